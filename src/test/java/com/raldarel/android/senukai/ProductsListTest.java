/*
 * Walks from the lobby's categories tab into the Tools all-products list, then exercises its grid
 * toggle, sort screen, filter screen and filter chips. openTools leaves the CategoriesActivity in
 * list and its ProductsFragment in products, which names and awaitNames read. Screens started for
 * a result are rebuilt by start from a Parcel copy of their intent. giveBack returns the finished
 * screen's result, also copied, to the screen that started it, as Android passes them between
 * activities.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.categories.CategoryFragment;
import com.raldarel.android.senukai.ui.filter.FilterActivity;
import com.raldarel.android.senukai.ui.filter.FilterSelectionActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.products.ProductsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** A category's product list, with its sort and filter screens. */
public class ProductsListTest extends AppTestCase {
  /**
   * Set by openTools, which each test calls first.
   */
  private CategoriesActivity list;
  private ProductsFragment products;

  private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
    // Returns the first attached fragment of the type, or null when none is attached yet; the
    // waits in openTools rely on that null.
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    return null;
  }

  private static RecyclerView laidOut(RecyclerView recycler) {
    // Measuring and laying out at a fixed 720 by 1280 pixels gives the recycler a size, so
    // positions on screen get view holders.
    recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 720, 1280);
    return recycler;
  }

  private void click(RecyclerView recycler, int position) {
    laidOut(recycler).findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
  }

  /** Android hands an intent to another screen as a copy, made through a Parcel. */
  private Intent copy(Intent intent) {
    Parcel parcel = Parcel.obtain();
    intent.writeToParcel(parcel, 0);
    // Rewinds the parcel to its start before reading it back.
    parcel.setDataPosition(0);
    Intent copy = Intent.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    // The app's class loader is needed to unparcel the app's own Parcelable extras from the copy.
    copy.setExtrasClassLoader(app.getClassLoader());
    return copy;
  }

  private <T extends Activity> T start(Activity from, Class<T> type) {
    // peek leaves the intent queued, so giveBack can later take it with
    // getNextStartedActivityForResult as the request for receiveResult.
    Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
    assertEquals(type.getName(), intent.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, copy(intent)).setup().get();
    idle();
    return activity;
  }

  /** Hands the result of a finished screen back to the screen that started it. */
  private void giveBack(Activity finished, Activity to) {
    // The finished screen must already have called finish; its result code and a copy of its
    // result intent are delivered to the starter.
    assertTrue(finished.isFinishing());
    ShadowActivity result = shadowOf(finished);
    shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
        result.getResultCode(), copy(result.getResultIntent()));
  }

  private List<String> names() {
    List<String> names = new ArrayList<>();
    // Reads the fragment's loaded data rather than its views, so the order is the order the data
    // holds.
    for (Product product : products.data.getProducts()) names.add(product.getName());
    return names;
  }

  private void awaitNames(String what, String... expected) {
    await(what, () -> names().equals(Arrays.asList(expected)));
    // Runs pending work after the match, so the views catch up with the data before the next step.
    idle();
  }

  /** From the start: the categories tab, Tools, and its all-products row. */
  private void openTools() {
    LobbyActivity lobby = launch();
    lobby.findViewById(R.id.action_categories).performClick();
    idle();
    CategoryFragment root = fragment(lobby, CategoryFragment.class);
    await("the categories", () -> root.adapter.getItemCount() == 3);
    // Clears earlier starts from the lobby's queue, so follow sees the category screen.
    shadowOf(lobby).clearNextStartedActivities();
    click(root.contentView, 0);
    CategoriesActivity tools = follow(lobby, CategoriesActivity.class);
    await("the subcategories", () -> fragment(tools, CategoryFragment.class) != null
        && fragment(tools, CategoryFragment.class).adapter.getItemCount() == 3);
    // Row 0 is the "All products - Tools" row, so list ends up showing all six Tools products.
    click(fragment(tools, CategoryFragment.class).contentView, 0);
    list = follow(tools, CategoriesActivity.class);
    await("the products", () -> fragment(list, ProductsFragment.class) != null
        && fragment(list, ProductsFragment.class).adapter.getItemCount() == 6);
    products = fragment(list, ProductsFragment.class);
  }

  @Test
  public void theListSwitchesToAGridAndSorts() {
    openTools();
    // Strips every non-digit from the total label, so only the number 6 is compared, whatever text
    // surrounds it.
    assertEquals("6", products.binding.totalCount.getText().toString().replaceAll("\\D", ""));
    // The list starts as LIST; the grid button both swaps in a GridLayoutManager and saves GRID in
    // preferences.
    assertEquals(ProductsFragment.DisplayType.LIST, prefs.getProductListDisplayType());
    products.binding.gridButton.performClick();
    idle();
    assertTrue(products.binding.recyclerView.getLayoutManager() instanceof GridLayoutManager);
    assertEquals(ProductsFragment.DisplayType.GRID, prefs.getProductListDisplayType());

    products.binding.sortButton.performClick();
    FilterSelectionActivity sort = start(list, FilterSelectionActivity.class);
    // Position 2 on the sort screen is the order that puts the cheapest first, as the awaited
    // names show.
    click(sort.findViewById(R.id.list), 2);
    giveBack(sort, list);
    awaitNames("the cheapest first", "Tape measure 5 m", "Screwdriver set, 6 pcs.", "Claw hammer 500 g",
        "Angle grinder 125 mm", "Cordless drill 18 V", "Jigsaw 650 W");

    click(products.binding.recyclerView, 0);
    // After sorting, the first row is the tape measure, whose id 106 travels in
    // "extra.product.id".
    assertEquals(106, shadowOf(list).getNextStartedActivity().getLongExtra("extra.product.id", 0));
  }

  @Test
  public void filtersNarrowTheListAndChipsOrClearWidenIt() {
    openTools();
    products.binding.filterButton.performClick();
    FilterActivity filter = start(list, FilterActivity.class);
    RecyclerView rows = filter.findViewById(R.id.list);
    // Filter row 0 opens the brand choice, where rows 1 and 3 are ticked before submitting.
    click(rows, 0);
    FilterSelectionActivity brands = start(filter, FilterSelectionActivity.class);
    RecyclerView brandRows = brands.findViewById(R.id.list);
    click(brandRows, 1);
    click(brandRows, 3);
    brands.findViewById(R.id.submit).performClick();
    giveBack(brands, filter);
    // With brands picked, the filter list grows to four rows, and the price range bar sits in row
    // 3.
    await("the picked brands", () -> rows.getAdapter().getItemCount() == 4);

    RangeBar price = laidOut(rows).getChildAt(3).findViewById(R.id.seek_bar);
    // The drag starts 12 dp in from the bar's right edge, converted to pixels by the screen
    // density, and ends at a quarter of the width, lowering the upper price. The pattern keeps the
    // lower end at 7€ and lets the upper end fall anywhere from 20€ to 39€.
    float left = price.getWidth() - 12 * price.getResources().getDisplayMetrics().density;
    float y = price.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, y, 0));
    price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, price.getWidth() / 4f, y, 0));
    price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, price.getWidth() / 4f, y, 0));
    String range = ((TextView) rows.getChildAt(3).findViewById(R.id.range)).getText().toString();
    assertTrue(range, range.matches("7€ - [23]\\d€"));
    idle();
    filter.findViewById(R.id.submit).performClick();
    giveBack(filter, list);
    // Brands plus price leave three products and three chips: chip 2 is the price range, as the
    // next wait's name says.
    awaitNames("the filtered list", "Claw hammer 500 g", "Screwdriver set, 6 pcs.", "Tape measure 5 m");
    assertEquals(3, products.binding.filterChips.getChildCount());

    products.binding.filterChips.getChildAt(2).performClick();
    // Removing only the price chip widens the list to five products, still filtered by brand.
    awaitNames("the list without the price range", "Cordless drill 18 V", "Jigsaw 650 W",
        "Claw hammer 500 g", "Screwdriver set, 6 pcs.", "Tape measure 5 m");
    assertEquals(2, products.binding.filterChips.getChildCount());

    products.binding.filterButton.performClick();
    FilterActivity again = start(list, FilterActivity.class);
    // Clear on a reopened filter screen drops every filter, so all six products return with no
    // chips.
    again.findViewById(R.id.clear).performClick();
    giveBack(again, list);
    await("the whole list", () -> products.data.getProducts().size() == 6);
    assertEquals(0, products.binding.filterChips.getChildCount());
  }
}
