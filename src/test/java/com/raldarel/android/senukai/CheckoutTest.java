/*
 * Drives checkout for the demo user from the cart's button to the order's confirmation, against
 * the backend. Each test signs in and fills the cart through repositories. startCheckout then
 * opens CheckoutActivity, whose pages are followed through peakPage and whose order is read
 * through getData. Activities that a screen starts are opened by open, which records each one's
 * starting intent in requests. answer later hands the finished activity's result back with that
 * intent, so answer needs an earlier open of the same activity. tap and find locate views by their
 * shown text.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.address.CitySelectionActivity;
import com.raldarel.android.senukai.ui.checkout.CheckoutActivity;
import com.raldarel.android.senukai.ui.checkout.CheckoutPresenter.Page;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.orders.OrderDetailsActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Checkout for the demo user, from the cart's button to the order's confirmation. */
public class CheckoutTest extends AppTestCase {
  private LobbyActivity lobby;
  /**
   * Kept so tests can pause and resume checkout after a payment result arrives, before the
   * confirmation is expected.
   */
  private ActivityController<CheckoutActivity> controller;
  private CheckoutActivity checkout;
  /**
   * Maps each activity opened by open to the intent that started it; receiveResult needs that
   * intent to pair the result with its request.
   */
  private final Map<Activity, Intent> requests = new HashMap<>();

  @Test
  public void courierDeliveryPaidOnTheWeb() throws Exception {
    login();
    add(1011, 1);
    startCheckout();
    tap(checkout, "Courier");
    await("courier page", () -> Page.COURIER.equals(checkout.peakPage()));
    assertFalse("continue waits for an address and a time", checkout.findViewById(R.id.advance).isEnabled());
    tap(checkout, "New delivery address");
    AddressCreationActivity creation = open(checkout, AddressCreationActivity.class).get();
    ((TextView) creation.findViewById(R.id.name)).setText("Jonas Jonaitis");
    ((TextView) creation.findViewById(R.id.phone)).setText("+37060000000");
    ((TextView) creation.findViewById(R.id.address)).setText("Ozo g. 1");
    ((TextView) creation.findViewById(R.id.postal_code)).setText("01100");
    creation.findViewById(R.id.city).performClick();
    Activity cities = open(creation, CitySelectionActivity.class).get();
    tap(cities, "Vilnius");
    // The city list's result goes to the address form, since the form opened it, not checkout.
    answer(creation, cities);
    await("city", () -> find(creation, "Vilnius") != null);
    creation.findViewById(R.id.submit).performClick();
    await("address saved", creation::isFinishing);
    answer(checkout, creation);
    await("address chosen", () -> order().getShippingAddress() != null);
    assertEquals("Ozo g. 1", order().getShippingAddress().getStreet());
    RecyclerView addresses = checkout.findViewById(R.id.address_list);
    String created = order().getShippingAddress().getFormattedTitle();
    // The created address must appear in the list under the title the order holds for it, and its
    // row at position 0 must be selected.
    await("the created address shown", () -> addresses.isShown() && find(addresses, created) != null);
    assertTrue("and selected", ((Checkable) addresses.getChildAt(0).findViewById(R.id.radio)).isChecked());
    // Picks the second offered delivery time by the interval text the checkout data gives it.
    tap(checkout, checkout.getData().getDeliveryTimes().get(1).getInterval());
    await("time chosen", () -> order().getDeliveryTime() != null);
    ViewGroup services = checkout.findViewById(R.id.service_container);
    services.getChildAt(0).findViewById(R.id.checkbox).performClick();
    await("service ordered", () -> checkout.getData().getOptionalServices().get(0).isOrdered());
    ((TextView) checkout.findViewById(R.id.comment)).setText("Ring twice");
    // The typed comment must reach the order, and the next wait checks that together with the page
    // change.
    advance();
    await("payment page", () -> Page.PAYMENT.equals(checkout.peakPage()) && "Ring twice".equals(order().getComment()));

    checkout.findViewById(R.id.payment_method_empty_selection).performClick();
    PaymentMethodSelectionActivity methods = open(checkout, PaymentMethodSelectionActivity.class).get();
    tap(methods, "Visa or Mastercard");
    answer(checkout, methods);
    await("payment method", () -> order().getPaymentMethod() != null);
    checkout.findViewById(R.id.claimer_empty_selection).performClick();
    AddressCreationActivity payer = open(checkout, AddressCreationActivity.class).get();
    // The payer form opens filled from the user's data, so it is submitted unchanged.
    await("payer from the user", () -> ((TextView) payer.findViewById(R.id.name)).length() > 0);
    payer.findViewById(R.id.submit).performClick();
    await("payer saved", payer::isFinishing);
    answer(checkout, payer);
    await("payer", () -> order().getBillingAddress() != null);
    advance();
    submit();

    WebPayContainerActivity pay = open(checkout, WebPayContainerActivity.class).get();
    WebView web = pay.findViewById(R.id.webview);
    // The page the web view would load is fetched directly, since nothing renders here, and its
    // first link containing "success" is taken.
    Matcher link = Pattern.compile("href=\"([^\"]*success[^\"]*)\"").matcher(get(shadowOf(web).getLastLoadedUrl(), null));
    assertTrue(link.find());
    // Fetching that link without following redirects yields its Location header, the URL the
    // payment page sends the browser on to.
    String[] location = new String[1];
    get(link.group(1), location);
    // Passing that URL to the web view's client is what finishes the pay activity with a result,
    // which answer asserts next.
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location[0]);
    answer(checkout, pay);
    // The pause and resume run checkout through onResume after the result is delivered; only then
    // is the confirmation awaited.
    controller.pause().resume();
    await("confirmation", () -> find(checkout, "Order No. " + order().getNumber()) != null);
    assertNull("the cart is spent", prefs.getCartToken());
    tap(checkout, "Review order");
    OrderDetailsActivity details = open(checkout, OrderDetailsActivity.class).get();
    assertEquals(order().getNumber(), ((Order) details.getIntent().getParcelableExtra("extra.order")).getNumber());
  }

  @Test
  public void pickUpInStorePaidInTheBankApp() {
    login();
    add(1041, 1);
    startCheckout();
    tap(checkout, "Collect in store");
    await("pick-up page", () -> Page.PICK_UP.equals(checkout.peakPage()));
    tap(checkout, "Select pickup point");
    PickUpPointSelectionActivity points = open(checkout, PickUpPointSelectionActivity.class).get();
    tap(points, "Ozo g. 18");
    answer(checkout, points);
    // The store tapped is expected to be pickup point 1 in the order.
    await("store", () -> order().getPickupPoint() != null && order().getPickupPoint().getId() == 1);
    checkout.findViewById(R.id.claimer_empty_selection).performClick();
    AddressCreationActivity claimer = open(checkout, AddressCreationActivity.class).get();
    ((TextView) claimer.findViewById(R.id.name)).setText("Ona Onaite");
    ((TextView) claimer.findViewById(R.id.phone)).setText("+37060000001");
    claimer.findViewById(R.id.submit).performClick();
    await("claimer saved", claimer::isFinishing);
    answer(checkout, claimer);
    await("claimer", () -> order().getShippingAddress() != null);
    await("the new claimer listed", () -> checkout.findViewById(R.id.claimer_list).isShown());
    advance();
    await("payment page", () -> Page.PAYMENT.equals(checkout.peakPage()) && find(checkout, "Ona Onaite") != null);
    Toolbar toolbar = checkout.findViewById(R.id.toolbar);
    // The toolbar's up button has no id, so it is found as the ImageButton drawing the navigation
    // icon.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton
          && ((ImageButton) toolbar.getChildAt(i)).getDrawable() == toolbar.getNavigationIcon()) {
        toolbar.getChildAt(i).performClick();
      }
    }
    // Up must step back one page, to pick-up, and must not close checkout.
    await("up goes one page back", () -> Page.PICK_UP.equals(checkout.peakPage()) && !checkout.isFinishing());
    advance();
    await("payment page", () -> Page.PAYMENT.equals(checkout.peakPage()) && find(checkout, "Ona Onaite") != null);
    checkout.findViewById(R.id.payment_method_empty_selection).performClick();
    PaymentMethodSelectionActivity methods = open(checkout, PaymentMethodSelectionActivity.class).get();
    tap(methods, "Pay in the bank's app");
    answer(checkout, methods);
    await("payment method", () -> order().getPaymentMethod() != null);
    // The claimer saved earlier is offered as payer and picked by name.
    tap(checkout, "Ona Onaite");
    await("payer", () -> order().getBillingAddress() != null);
    advance();
    submit();

    // With the bank-app method, submitting starts an intent with this action, carrying the amount
    // and the order number as extras.
    Intent bank = awaitValue("bank app", () -> nextStarted(checkout, i -> "banklink.intent.action.PAY".equals(i.getAction())));
    assertEquals("14.49", bank.getStringExtra("amount"));
    assertEquals(order().getNumber(), bank.getStringExtra("reference"));
    // RESULT_OK from the bank app is delivered back with no data.
    shadowOf(checkout).receiveResult(bank, Activity.RESULT_OK, null);
    controller.pause().resume();
    tap(checkout, "Back to main");
    // Going back to main starts the lobby with the home tab asked for in its extras.
    Intent home = awaitValue("lobby", () -> nextStarted(checkout, i -> i.getComponent() != null
        && LobbyActivity.class.getName().equals(i.getComponent().getClassName())));
    assertEquals(LobbyTab.HOME, home.getSerializableExtra("extra.selected.tab"));
  }

  @Test
  public void parcelTerminalFoundBySearchAndPaidOnCollection() {
    login();
    // Saves a pickup contact with no street, so postal code and city stay null too; checkout later
    // offers it as claimer.
    address("pickup", "Ona Onaite", null);
    add(1041, 1);
    startCheckout();
    tap(checkout, "Parcel terminal");
    await("terminal page", () -> Page.PARCEL_TERMINAL.equals(checkout.peakPage()));
    tap(checkout, "Select parcel terminal");
    ParcelTerminalSelectionActivity terminals = open(checkout, ParcelTerminalSelectionActivity.class).get();
    await("terminals", () -> find(terminals, "Parcel terminal Mega") != null);
    ((TextView) terminals.findViewById(R.id.input)).setText("zirmunu vilnius");
    // The search typed without diacritics must keep the Žirmūnai terminal and drop Mega.
    await("search", () -> find(terminals, "Parcel terminal Mega") == null);
    assertNotNull(find(terminals, "Parcel terminal Žirmūnai"));
    tap(terminals, "Parcel terminal Žirmūnai");
    answer(checkout, terminals);
    // The chosen terminal must be in the order as pickup point 102.
    await("terminal", () -> order().getPickupPoint() != null && order().getPickupPoint().getId() == 102);
    tap(checkout, "Ona Onaite");
    await("claimer", () -> order().getShippingAddress() != null);
    advance();
    await("payment page", () -> Page.PAYMENT.equals(checkout.peakPage()) && find(checkout, "Ona Onaite") != null);
    checkout.findViewById(R.id.payment_method_empty_selection).performClick();
    PaymentMethodSelectionActivity methods = open(checkout, PaymentMethodSelectionActivity.class).get();
    tap(methods, "Cash or card when you collect the goods");
    answer(checkout, methods);
    await("payment method", () -> order().getPaymentMethod() != null);
    tap(checkout, "Ona Onaite");
    await("payer", () -> order().getBillingAddress() != null);
    advance();
    submit();
    // Paying on collection skips the web and bank payment steps: submit goes straight to
    // confirmation.
    await("confirmation without a payment page", () -> Page.CONFIRMATION.equals(checkout.peakPage()));
    assertEquals("Parcel terminal Žirmūnai", order().getPickupPoint().getName());
  }

  @Test
  public void summaryTakesNewsletterRulesItemsCouponsAndEdits() throws Exception {
    // Starts on the summary with payment id 3, identifier CARD, already stored in the checkout.
    toSummary(3, "CARD");
    View summary = checkout.findViewById(R.id.newsletter_confirmation);
    // Ticking the newsletter box subscribes the user, after which the box is hidden.
    summary.performClick();
    await("newsletter", () -> checkout.getData().isSubscribedToNewsletter());
    await("newsletter box gone", () -> !summary.isShown());

    checkout.findViewById(R.id.rules).performClick();
    Intent rules = open(checkout, WebContentActivity.class).get().getIntent();
    // The rules URL is built from the backend's base URL, so it follows the server setting.
    assertEquals(backend.getBaseUrl() + "pages/terms", rules.getStringExtra("extra.url"));
    tap(checkout, "1 item + Courier");
    ItemListActivity items = open(checkout, ItemListActivity.class).get();
    await("items", () -> find(items, "Claw hammer 500 g") != null);

    // The undiscounted total is kept to check both the discount and its removal.
    double total = order().getTotalPrice();
    ((TextView) checkout.findViewById(R.id.code_input)).setText("spring10");
    tap(checkout, "Apply");
    await("discount", () -> order().getCoupon() != null && order().getTotalPrice() < total);
    // The coupon is expected to take 1.449 off, rounded to cents by round.
    assertEquals(round(total - 1.449), order().getTotalPrice(), 0.001);
    tap(checkout, "Remove");
    // Removing the coupon must restore the exact earlier total, compared with ==.
    await("no discount", () -> order().getCoupon() == null && order().getTotalPrice() == total);

    // Tapping the summary's payment block returns to the payment page.
    checkout.findViewById(R.id.payment_container).performClick();
    await("payment page", () -> Page.PAYMENT.equals(checkout.peakPage()) && find(checkout, "Payment card") != null);
    tap(checkout, "Payment card");
    PaymentMethodSelectionActivity methods = open(checkout, PaymentMethodSelectionActivity.class).get();
    tap(methods, "Pay through the bank's website");
    answer(checkout, methods);
    await("new method", () -> "SEB_BANKLINK".equals(order().getPaymentMethod().getIdentifier()));
    advance();
    // After the change, continue leads back to the summary, which now names the new method.
    await("back on the summary", () -> Page.SUMMARY.equals(checkout.peakPage()) && find(checkout, "SEB") != null);
  }

  @Test
  public void shippingMethodsTooLightForTheCartAreLeftOut() {
    login();
    add(2011, 1);
    startCheckout();
    await("methods", () -> find(checkout, "Collect in store") != null);
    // The cart of variant 2011 is offered exactly two shipping methods, courier among them.
    assertEquals(2, ((RecyclerView) checkout.findViewById(R.id.list)).getAdapter().getItemCount());
    assertNotNull(find(checkout, "Courier"));
  }

  @Test
  public void aCouponErrorFromTheBackendIsShown() {
    toSummary(3, "CARD");
    TextView input = checkout.findViewById(R.id.code_input);
    input.setText("NOPE");
    tap(checkout, "Apply");
    await("unknown code", () -> find(checkout, "The coupon code NOPE is not valid") != null);
    assertNull(order().getCoupon());
  }

  @Test
  public void submitWaitsForTheRulesAndStopsWhenTheBackendRefuses() {
    toSummary(3, "CARD");
    View submit = checkout.findViewById(R.id.submit);
    assertFalse(submit.isEnabled());
    checkout.findViewById(R.id.rules_confirmation).performClick();
    assertTrue(submit.isEnabled());
    String cart = prefs.getCartToken();
    // Raising the item's quantity to 51 outside the UI sets up the refusal the backend is expected
    // to give at submit.
    app.component.cartRepository().updateItemQuantity(order().getItems().get(0).getId(), 51).toBlocking().first();
    submit.performClick();
    // The progress dialog closing marks the end of the refused submit, after which the page, the
    // cart token and the started activities are checked unchanged.
    await("refused", () -> !checkout.progressDialog.isShowing());
    assertEquals(Page.SUMMARY, checkout.peakPage());
    assertEquals(cart, prefs.getCartToken());
    assertNull(nextStarted(checkout, i -> i.getComponent() != null));
  }

  @Test
  public void bankPaymentWithoutTheBankAppGoesToTheWeb() {
    toSummary(1, "SWEDBANK_BANKLINK");
    // With checkActivities on, starting an intent that no installed activity resolves fails, so
    // there is no bank app and checkout is expected to fall back to the web payment.
    shadowOf(app).checkActivities(true);
    submit();
    open(checkout, WebPayContainerActivity.class);
  }

  @Test
  public void untickedServiceIsDropped() {
    login();
    add(1041, 1);
    startCheckout();
    tap(checkout, "Courier");
    await("courier page", () -> find(checkout, "Carry to the floor - 9.99 €") != null);
    View box = ((ViewGroup) checkout.findViewById(R.id.service_container)).getChildAt(0).findViewById(R.id.checkbox);
    box.performClick();
    // Ticking the service adds it beside the one service the order already has, two in all;
    // unticking brings the count back to one.
    await("service ordered", () -> order().getServices().size() == 2);
    box.performClick();
    await("service dropped", () -> order().getServices().size() == 1 && !checkout.getData().getOptionalServices().get(0).isOrdered());
  }

  private void login() {
    app.component.userRepository().authenticate("demo@shop.example", "demo1234").toBlocking().first();
  }

  private void add(long variantId, int quantity) {
    app.component.cartRepository().addItem(variantId, quantity).toBlocking().first();
  }

  private long address(String type, String name, String street) {
    String[] names = name.split(" ");
    // The name splits on a space into first and last name, so it must have two words. A null
    // street leaves postal code and city null as well.
    return app.component.addressRepository().save(Address.builder().firstName(names[0]).lastName(names[1])
        .phoneNumber("+37060000000").street(street).postalCode(street == null ? null : "01100")
        .city(street == null ? null : City.create(1, "Vilnius")).build(), type).toBlocking().first().getId();
  }

  /** Opens the cart tab and taps its checkout button. */
  private void startCheckout() {
    lobby = launch();
    lobby.findViewById(R.id.action_cart).performClick();
    RecyclerView cart = lobby.findViewById(R.id.recycler);
    await("cart rows", () -> cart.getAdapter().getItemCount() > 0);
    lobby.findViewById(R.id.action).performClick();
    controller = open(lobby, CheckoutActivity.class);
    checkout = controller.get();
    // Checkout counts as ready once its data holds an order from the backend.
    await("checkout", () -> checkout.getData().getOrder() != null);
  }

  /** Has the backend hold courier delivery and the payment, then taps through the pages to the summary. */
  private void toSummary(long paymentId, String payment) {
    login();
    long address = address("courier", "Jonas Jonaitis", "Ozo g. 1");
    add(1041, 1);
    MobileAPI api = app.component.mobileApi();
    // Initiating first gives the offered delivery times. The update then stores the saved address
    // in both address slots, the given payment and the first delivery time, so the pages open
    // already filled.
    Checkout initial = api.initiateCheckout(prefs.getCartToken()).toBlocking().first();
    api.updateCheckout(prefs.getCartToken(), address, address, 1L, paymentId, payment, null,
        initial.getDeliveryTimes().get(0).getId(), null, null).toBlocking().first();
    startCheckout();
    tap(checkout, "Courier");
    // Each page is advanced only once its continue button is enabled, that is, once the stored
    // choices are in place.
    await("courier page", () -> Page.COURIER.equals(checkout.peakPage()) && checkout.findViewById(R.id.advance).isEnabled());
    advance();
    await("payment page", () -> Page.PAYMENT.equals(checkout.peakPage()) && checkout.findViewById(R.id.advance).isEnabled());
    advance();
    await("summary", () -> Page.SUMMARY.equals(checkout.peakPage()) && checkout.findViewById(R.id.rules_confirmation) != null);
  }

  private Order order() {
    return checkout.getData().getOrder();
  }

  /** Continue first scrolls the form to its end (the user scrolls here, as nothing draws); then it moves on. */
  private void advance() {
    // The page before the tap tells whether that tap only scrolled the form.
    String page = checkout.peakPage();
    checkout.findViewById(R.id.advance).performClick();
    idle();
    if (page.equals(checkout.peakPage())) {
      ViewGroup scroll = checkout.findViewById(R.id.scroll_container);
      // Scrolling to the bottom of the form's only child puts the form at its end, which lets the
      // second tap move on.
      scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
      checkout.findViewById(R.id.advance).performClick();
    }
  }

  /** Accepts the rules on the summary and orders. */
  private void submit() {
    await("summary", () -> Page.SUMMARY.equals(checkout.peakPage()) && checkout.findViewById(R.id.rules_confirmation) != null);
    checkout.findViewById(R.id.rules_confirmation).performClick();
    checkout.findViewById(R.id.submit).performClick();
  }

  private static double round(double value) {
    // Rounds to cents: 18.551 becomes 1855.1, then 1855, then 18.55.
    return Math.round(value * 100) / 100.0;
  }

  private String get(String url, String[] location) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    // Redirects are not followed, so the link's own response and its Location header are read.
    connection.setInstanceFollowRedirects(false);
    try (InputStream in = connection.getInputStream()) {
      if (location != null) {
        location[0] = connection.getHeaderField("Location");
      }
      // The body is read as UTF-8; getInputStream throws for error status codes, which fails the
      // test.
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** Waits for a value that {@code supplier} finds. */
  private <T> T awaitValue(String what, Supplier<T> supplier) {
    // A one-slot array carries the value out of the lambda, which captures only effectively final
    // locals.
    Object[] found = new Object[1];
    await(what, () -> (found[0] = supplier.get()) != null);
    @SuppressWarnings("unchecked") T value = (T) found[0];
    return value;
  }

  /** The first activity Intent started since the last look that passes {@code test}, or null. */
  private static Intent nextStarted(Activity from, Predicate<Intent> test) {
    // Reading consumes the started intents, so ones that fail the test are dropped for good.
    for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
      if (test.test(next)) {
        return next;
      }
    }
    return null;
  }

  /** Starts, as Android would, the activity of the type that {@code from} starts. */
  private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
    // Waits for an intent naming exactly this class. Intents without a component, such as the bank
    // app's action, are passed over and consumed.
    Intent intent = awaitValue(type.getSimpleName(), () -> nextStarted(from, i -> i.getComponent() != null
        && type.getName().equals(i.getComponent().getClassName())));
    ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
    idle();
    // Keyed by the activity so answer can find the request intent later.
    requests.put(started.get(), intent);
    return started;
  }

  /** Hands the result of the finished {@code started} back to {@code from}. */
  private void answer(Activity from, Activity started) {
    assertTrue(started.isFinishing());
    // Delivers the finished activity's code and data to from, paired with the intent that started
    // it, as Android does.
    shadowOf(from).receiveResult(requests.get(started),
        shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    idle();
  }

  private void tap(Activity activity, String text) {
    await(text, () -> find(activity, text) != null);
    View view = find(activity, text);
    // Climbs to the nearest ancestor with a click listener, since labels sit inside clickable
    // rows.
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
    idle();
  }

  private static View find(Activity activity, String text) {
    return find(activity.getWindow().getDecorView(), text);
  }

  static View find(View view, String text) {
    // A match must be a shown TextView with nonzero width and exactly this text; zero width means
    // it has not been laid out.
    if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    // Searches depth first, children in order, and returns the first match in layout order.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
