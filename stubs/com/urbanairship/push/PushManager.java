/*
 * Stand-in for the Urban Airship push SDK (not served): keeps whether the user allows
 * notifications.
 */
package com.urbanairship.push;

import android.util.Log;

public class PushManager {
    public boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
        Log.i("UAirship", "user notifications enabled: " + enabled);
    }
}
