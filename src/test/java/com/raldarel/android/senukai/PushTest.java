package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.raldarel.android.senukai.services.push.PushMessagingService;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends AppTestCase {

  @Test
  public void messagesAndTokensReachThePushSdk() {
    int before = AirshipFirebaseIntegration.messages.size();
    Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("google.message_id", "m-1").putExtra("promotion", "7");
    PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
    service.handleIntent(message);
    assertEquals(before + 1, AirshipFirebaseIntegration.messages.size());
    RemoteMessage received = AirshipFirebaseIntegration.messages.get(AirshipFirebaseIntegration.messages.size() - 1);
    assertEquals("7", received.getData().get("promotion"));
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertNotNull(notifications.getNotificationChannel("promo_channel"));

    Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t-1");
    service.handleIntent(token);
    assertEquals("t-1", AirshipFirebaseIntegration.token);
  }
}
