// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount of Google Play services;
// not the real library.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String mEmail;
    private final String mDisplayName;

    GoogleSignInAccount(String email, String displayName) {
        mEmail = email;
        mDisplayName = displayName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
