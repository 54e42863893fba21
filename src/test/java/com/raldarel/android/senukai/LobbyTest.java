/*
 * Launches the lobby and opens each bottom tab in turn, checking what each page shows from the
 * test backend, then checks back navigation and the cart badge. open taps a bottom-navigation
 * item, runs pending work, asserts that the pager moved to the tab's ordinal, and returns that
 * page's fragment by tag. texts flattens a view tree into its visible strings, and LobbyMoreTest
 * reuses it.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.ui.categories.CategoryFragment;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyProfileContainerFragment;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.more.MoreFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lt.onea.android.app.R;

import org.junit.Test;

/** The lobby's five tabs, each showing its content from the backend, and the cart badge. */
public class LobbyTest extends AppTestCase {

  @Test
  public void eachTabShowsItsContentFromTheBackend() {
    LobbyActivity lobby = launch();
    // Home is page 0, so its fragment, tagged "f0", exists right after launch without any tap.
    AdvertFragment home = (AdvertFragment) lobby.getSupportFragmentManager().findFragmentByTag("f0");
    await("the home adverts", () -> home.model.hasData());
    // Home's categories strip holds the same three root categories as the categories tab.
    assertEquals(3, home.binding.categoriesRecycler.getAdapter().getItemCount());

    CategoryFragment categories = (CategoryFragment) open(lobby, R.id.action_categories, LobbyTab.CATEGORIES);
    await("the category tree", () -> categories.adapter.getItemCount() == 3);
    // Each category row contributes its name and then its product count.
    assertEquals(Arrays.asList("Tools", "6", "Home appliances", "5", "Garden", "5"), texts(categories.contentView));
    assertEquals("Categories", lobby.binding.toolbarTitle.getText().toString());

    LobbyProfileContainerFragment profile =
        (LobbyProfileContainerFragment) open(lobby, R.id.action_profile, LobbyTab.PROFILE);
    // With no signed-in user, the profile tab hosts the login form and shows it.
    assertTrue(profile.childFragment instanceof LoginFragment);
    assertTrue(profile.childFragment.isVisible());

    CartFragment cart = (CartFragment) open(lobby, R.id.action_cart, LobbyTab.CART);
    // An empty cart shows its info view, which carries the empty-cart text.
    await("the empty cart", () -> cart.infoView.getVisibility() == View.VISIBLE);
    assertTrue(texts(cart.infoView).contains("Your cart is empty"));

    MoreFragment more = (MoreFragment) open(lobby, R.id.action_more, LobbyTab.MORE);
    await("the settings rows", () -> more.dynamicContainer.getChildCount() == 3);
    assertEquals(Arrays.asList("Developer options", "Shops", "Language"), texts(more.staticContainer));
    assertEquals(Arrays.asList("Delivery", "Returns", "Contacts"), texts(more.dynamicContainer));

    // Back from any other tab returns home; only home lets the lobby close.
    lobby.onBackPressed();
    idle();
    assertEquals(LobbyTab.HOME.ordinal(), lobby.binding.pager.getCurrentItem());
    assertFalse(lobby.isFinishing());
    lobby.onBackPressed();
    assertTrue(lobby.isFinishing());
  }

  @Test
  public void cartBadgeShowsTheCountOfItemsAdded() {
    LobbyActivity lobby = launch();
    // No badge exists before anything is added: getBadge returns null rather than an empty badge.
    assertNull(lobby.binding.bottomNavigation.getBadge(R.id.action_cart));

    // Adds two units of product 1011 straight through the repository, so the badge is expected to
    // show the unit count 2.
    app.component.cartRepository().addItem(1011, 2).toBlocking().first();
    open(lobby, R.id.action_cart, LobbyTab.CART);
    await("the cart badge", () -> lobby.binding.bottomNavigation.getBadge(R.id.action_cart) != null);
    BadgeDrawable badge = lobby.binding.bottomNavigation.getBadge(R.id.action_cart);
    assertEquals(2, badge.getNumber());
  }

  /** Taps a bottom-bar item and returns the page fragment that the pager then shows. */
  private Fragment open(LobbyActivity lobby, int item, LobbyTab tab) {
    lobby.binding.bottomNavigation.findViewById(item).performClick();
    idle();
    // Checking the page first makes a wrong ordinal fail here, not later as a null or a failed
    // cast.
    assertEquals(tab.ordinal(), lobby.binding.pager.getCurrentItem());
    return lobby.getSupportFragmentManager().findFragmentByTag("f" + tab.ordinal());
  }

  /** The texts that a view shows, in layout order. */
  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    // Only visible TextViews count. A hidden TextView adds nothing, since it is not a ViewGroup,
    // but a hidden ViewGroup is still walked and its visible text children are included, in
    // depth-first child order.
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }
}
