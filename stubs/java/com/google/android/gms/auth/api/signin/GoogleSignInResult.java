// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult of Google Play services;
// not the real library.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    private final GoogleSignInAccount mAccount;

    private GoogleSignInResult(GoogleSignInAccount account) {
        mAccount = account;
    }

    /** The stand-in's result for a signed-in account. */
    public static GoogleSignInResult signedIn(String email, String displayName) {
        return new GoogleSignInResult(new GoogleSignInAccount(email, displayName));
    }

    /** The stand-in's result for a cancelled or failed sign-in. */
    public static GoogleSignInResult failed() {
        return new GoogleSignInResult(null);
    }

    public boolean isSuccess() {
        return mAccount != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return mAccount;
    }
}
