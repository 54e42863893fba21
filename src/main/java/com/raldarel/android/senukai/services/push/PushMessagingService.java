/*
 * Receives Firebase Cloud Messaging callbacks and passes them to Airship. Each incoming message
 * first makes sure the promotions notification channel exists, then Airship processes it
 * synchronously on the service's thread. Each new registration token is forwarded to Airship as
 * well.
 */
package com.raldarel.android.senukai.services.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

public class PushMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "promo_channel";
    private static final String CHANNEL_NAME = "Promotions";
    private static final String CHANNEL_DESCRIPTION = "Channel for app promotions";

    /**
     * Notification channels exist only on API 26 and up, so older versions skip this. Creating a
     * channel whose ID already exists does nothing beyond updating its name and description, which
     * is why it can run on every message.
     */
    private void createPromotionsChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            channel.setDescription(CHANNEL_DESCRIPTION);

            // Register the channel with the system
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        createPromotionsChannel();
        AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), remoteMessage);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        AirshipFirebaseIntegration.processNewToken(getApplicationContext(), token);
    }
}
