// Stand-in for com.facebook.AccessToken of the Facebook Android SDK; not the real library.
// The token names the stand-in account it was issued for (see com.facebook.login.LoginManager).
package com.facebook;

import java.util.Date;

public final class AccessToken {

    /** Tokens of the stand-in last one hour. */
    private static final long LIFETIME_MS = 60L * 60L * 1000L;

    private static AccessToken sCurrent;

    private final String mToken;
    private final String mEmail;
    private final String mName;
    private final Date mExpires;

    public AccessToken(String token, String email, String name) {
        mToken = token;
        mEmail = email;
        mName = name;
        mExpires = new Date(System.currentTimeMillis() + LIFETIME_MS);
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        sCurrent = accessToken;
    }

    public boolean isExpired() {
        return new Date().after(mExpires);
    }

    /** The e-mail of the signed-in stand-in account. */
    String getEmail() {
        return mEmail;
    }

    /** The name of the signed-in stand-in account. */
    String getName() {
        return mName;
    }
}
