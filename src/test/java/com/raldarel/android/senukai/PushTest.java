/*
 * Feeds PushMessagingService a raw FCM receive intent and follows it to the end. The message is
 * passed on to AirshipFirebaseIntegration's static message list, a notification is posted on
 * promo_channel, and its tap intent resolves to ProductActivity, which loads product 101. A
 * new-token intent is then handed to the same service, and its token ends up in
 * AirshipFirebaseIntegration.token.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.raldarel.android.senukai.services.push.PushMessagingService;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends AppTestCase {

  @Test
  public void aPushIsPostedAndItsTapOpensItsLink() {
    // The message list is static and outlives single tests, so the check counts only the message
    // added here.
    int before = AirshipFirebaseIntegration.messages.size();
    Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("google.message_id", "m-1").putExtra("com.urbanairship.push.ALERT", "Drills -20%")
        .putExtra("com.urbanairship.actions", "{\"^d\": \"https://www.shop.example/products/101-drill\"}");
    PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
    // No await follows, so the message must be forwarded and the notification posted by the time
    // handleIntent returns.
    service.handleIntent(message);
    assertEquals(before + 1, AirshipFirebaseIntegration.messages.size());
    RemoteMessage received = AirshipFirebaseIntegration.messages.get(AirshipFirebaseIntegration.messages.size() - 1);
    assertEquals("Drills -20%", received.getData().get("com.urbanairship.push.ALERT"));
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertNotNull(notifications.getNotificationChannel("promo_channel"));

    Notification posted = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("promo_channel", posted.getChannelId());
    assertEquals("Drills -20%", shadowOf(posted).getContentText().toString());
    // The intent saved inside the notification's PendingIntent is what a tap would start.
    Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
    // Resolving through the package manager checks the manifest routes this intent to
    // ProductActivity.
    assertEquals(ProductActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
    // Builds the product screen straight from the tap intent, since a PendingIntent is never sent
    // here.
    ProductActivity product = Robolectric.buildActivity(ProductActivity.class, tap).setup().get();
    await("the product", () -> product.getPresenter().presentationModel.getId() == 101);
    assertEquals("Cordless drill 18 V", product.binding.productName.getText().toString());

    Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t-1");
    service.handleIntent(token);
    assertEquals("t-1", AirshipFirebaseIntegration.token);
  }
}
