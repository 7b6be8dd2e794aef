// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi of Google Play services; not
// the real library. See com.google.android.gms.auth.api.Auth for how the stand-in signs in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface GoogleSignInApi {

    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
