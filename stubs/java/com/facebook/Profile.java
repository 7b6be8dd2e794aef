// Stand-in for com.facebook.Profile of the Facebook Android SDK; not the real library.
package com.facebook;

public final class Profile {

    private static Profile sCurrent;

    public static synchronized Profile getCurrentProfile() {
        return sCurrent;
    }

    public static synchronized void setCurrentProfile(Profile profile) {
        sCurrent = profile;
    }
}
