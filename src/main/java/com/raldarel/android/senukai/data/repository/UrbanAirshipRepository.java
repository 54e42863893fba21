/*
 * Links the signed-in user to the UAirship contact through the contact id in the user's profile,
 * and clears that link again on sign-out.
 */
package com.raldarel.android.senukai.data.repository;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.users.User;
import com.urbanairship.UAirship;

public class UrbanAirshipRepository {

    public static UrbanAirshipRepository create() {
        return new UrbanAirshipRepository();
    }

    /**
     * Returns false without touching UAirship when the user, the profile or the contact id is
     * missing or only whitespace. The id passed to identify is the original, untrimmed value.
     */
    public boolean registerUser(@Nullable User user) {
        if (user == null
            || user.getProfile() == null
            || user.getProfile().getAirshipContactId() == null
            || TextUtils.isEmpty(user.getProfile().getAirshipContactId().trim())) {
            return false;
        }

        String airshipContactId = user.getProfile().getAirshipContactId();
        UAirship.shared().getContact().identify(airshipContactId);
        return true;
    }

    public void unregisterUser() {
        UAirship.shared().getContact().reset();
    }
}
