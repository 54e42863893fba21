/*
 * Robolectric UI tests that open the lobby and wait for its home page's adverts to load. Each test
 * drives a view, follows the started activity and checks the intent extras it was given. Several
 * tests open screens from deep-link intents instead. Started intents are popped from the starting
 * activity's shadow one at a time, so every check consumes the next intent in order. The click
 * helpers scroll and settle the main looper first, because a RecyclerView row has no view holder
 * until it is laid out.
 */
package com.raldarel.android.senukai;

import static com.raldarel.android.senukai.LobbyTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.databinding.ActivityPromoSuggestionsBindingImpl;
import com.raldarel.android.senukai.databinding.DialogPromotionFilterBindingImpl;
import com.raldarel.android.senukai.ui.advert.AdvertCategoryActivity;
import com.raldarel.android.senukai.ui.advert.AdvertCategoryFragment;
import com.raldarel.android.senukai.ui.advert.AdvertCategoryRecyclerAdapter;
import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionFragment;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsActivity;

import java.util.Arrays;

import lt.onea.android.app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab's slider and tiles, the screens they open, and the promotion screens. */
public class LobbyHomeTest extends AppTestCase {
  private LobbyActivity lobby;
  private AdvertFragment home;

  @Before
  public void openHome() {
    lobby = launch();
    // The home page is found by its fragment tag. Waiting for its model's data here means every
    // test starts with the adverts already shown.
    home = (AdvertFragment) lobby.getSupportFragmentManager().findFragmentByTag("f0");
    await("the home adverts", () -> home.model.hasData());
  }

  @Test
  public void sliderTapOpensThePromotionWithItsSubPromotionsAndProducts() {
    // The slider is driven by dispatched touch events through tap rather than by performClick.
    tap(home.binding.imageSlider);
    PromotionActivity promotion = follow(lobby, PromotionActivity.class);
    PromotionFragment fragment =
        (PromotionFragment) promotion.getSupportFragmentManager().findFragmentById(R.id.container);
    await("the promotion", () -> fragment.hasData());
    RecyclerView list = fragment.itemList;
    // The expected count is written as the sum of its three groups of rows: 1, 2 and 5.
    assertEquals(1 + 2 + 5, fragment.adapter.getItemCount());
    assertTrue(texts(list).containsAll(Arrays.asList("Garden season", "Garden furniture", "Grills")));

    // Row 1 opens category 31 with the items flag set. Row 3 then opens product 301.
    click(list, 1);
    assertOpened(promotion, CategoriesActivity.class, 31, true);
    click(list, 3);
    Intent product = shadowOf(promotion).getNextStartedActivity();
    assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
    assertEquals(301, product.getLongExtra("extra.product.id", 0));
  }

  @Test
  public void tileOpensTheDepartmentPagerWhoseItemsOpenWhatTheyAdvertise() {
    click(home.binding.categoriesRecycler, 0);
    AdvertCategoryActivity departments = follow(lobby, AdvertCategoryActivity.class);
    assertEquals("Tools", title(departments));
    // The page is found by the category in its arguments, not by pager position.
    AdvertCategoryFragment tools = page(departments, "Tools");
    assertEquals(7, tools.adapter.getItemCount());

    click(tools.recyclerView, 0);
    assertOpened(departments, CategoriesActivity.class, 1, null);
    click(tools.recyclerView, 1);
    assertEquals(101, opened(departments, ProductActivity.class).getLongExtra("extra.product.id", 0));
    // Row 4 opens category 11. Row 6 is checked through its button rather than its row view.
    click(tools.recyclerView, 4);
    assertOpened(departments, CategoriesActivity.class, 11, null);
    // Row 6 must be laid out before its view holder exists, hence the scroll and idle.
    tools.recyclerView.scrollToPosition(6);
    idle();
    ((AdvertCategoryRecyclerAdapter.BaseViewHolder) tools.recyclerView.findViewHolderForAdapterPosition(6))
        .button.performClick();
    assertOpened(departments, CategoriesActivity.class, 1, null);

    // Turning the pager to its second page retitles the toolbar with that department.
    departments.pager.setCurrentItem(1);
    idle();
    assertEquals("Home", title(departments));
  }

  @Test
  public void promotionDeepLinkWithoutSubPromotionsRedirectsToItsCategory() {
    // The BROWSABLE https link must resolve to PromotionActivity through the manifest before the
    // activity is built from it.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/promotions/4-tool-days"))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    assertEquals(PromotionActivity.class.getName(),
        app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class, link).setup().get();
    // Promotion 4 has no sub-promotions. The activity finishes itself after opening category 11
    // with items shown.
    await("the redirect", promotion::isFinishing);
    assertOpened(promotion, CategoriesActivity.class, 11, true);
  }

  @Test
  public void unknownPromotionShowsTheBackendsError() {
    // Promotion 99 is unknown to the backend, so the info view shows its error texts and the
    // activity stays open.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/promotions/99"));
    PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class, link).setup().get();
    PromotionFragment fragment =
        (PromotionFragment) promotion.getSupportFragmentManager().findFragmentById(R.id.container);
    await("the error", () -> fragment.infoView.getVisibility() == View.VISIBLE);
    assertEquals(Arrays.asList("Something went wrong", "The data could not be loaded.", "Try again"),
        texts(fragment.infoView));
    assertFalse(promotion.isFinishing());
  }

  @Test
  public void suggestionsPageThroughAndFilterTheBackendsPromotions() {
    home.binding.suggestionsView.performClick();
    PromoSuggestionsActivity suggestions = follow(lobby, PromoSuggestionsActivity.class);
    ActivityPromoSuggestionsBindingImpl binding = (ActivityPromoSuggestionsBindingImpl) suggestions.binding;
    // The first page holds 6 rows, while the header already reports the total of 7.
    await("the first page", () -> suggestions.adapter.getItemCount() == 6);
    assertEquals("7 promotions", binding.mboundView1.getText().toString());
    binding.recyclerView.scrollToPosition(5);
    // Scrolling one pixel past the last row lets the list request the next page, which brings the
    // count to 7.
    binding.recyclerView.scrollBy(0, 1);
    await("the second page", () -> suggestions.adapter.getItemCount() == 7);
    // The filters arrive separately and must be loaded before the filter dialog is opened.
    await("the filters", () -> suggestions.getPresenter().getFilters() != null);

    binding.mboundView3.performClick();
    idle();
    assertEquals("Tools", suggestions.filterDialog.checkBoxes.get(0).getText().toString());
    suggestions.filterDialog.checkBoxes.get(0).performClick();
    ((DialogPromotionFilterBindingImpl) suggestions.filterDialog.binding).mboundView3.performClick();
    await("the tools promotions", () -> suggestions.adapter.getItemCount() == 2);
    assertEquals(Arrays.asList("Tools"), texts(binding.chipGroup));

    click(binding.recyclerView, 0);
    assertEquals(4, opened(suggestions, PromotionActivity.class).getLongExtra("extra.promotion.id", 0));
    // Tapping the chip drops the filter, which brings back the unfiltered first page of 6 rows and
    // no chips.
    binding.chipGroup.getChildAt(0).performClick();
    await("all promotions again", () -> suggestions.adapter.getItemCount() == 6);
    assertEquals(0, binding.chipGroup.getChildCount());
  }

  /** A finger's tap in the middle of a view. */
  private void tap(View view) {
    // Both events share the same down time. The up event follows 50 ms later at the same centre
    // point, so the view sees one short tap.
    long now = SystemClock.uptimeMillis();
    float x = view.getWidth() / 2f;
    float y = view.getHeight() / 2f;
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    idle();
  }

  private static String title(Activity activity) {
    return ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
  }

  private void click(RecyclerView list, int position) {
    list.scrollToPosition(position);
    idle();
    // findViewHolderForAdapterPosition returns null for a row that is not laid out. The idle after
    // the click lets the started activity be recorded.
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
  }

  private AdvertCategoryFragment page(AdvertCategoryActivity activity, String name) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      // Every fragment in the manager is expected to carry an AdvertCategory under this key.
      AdvertCategory category = fragment.getArguments().getParcelable("extra.advert.ic_category");
      if (name.equals(category.getName())) {
        return (AdvertCategoryFragment) fragment;
      }
    }
    throw new AssertionError("no page " + name);
  }

  private Intent opened(Activity from, Class<? extends Activity> type) {
    // Returns and removes the oldest intent started from the activity, or null when none is
    // pending.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("nothing opened", intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return intent;
  }

  /** The category screen opened last from {@code from}: its category and, when given, the items flag. */
  private void assertOpened(Activity from, Class<? extends Activity> type, long categoryId, Boolean showItems) {
    Intent intent = opened(from, type);
    Operation operation = intent.getParcelableExtra("extra.operation");
    assertEquals(Long.valueOf(categoryId), operation.getCategoryId());
    // A null flag skips the items check, as in the department pager cases.
    if (showItems != null) {
      // The default is the opposite of the expected value, so a missing extra fails. For example,
      // expecting true with no extra reads false.
      assertEquals(showItems, intent.getBooleanExtra("extra.show.items", !showItems));
    }
  }
}
