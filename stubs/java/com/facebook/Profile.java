// Stand-in for com.facebook.Profile of the Facebook Android SDK; not the real library.
package com.facebook;

public final class Profile {

    private static Profile sCurrent;

    private final String mId;
    private final String mName;

    public Profile(String id, String name) {
        mId = id;
        mName = name;
    }

    public static synchronized Profile getCurrentProfile() {
        return sCurrent;
    }

    public static synchronized void setCurrentProfile(Profile profile) {
        sCurrent = profile;
    }
}
