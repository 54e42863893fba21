/*
 * Stand-in for the Urban Airship push SDK (not served): keeps the contact id the app identifies
 * the user with, until reset.
 */
package com.urbanairship.contacts;

import android.util.Log;

public class Contact {
    public String namedUserId;

    public void identify(String id) {
        namedUserId = id;
        Log.i("UAirship", "contact identified: " + id);
    }

    public void reset() {
        namedUserId = null;
        Log.i("UAirship", "contact reset");
    }
}
