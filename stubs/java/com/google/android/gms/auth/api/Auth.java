// Stand-in for com.google.android.gms.auth.api.Auth of Google Play services; not the real library.
// getSignInIntent gives the intent of the Google sign-in screen, which the stand-in does not have:
// whoever starts it (a test) hands its result back to the activity. The result then signs in the
// account named by the system property stub.google.account (its e-mail), with the display name in
// stub.google.name (default: the part of the e-mail before the "@"). With no account named, or
// with no result data (the screen was cancelled), the sign-in fails.
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Auth {

    public static final String PROPERTY_ACCOUNT = "stub.google.account";
    public static final String PROPERTY_NAME = "stub.google.name";

    /** Action of the sign-in screen's intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(ACTION_SIGN_IN).setPackage("com.google.android.gms");
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String email = System.getProperty(PROPERTY_ACCOUNT);
            if (data == null || TextUtils.isEmpty(email)) {
                return GoogleSignInResult.failed();
            }
            String name = System.getProperty(PROPERTY_NAME);
            if (TextUtils.isEmpty(name)) {
                name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
            }
            return GoogleSignInResult.signedIn(email, name);
        }
    };

    private Auth() {
    }
}
