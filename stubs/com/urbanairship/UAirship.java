/*
 * Stand-in for the Urban Airship push SDK (not served): the shared instance through which the app
 * reaches the push settings and the named contact. Nothing is sent anywhere.
 */
package com.urbanairship;

import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static final UAirship shared = new UAirship();

    private final PushManager pushManager = new PushManager();
    private final Contact contact = new Contact();

    public static UAirship shared() {
        return shared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Contact getContact() {
        return contact;
    }
}
