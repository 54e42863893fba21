/*
 * Covers the order history screens: an order is first placed through the app's own repositories
 * and API, then opened from the lobby's profile tab through the order list into its details. The
 * tests check the details' statuses and items, and the list's state for a user without orders.
 * They also check the invoice download request and its content, and where the pay button leads for
 * a bank-link order and for a card order.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.orders.OrderDetailsActivity;
import com.raldarel.android.senukai.ui.orders.OrderItemsActivity;
import com.raldarel.android.senukai.ui.orders.OrderListActivity;
import com.raldarel.android.senukai.ui.orders.OrderStatusView;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

public class AccountOrdersTest extends AccountAreaTest {

  /** The demo user orders a drill for courier delivery, paying by the given method, through the app's own API. */
  private Order submitOrder(long paymentMethodId, String paymentIdentifier) {
    signIn();
    app.component.cartRepository().addItem(1011, 2).toBlocking().first();
    City vilnius = app.component.addressRepository().getCities().toBlocking().first().get(0);
    // The saved address, with its backend id, is what the checkout refers to; that id goes into
    // both address arguments.
    Address address = app.component.addressRepository().save(Address.builder().firstName("Jonas").lastName("Jonaitis")
        .phoneNumber("+37060000000").street("Gedimino pr. 1").postalCode("01103").city(vilnius).build(), "courier")
        .toBlocking().first();
    MobileAPI api = app.component.mobileApi();
    // The cart token from prefs identifies the cart in all three checkout calls.
    String cart = prefs.getCartToken();
    // initiateCheckout must come first: its first delivery time is what updateCheckout sends, and
    // submitCheckout then completes the checkout of the same cart token.
    Checkout checkout = api.initiateCheckout(cart).toBlocking().first();
    api.updateCheckout(cart, address.getId(), address.getId(), 1L, paymentMethodId, paymentIdentifier, null,
        checkout.getDeliveryTimes().get(0).getId(), null, 0).toBlocking().first();
    Order order = api.submitCheckout(cart).toBlocking().first();
    prefs.setCartToken(null); // as the checkout does once the order is in
    return order;
  }

  private OrderListActivity openOrders() {
    LobbyActivity lobby = launch();
    lobby.findViewById(R.id.action_profile).performClick();
    idle();
    lobby.findViewById(R.id.order_history).performClick();
    return follow(lobby, OrderListActivity.class);
  }

  private OrderDetailsActivity openOrder(Order order) {
    OrderListActivity list = openOrders();
    // An order row reads R.string.nb, a space and the order number.
    tap(list, list.getString(R.string.nb) + " " + order.getNumber());
    OrderDetailsActivity details = follow(list, OrderDetailsActivity.class);
    // The address text marks the details as loaded.
    await(details, "Gedimino pr. 1");
    return details;
  }

  @Test
  public void showsASubmittedOrderWithItsStatusAndItems() {
    Order order = submitOrder(3, "CARD");
    OrderDetailsActivity details = openOrder(order);
    OrderStatusView status = details.findViewById(R.id.order_status);
    // The status view lists all three stages of a card order.
    assertEquals(Arrays.asList("Awaiting payment", "Paid", "Complete"), status.statuses);
    details.findViewById(R.id.products).performClick();
    OrderItemsActivity items = follow(details, OrderItemsActivity.class);
    await(items, "Cordless drill 18 V");
  }

  @Test
  public void showsNoOrdersYet() {
    signIn();
    OrderListActivity list = openOrders();
    await(list, InfoState.from(list, 4).getTitle());
  }

  @Test
  public void downloadsTheInvoiceWithTheUsersToken() throws Exception {
    Order order = submitOrder(3, "CARD");
    // Granted before the tap, so the download is not held behind a permission request.
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    OrderDetailsActivity details = openOrder(order);
    tap(details, "Invoice " + order.getNumber());
    ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    // The shadow download manager records requests instead of downloading; exactly one must
    // arrive.
    await("download", () -> downloads.getRequestCount() == 1);
    ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
    // The URL is the backend base, then v1/orders/, the order id, /invoice.pdf and the user's
    // access token as a query parameter; order id 7 gives
    // .../v1/orders/7/invoice.pdf?access_token=....
    assertEquals(backend.getBaseUrl() + "v1/orders/" + order.getId() + "/invoice.pdf?access_token=" + prefs.getAccessToken(),
        request.getUri().toString());
    // What the download brings is the PDF that the request says.
    URLConnection invoice = new URL(request.getUri().toString()).openConnection();
    assertEquals(request.getMimeType(), invoice.getContentType());
    // ISO-8859-1 maps every byte to one character, so the raw PDF bytes can be searched for the
    // invoice text.
    assertTrue(new String(invoice.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1).contains("(Invoice " + order.getNumber() + ")"));
  }

  @Test
  public void paysInTheBanksAppOrOnThePaymentPage() {
    Order order = submitOrder(1, "SWEDBANK_BANKLINK");
    OrderDetailsActivity details = openOrder(order);
    tap(details, details.getString(R.string.pay));
    // A bank-link order starts an intent with the bank-link action, carrying the order number as
    // its reference.
    Intent bank = shadowOf(details).getNextStartedActivity();
    assertEquals("banklink.intent.action.PAY", bank.getAction());
    assertEquals(order.getNumber(), bank.getStringExtra("reference"));

    // A card order opens the in-app payment page instead, at the backend base plus pay/ and the
    // order id.
    order = submitOrder(3, "CARD");
    details = openOrder(order);
    tap(details, details.getString(R.string.pay));
    WebPayContainerActivity page = follow(details, WebPayContainerActivity.class);
    assertEquals(backend.getBaseUrl() + "pay/" + order.getId(), page.getIntent().getStringExtra("extra.payment.url"));
  }
}
