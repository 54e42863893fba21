/*
 * Robolectric tests of the search screen. Each test first calls openSearch, which clicks the
 * lobby's search bar and keeps the started SearchActivity and its recycler in the shared fields
 * search and rows. The helpers type and row only work after that call. The recycler's adapter
 * switches between SearchControlAdapter, shown while the input is empty (categories control,
 * history), and SearchSuggestionAdapter, shown once typed text brings suggestions. Clicks on rows
 * then start further activities, which the tests read back from the shadow's started-activity
 * queue.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.search.SearchControlAdapter;
import com.raldarel.android.senukai.ui.search.SearchSuggestionAdapter;

import java.util.List;

import lt.onea.android.app.R;

import org.junit.Test;

/** The search screen, opened from the lobby's search bar. */
public class ProductsSearchTest extends AppTestCase {
  /**
   * Set by openSearch and read by row and type.
   */
  private SearchActivity search;
  /**
   * The recycler that row lays out; a test may point it at another screen's list, as the paging
   * test does, and must point it back afterwards.
   */
  private RecyclerView rows;

  private void openSearch() {
    LobbyActivity lobby = launch();
    // Drops whatever launch queued, so the next started activity that follow reads is the one the
    // search bar click starts.
    shadowOf(lobby).clearNextStartedActivities();
    lobby.findViewById(R.id.search_bar).performClick();
    search = follow(lobby, SearchActivity.class);
    rows = search.findViewById(R.id.search_suggestion_recycler_view);
    // Waiting for the control adapter means the screen has finished its first bind before a test
    // types or clicks a row.
    await("the controls", () -> rows.getAdapter() instanceof SearchControlAdapter);
  }

  private View row(int position) {
    // A fixed 720 by 1280 px measure and layout makes RecyclerView bind holders for the positions
    // that fit. A position outside that area, or an unlaid list, gives a null holder, and reading
    // itemView then throws NullPointerException.
    rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 720, 1280);
    return rows.findViewHolderForAdapterPosition(position).itemView;
  }

  private SearchSuggestionAdapter type(String text) {
    ((EditText) search.findViewById(R.id.input)).setText(text);
    // Both checks are needed, so the returned adapter already holds at least one suggestion and
    // callers can index its lists.
    await("the suggestions", () -> rows.getAdapter() instanceof SearchSuggestionAdapter
        && rows.getAdapter().getItemCount() > 0);
    return (SearchSuggestionAdapter) rows.getAdapter();
  }

  @Test
  public void typingShowsSuggestionsAndAProductSuggestionOpensIt() {
    openSearch();
    SearchSuggestionAdapter suggestions = type("drill");
    assertEquals("Cordless drill 18 V", suggestions.texts.get(0).getSuggestion());
    assertEquals(1, suggestions.products.size());
    // Suggestions are laid out as texts, then categories, then products. With exactly one product,
    // the last position, getItemCount() - 1, is that product's row.
    row(suggestions.getItemCount() - 1).performClick();
    ProductActivity product = follow(search, ProductActivity.class);
    await("the product", () -> "Cordless drill 18 V".equals(product.binding.productName.getText().toString()));
  }

  @Test
  public void theSearchKeyOpensAllPagesOfResultsAndTheQueryStaysInHistory() {
    openSearch();
    EditText input = search.findViewById(R.id.input);
    input.setText("with");
    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    await("the results", () -> shadowOf(search).peekNextStartedActivity() != null);
    CategoriesActivity results = follow(search, CategoriesActivity.class);
    await("the first page", () -> !results.getSupportFragmentManager().getFragments().isEmpty()
        && ((ProductsFragment) results.getSupportFragmentManager().getFragments().get(0)).data.getProducts().size() == 6);
    ProductsFragment products = (ProductsFragment) results.getSupportFragmentManager().getFragments().get(0);
    // 6 products plus one loading row give 7 items.
    assertEquals("the loading row", 7, products.adapter.getItemCount());
    rows = products.binding.recyclerView;
    // Scrolling to 6 and laying it out binds the loading row, which is what asks for the next
    // page. That page brings the list to 10 products and 10 items, so no loading row is left.
    rows.scrollToPosition(6);
    row(6);
    await("the second page", () -> products.data.getProducts().size() == 10);
    assertEquals(10, products.adapter.getItemCount());
    // Restores rows, because row() below must lay out the search screen's recycler again.
    rows = search.findViewById(R.id.search_suggestion_recycler_view);

    // With text in the input, clear empties it rather than closing the screen. The controls come
    // back, with the query just searched stored as one history entry.
    search.findViewById(R.id.clear).performClick();
    await("the history", () -> rows.getAdapter() instanceof SearchControlAdapter
        && ((SearchControlAdapter) rows.getAdapter()).histories.size() == 1);
    assertEquals("with", ((TextView) row(3).findViewById(R.id.li_history_query_tv)).getText().toString());
    // Tapping the history row starts a search again; the query travels in the Operation extra.
    row(3).performClick();
    Operation again = shadowOf(search).getNextStartedActivity().getParcelableExtra("extra.operation");
    assertEquals("with", again.getQuery());
  }

  @Test
  public void aCategorySuggestionOpensTheCategoryUnderItsParentsName() {
    openSearch();
    SearchSuggestionAdapter suggestions = type("power");
    assertEquals("Power tools", suggestions.categories.get(0).getSuggestion());
    // Position texts.size() is the first row after the text suggestions, which is the first
    // category suggestion.
    row(suggestions.texts.size()).performClick();
    Intent results = shadowOf(search).getNextStartedActivity();
    // The started intent carries the category's id, 11, and the title "Tools".
    assertEquals(11L, (long) ((Operation) results.getParcelableExtra("extra.operation")).getCategoryId());
    assertEquals("Tools", results.getStringExtra("extra.title"));
    // Reads up to 15 history entries synchronously; the newest entry, at index 0, must be of type
    // 2.
    List<SearchHistory> history = app.component.searchRepository().getSearchHistory(15).toBlocking().first();
    assertEquals(2, (int) history.get(0).getType());
  }

  @Test
  public void theCategoriesControlOpensTheCategoriesTabAndClearOnEmptyInputCloses() {
    openSearch();
    // The categories control is the control adapter's last row.
    row(rows.getAdapter().getItemCount() - 1).performClick();
    await("the categories", () -> shadowOf(search).peekNextStartedActivity() != null);
    Intent categories = shadowOf(search).getNextStartedActivity();
    assertEquals(LobbyActivity.class.getName(), categories.getComponent().getClassName());
    assertEquals(LobbyTab.CATEGORIES, categories.getSerializableExtra("extra.selected.tab"));
    // With the input already empty, clear finishes the search screen.
    search.findViewById(R.id.clear).performClick();
    assertTrue(search.isFinishing());
  }
}
