/*
 * Drives the lobby's categories and More tabs under Robolectric, tapping tabs, rows and buttons
 * and checking which screen each tap starts and what it shows or stores. Each test begins with
 * launch() and reaches a tab through the private tab helper, then moves from screen to screen with
 * follow. Content comes from the test backend, so the tests wait on conditions before asserting.
 * The two consent tests first create and sign in a user through register, because the consent
 * screen is tested only for a logged-in user without registration consent.
 */
package com.raldarel.android.senukai;

import static com.raldarel.android.senukai.LobbyTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.os.Process;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import androidx.core.util.Pair;
import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.categories.CategoryFragment;
import com.raldarel.android.senukai.ui.consent.ConsentActivity;
import com.raldarel.android.senukai.ui.developer.DeveloperOptionsActivity;
import com.raldarel.android.senukai.ui.language.SelectLanguageActivity;
import com.raldarel.android.senukai.ui.language.SelectLanguageFragment;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.more.MoreFragment;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.stores.StoreActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

/** The categories tab's tree, the More tab's rows and the screens they open, and the consent screen. */
public class LobbyMoreTest extends AppTestCase {

  @Test
  public void categoryTreeLeadsToSubcategoriesThenToProducts() {
    LobbyActivity lobby = launch();
    CategoryFragment root = (CategoryFragment) tab(lobby, R.id.action_categories, LobbyTab.CATEGORIES);
    // The root tree holds three top-level categories, and row 0 is Tools, which the next click
    // opens.
    await("the category tree", () -> root.adapter.getItemCount() == 3);
    click(root.contentView, 0);
    // A category with subcategories opens another CategoriesActivity, not a product list, so the
    // new screen is awaited for a CategoryFragment.
    CategoriesActivity tools = follow(lobby, CategoriesActivity.class);
    CategoryFragment sub = await(tools, CategoryFragment.class);
    await("the subcategories", () -> sub.adapter.getItemCount() == 3);
    // texts yields each row's name and then its count. The all-products row carries the parent's
    // total, 6, which equals the two subcategories' 3 plus 3.
    assertEquals(Arrays.asList("All products - Tools", "6", "Power tools", "3", "Hand tools", "3"),
        texts(sub.contentView));

    // The parent row lists the parent's own products, though it has subcategories.
    click(sub.contentView, 0);
    CategoriesActivity allTools = follow(tools, CategoriesActivity.class);
    // The operation extra names the category whose products are listed: the parent's row carries
    // id 1, and the Power tools row below carries 11.
    assertEquals(1L, (long) operation(allTools).getCategoryId());
    await(allTools, ProductsFragment.class);
    // Position 1 is Power tools, and its screen is expected to show a ProductsFragment directly.
    click(sub.contentView, 1);
    CategoriesActivity powerTools = follow(tools, CategoriesActivity.class);
    assertEquals(11L, (long) operation(powerTools).getCategoryId());
    await(powerTools, ProductsFragment.class);
  }

  @Test
  public void settingsRowOpensItsPageAndStaticRowsTheirScreens() {
    LobbyActivity lobby = launch();
    MoreFragment more = (MoreFragment) tab(lobby, R.id.action_more, LobbyTab.MORE);
    // The three dynamic rows (Delivery, Returns, Contacts, as LobbyTest checks) load from the
    // backend, so the test waits for them before tapping.
    await("the settings rows", () -> more.dynamicContainer.getChildCount() == 3);

    more.dynamicContainer.getChildAt(0).performClick();
    // Runs the click's queued work before follow looks for the screen it started.
    idle();
    WebContentActivity delivery = follow(lobby, WebContentActivity.class);
    // The Delivery row loads a backend page by URL, the base URL plus "pages/delivery", rather
    // than inline HTML.
    assertEquals(backend.getBaseUrl() + "pages/delivery",
        shadowOf((WebView) delivery.findViewById(R.id.webview)).getLastLoadedUrl());

    // The static rows are, in order, Developer options, Shops and Language, so index 1 opens the
    // store screen.
    more.staticContainer.getChildAt(1).performClick();
    idle();
    follow(lobby, StoreActivity.class);
  }

  @Test
  public void webPageStylesItsHtmlAndRoutesItsLinks() {
    // HTML passed in "extra.html" is loaded as data with a base URL, wrapped in an html element
    // that carries the inline style checked below.
    Intent intent = WebContentActivity.createIntent(app, "Rules", Pair.create("extra.html", "<p>Rules</p>"));
    WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, intent).setup().get();
    WebView web = page.findViewById(R.id.webview);
    ShadowWebView shown = shadowOf(web);
    assertTrue(shown.getLastLoadDataWithBaseURL().data.contains(
        "<html style=\"font-size:4vw; font-family:sans-serif; padding:8px 8px 8px 8px;\">"));

    // The page's client decides per link. A foreign host is swallowed: the call returns true and
    // nothing loads. A backend URL loads in the same view. A mailto link starts a SENDTO intent. A
    // tel link starts an activity with that URI as its data.
    WebViewClient links = shown.getWebViewClient();
    assertTrue(links.shouldOverrideUrlLoading(web, "https://shadow.shop.example/pages/terms"));
    // Still null because the earlier content went in through loadDataWithBaseURL and the foreign
    // link was not loaded.
    assertNull(shown.getLastLoadedUrl());
    links.shouldOverrideUrlLoading(web, backend.getBaseUrl() + "pages/terms");
    assertEquals(backend.getBaseUrl() + "pages/terms", shown.getLastLoadedUrl());
    links.shouldOverrideUrlLoading(web, "mailto:help@shop.example?subject=Order");
    Intent mail = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    // Only the recipient reaches EXTRA_EMAIL: the "?subject=Order" query is not part of the first
    // entry.
    assertEquals("help@shop.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    links.shouldOverrideUrlLoading(web, "tel:+37060000000");
    assertEquals(Uri.parse("tel:+37060000000"), shadowOf(page).getNextStartedActivity().getData());
  }

  @Test
  public void developerOptionsStoreTheServerUrlAndRestartTheApp() {
    LobbyActivity lobby = launch();
    MoreFragment more = (MoreFragment) tab(lobby, R.id.action_more, LobbyTab.MORE);
    more.staticContainer.getChildAt(0).performClick();
    idle();
    DeveloperOptionsActivity options = follow(lobby, DeveloperOptionsActivity.class);
    // The input starts with the server URL in use, which here is the test backend's.
    assertEquals(backend.getBaseUrl(), options.serverUrlInput.getText().toString());

    // Drops the trailing slash, so the stored value proves that submitting adds it back: "…/" is
    // expected after entering "…".
    String url = backend.getBaseUrl().replaceAll("/$", "");
    options.serverUrlInput.setText(url);
    options.findViewById(R.id.submit).performClick();
    assertEquals(url + "/", prefs.getServerUrl());
    // Submitting kills the app's own process and schedules an alarm whose PendingIntent starts
    // LobbyActivity again.
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    // The alarm's operation is a PendingIntent, and its shadow exposes the intent it was built
    // from.
    Intent restart = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
    assertEquals(LobbyActivity.class.getName(), restart.getComponent().getClassName());
  }

  @Test
  public void chosenLanguageIsStoredAndTheLobbyReopens() {
    LobbyActivity lobby = launch();
    MoreFragment more = (MoreFragment) tab(lobby, R.id.action_more, LobbyTab.MORE);
    more.staticContainer.getChildAt(2).performClick();
    idle();
    SelectLanguageActivity languages = follow(lobby, SelectLanguageActivity.class);
    SelectLanguageFragment fragment = await(languages, SelectLanguageFragment.class);
    RecyclerView list = languages.findViewById(R.id.select_language_recycler);
    // Two languages are offered, and the first matches the stored code "lt".
    await("the languages", () -> fragment.adapter.getItemCount() == 2);
    assertEquals(Arrays.asList("Lietuvių", "Русский"), texts(list));

    // The current language only closes the screen.
    click(list, 0);
    // Picking the language already selected finishes the screen with RESULT_CANCELED and leaves
    // "lt" stored, so the lobby has nothing to reload.
    assertTrue(languages.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(languages).getResultCode());
    assertEquals("lt", prefs.getSelectedLanguageCode());

    // The first language screen has finished, so reopening it from the More row builds a fresh
    // activity and fragment.
    more.staticContainer.getChildAt(2).performClick();
    idle();
    languages = follow(lobby, SelectLanguageActivity.class);
    SelectLanguageFragment again = await(languages, SelectLanguageFragment.class);
    await("the languages", () -> again.adapter.getItemCount() == 2);
    click(languages.findViewById(R.id.select_language_recycler), 1);
    // The second row stores "ru" and finishes with RESULT_OK.
    assertEquals("ru", prefs.getSelectedLanguageCode());
    assertEquals(Activity.RESULT_OK, shadowOf(languages).getResultCode());
    // Robolectric does not deliver activity results by itself, so RESULT_OK is handed to the lobby
    // by hand, and the lobby then finishes.
    shadowOf(lobby).receiveResult(SelectLanguageActivity.createIntent(app), Activity.RESULT_OK, null);
    assertTrue(lobby.isFinishing());
    // The relaunch is not started at once, so the main looper is advanced 200 ms. The new lobby is
    // asked to open on HOME through "extra.selected.tab".
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    Intent reopened = shadowOf(lobby).getNextStartedActivity();
    assertEquals(LobbyActivity.class.getName(), reopened.getComponent().getClassName());
    assertEquals(LobbyTab.HOME, reopened.getSerializableExtra("extra.selected.tab"));
  }

  @Test
  public void consentIsAskedOfALoggedInUserUntilRegistrationConsentIsGiven() {
    register();
    ConsentActivity consent = follow(launch(), ConsentActivity.class);
    CheckBox offers = box(consent, "I agree to receive offers");
    // Ticks only the offers box, which is not enough to close the screen.
    offers.performClick();
    // Counts changes to the presenter's loading field. The test expects one change when loading
    // starts and one when it ends, so a count of 2 means the update request has finished.
    AtomicInteger loadingChanges = new AtomicInteger();
    consent.getPresenter().loading.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        loadingChanges.incrementAndGet();
      }
    });
    consent.binding.acceptButton.performClick();
    await("the consent update", () -> loadingChanges.get() == 2);
    idle();
    // With only the offers box ticked, the screen stays open and consent is still required.
    assertFalse(consent.isFinishing());
    assertTrue(prefs.isConsentRequired());

    // Unticks offers and ticks the loyalty rules box, so the update carries registration consent
    // only.
    offers.performClick();
    box(consent, "I agree to the loyalty programme rules").performClick();
    consent.binding.acceptButton.performClick();
    await("the screen to close", consent::isFinishing);
    // Reads the user back through the OAuth component to check what was saved: registration
    // consent true, marketing consent false.
    User sent = app.component.mobileOAuth().getUser().toBlocking().first().getUser();
    assertTrue("consent_required=1", sent.getRegistrationConsent());
    assertFalse("consent_desirable=0", sent.getMarketingConsent());
    assertFalse(prefs.isConsentRequired());
  }

  /** The consent screen's check box that reads {@code label}. */
  private static CheckBox box(ConsentActivity consent, String label) {
    // Searches only the two marketing-consent boxes and compares the shown CharSequence with
    // contentEquals. A label that matches neither fails the test.
    for (CheckBox box : Arrays.asList(consent.binding.marketingConsent1CheckBox, consent.binding.marketingConsent2CheckBox)) {
      if (label.contentEquals(box.getText())) {
        return box;
      }
    }
    throw new AssertionError("no box reads " + label);
  }

  @Test
  public void logOutOnTheConsentScreenSignsTheUserOut() {
    register();
    ConsentActivity consent = follow(launch(), ConsentActivity.class);
    // Logging out closes the consent screen and clears the signed-in state.
    consent.binding.logOutButton.performClick();
    await("the screen to close", consent::isFinishing);
    assertFalse(prefs.isLoggedIn());
  }

  /** Registers and signs in a new user who has given no consent yet. */
  private void register() {
    User user = User.builder().firstName("Ona").lastName("Onaite").email("ona@shop.example").build();
    // Blocks until the user is created, so the sign-in has finished before launch() runs; the
    // assertion confirms it.
    app.component.userRepository().createUser(user, "secret12", false, null, false, false)
        .toBlocking().first();
    assertTrue(prefs.isLoggedIn());
  }

  private Fragment tab(LobbyActivity lobby, int item, LobbyTab tab) {
    lobby.binding.bottomNavigation.findViewById(item).performClick();
    idle();
    // Pager pages are found by the tag "f" plus the tab's ordinal, so the lookup depends on each
    // tab's ordinal matching its page position.
    return lobby.getSupportFragmentManager().findFragmentByTag("f" + tab.ordinal());
  }

  /** Waits until the activity's container shows a fragment of the given type. */
  private <T> T await(Activity activity, Class<T> type) {
    // The cast requires every activity passed in to be a FragmentActivity.
    FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
    await(type.getSimpleName(), () -> type.isInstance(fragments.findFragmentById(R.id.container)));
    // Looks the fragment up again after the wait, since the one seen while waiting is not kept.
    return type.cast(fragments.findFragmentById(R.id.container));
  }

  private void click(RecyclerView list, int position) {
    // findViewHolderForAdapterPosition returns null when no holder is bound at that position,
    // which would throw here.
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
  }

  private static Operation operation(Activity activity) {
    // The category to list travels as the "extra.operation" parcelable, and a missing extra fails
    // the test.
    Operation operation = activity.getIntent().getParcelableExtra("extra.operation");
    assertNotNull(operation);
    return operation;
  }
}
