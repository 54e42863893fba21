/*
 * Exercises the wish-list screens reached from the lobby's profile tab: creating, renaming,
 * enabling notifications for and deleting a list, reading lists back from the repository, and
 * moving items into the cart one at a time or all at once. Lists and their items are seeded
 * through the list repository and the mobile API before the screens open. Results are checked by
 * blocking reads of the list and cart repositories.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.lists.ListItemsActivity;
import com.raldarel.android.senukai.ui.lists.ListItemsFragment;
import com.raldarel.android.senukai.ui.lists.ListSettingsDialog;
import com.raldarel.android.senukai.ui.lists.ListsListActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountListsTest extends AccountAreaTest {

  private ListsListActivity openLists() {
    LobbyActivity lobby = launch();
    lobby.findViewById(R.id.action_profile).performClick();
    idle();
    lobby.findViewById(R.id.wish_lists).performClick();
    return follow(lobby, ListsListActivity.class);
  }

  private List<WishList> backendLists() {
    return app.component.listRepository().getAll(2).toBlocking().first();
  }

  /**
   * Clicks the activity's menu item through its shadow and idles, so the dialog the activity keeps
   * in settingsDialog is open when it is read.
   */
  private ListSettingsDialog settings(ListItemsActivity items) {
    shadowOf(items).clickMenuItem(R.id.action_menu);
    idle();
    return items.settingsDialog;
  }

  @Test
  public void createsRenamesAndDeletesAList() {
    signIn();
    ListsListActivity lists = openLists();
    tap(lists, lists.getString(R.string.empty_state_create_wishlist_action));
    // The empty-state action opens a name dialog, taken here as the latest dialog shown.
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.input)).setText("Garden");
    dialog.findViewById(R.id.submit).performClick();
    // Tapping waits for the new row, so it also waits for the creation.
    tap(lists, "Garden");
    ListItemsActivity items = follow(lists, ListItemsActivity.class);
    await(items, items.getString(R.string.empty_state_no_products));

    ListSettingsDialog settings = settings(items);
    settings.toggleContainer.performClick();
    settings.nameEditText.setText("Garden tools");
    settings.dialog.findViewById(R.id.name_edit_input_submit).performClick();
    await(items, "Garden tools");
    settings.notificationSwitch.performClick();
    // Waits on the activity's notifications flag before the backend reads below.
    await("notifications on", () -> items.notifications);
    assertEquals("Garden tools", backendLists().get(0).getName());
    assertTrue(backendLists().get(0).isNotifiable());

    // Settings are opened again through the menu before remove; deleting finishes the items
    // screen.
    settings(items).dialog.findViewById(R.id.remove).performClick();
    await("list deleted", items::isFinishing);
    // The result is handed back before the lists screen is expected to show its empty state.
    returnResult(lists, items);
    await(lists, lists.getString(R.string.empty_state_wishlists_title));
    assertTrue(backendLists().isEmpty());
  }

  /**
   * Creates a list named Tools and adds each variant with variant / 10 as the first argument, so
   * 1011 goes in with 101 and 1021 with 102.
   */
  private ListItemsActivity openListOf(long... variants) {
    signIn();
    WishList list = app.component.listRepository().create("Tools").toBlocking().first();
    for (long variant : variants) {
      app.component.mobileApi().updateProductWishList(variant / 10, variant, String.valueOf(list.getId()), "").toBlocking().first();
    }
    ListsListActivity lists = openLists();
    tap(lists, "Tools");
    return follow(lists, ListItemsActivity.class);
  }

  @Test
  public void theCacheKeepsEachListsItemsWithTheirVariants() {
    signIn();
    Map<Long, Long> variants = new HashMap<>();
    // Two lists, each holding one variant: 1012 is sent with 101 and 1021 with 102; the map
    // records which list got which.
    for (long variant : new long[] {1012, 1021}) {
      long id = app.component.listRepository().create("List " + variant).toBlocking().first().getId();
      app.component.mobileApi().updateProductWishList(variant / 10, variant, String.valueOf(id), "").toBlocking().first();
      variants.put(id, variant);
    }
    // Opening the lists screen and waiting for the second list's row lets the screen load both
    // lists before the repository is read.
    await(openLists(), "List 1021");
    for (Map.Entry<Long, Long> list : variants.entrySet()) {
      WishList cached = app.component.listRepository().get(list.getKey(), 1).toBlocking().first();
      // Each list holds exactly its own variant, none of the other's.
      assertEquals(1, cached.getItems().size());
      assertEquals((long) list.getValue(), cached.getItems().get(0).getVariant().getId());
    }
  }

  /**
   * Variant ids of the cart, in the order its items come back.
   */
  private List<Long> cartVariants() {
    List<Long> variants = new ArrayList<>();
    for (CartItem item : app.component.cartRepository().getCart(2).toBlocking().first().getItems()) {
      variants.add(item.getVariant().getId());
    }
    return variants;
  }

  @Test
  public void movesAnItemToTheCartAndRemovesAnother() {
    ListItemsActivity items = openListOf(1011, 1021);
    await(items, "Cordless drill 18 V");
    RecyclerView rows = items.findViewById(R.id.list);
    // Acts on the first visible row; the cart check below expects it to hold variant 1011.
    rows.getChildAt(0).findViewById(R.id.menu).performClick();
    rows.getChildAt(0).findViewById(R.id.move_to_cart).performClick();
    await(items, items.getString(R.string.product_moved_to_cart));
    await("drill moved", () -> find(rows, "Cordless drill 18 V") == null);
    assertEquals(Arrays.asList(1011L), cartVariants());

    // With the moved row gone, child 0 is now the other item; removing it must leave the cart
    // unchanged.
    rows.getChildAt(0).findViewById(R.id.menu).performClick();
    rows.getChildAt(0).findViewById(R.id.action_remove).performClick();
    await(items, items.getString(R.string.empty_state_no_products));
    assertEquals(Arrays.asList(1011L), cartVariants());
  }

  @Test
  public void movesAllItemsToTheCart() {
    ListItemsActivity items = openListOf(1011, 1021);
    await(items, "Angle grinder 125 mm");
    // fragment finds the list fragment at any depth; its button moves every item at once.
    fragment(items, ListItemsFragment.class).moveToCartButton.performClick();
    await(items, items.getString(R.string.products_moved_to_cart));
    await(items, items.getString(R.string.empty_state_no_products));
    // Both variants reach the cart, in the order listed.
    assertEquals(Arrays.asList(1011L, 1021L), cartVariants());
  }
}
