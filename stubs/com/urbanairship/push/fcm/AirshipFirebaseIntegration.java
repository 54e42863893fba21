/*
 * Stand-in for the Urban Airship FCM bridge (not served): keeps the push token and the messages
 * that Firebase Messaging hands to it, and logs them.
 */
package com.urbanairship.push.fcm;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public class AirshipFirebaseIntegration {
    public static final List<RemoteMessage> messages = new ArrayList<>();
    public static String token;

    public static void processMessageSync(Context context, RemoteMessage message) {
        messages.add(message);
        Log.i("UAirship", "push received: " + message.getData());
    }

    public static void processNewToken(Context context, String newToken) {
        token = newToken;
        Log.i("UAirship", "push token: " + newToken);
    }
}
