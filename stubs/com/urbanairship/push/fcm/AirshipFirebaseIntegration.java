/*
 * Stand-in for the Urban Airship FCM bridge (not served): keeps the push token and the messages
 * that Firebase Messaging hands to it, and logs them. As the SDK does, while user notifications
 * are enabled in PushManager, a message with an alert is posted as a notification on the app's
 * "promo_channel". It reads the SDK's data keys: "com.urbanairship.push.ALERT", the text, and
 * "com.urbanairship.actions", a JSON object whose "^d" entry is the deep link that a tap opens
 * (ACTION_VIEW, routed by the app's manifest).
 */
package com.urbanairship.push.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AirshipFirebaseIntegration {
    public static final List<RemoteMessage> messages = new ArrayList<>();
    public static String token;

    public static void processMessageSync(Context context, RemoteMessage message) {
        messages.add(message);
        Log.i("UAirship", "push received: " + message.getData());
        String alert = message.getData().get("com.urbanairship.push.ALERT");
        if (alert == null || !UAirship.shared().getPushManager().userNotificationsEnabled) {
            return;
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "promo_channel")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(alert)
                .setAutoCancel(true);
        String link = deepLink(message.getData().get("com.urbanairship.actions"));
        if (link != null) {
            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    .setPackage(context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notification.setContentIntent(PendingIntent.getActivity(context, messages.size(), open,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(messages.size(), notification.build());
    }

    private static String deepLink(String actions) {
        try {
            return actions != null ? new JSONObject(actions).optString("^d", null) : null;
        } catch (JSONException e) {
            Log.w("UAirship", "unreadable actions: " + actions);
            return null;
        }
    }

    public static void processNewToken(Context context, String newToken) {
        token = newToken;
        Log.i("UAirship", "push token: " + newToken);
    }
}
