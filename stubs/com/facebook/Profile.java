/*
 * Stand-in for Facebook Login (a sign-in service; not run here): the profile of the user who last
 * logged in.
 */
package com.facebook;

public final class Profile {
    private static Profile currentProfile;

    private final String name;

    public Profile(String name) {
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }

    public String getName() {
        return name;
    }
}
