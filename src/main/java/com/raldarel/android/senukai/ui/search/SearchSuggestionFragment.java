/*
 * Shows search suggestions in a single RecyclerView that swaps between two adapters: a control
 * adapter with the fixed controls and search history while the input is empty, and a suggestion
 * adapter with category, keyword and product rows once suggestions arrive. Row clicks go to the
 * injected SearchSuggestionPresenter, which answers through showControls, showSuggestions,
 * openResults and openProduct. The presenter and view state come from Dagger-injected lazies, so
 * injectComponent must run before createPresenter or createViewState.
 */
package com.raldarel.android.senukai.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.search.SearchControl;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import java.util.List;

import lt.onea.android.app.R;

public class SearchSuggestionFragment
    extends BaseViewStateFragment<SearchSuggestionView, SearchSuggestionPresenter>
    implements SearchSuggestionView,
    SearchSuggestionAdapter.SuggestionItemClickListener,
    SearchControlAdapter.SearchControlItemClickListener {

  /**
   * Set by the members injector; get() builds the presenter on the first call and returns that
   * same instance afterwards.
   */
  Lazy<SearchSuggestionPresenter> presenterLazy;
  Lazy<SearchSuggestionViewState> viewStateLazy;

  /**
   * Assigned in onCreateView and null before the view exists.
   */
  public RecyclerView recyclerView;
  /**
   * Created in onViewCreated, so showSuggestions and showControls need that step to have run
   * first.
   */
  public SearchSuggestionAdapter suggestionAdapter;
  public SearchControlAdapter controlAdapter;

  @Nullable @Override
  public View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    View view = inflater.inflate(R.layout.fragment_search_suggestion, container, false);
    recyclerView = view.findViewById(R.id.search_suggestion_recycler_view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    suggestionAdapter = new SearchSuggestionAdapter(getContext(), this);
    controlAdapter = new SearchControlAdapter(this);
    // Fills the control adapter with every control from SearchControl.all under key 1.
    // showControls later passes the history list under key 2.
    controlAdapter.setItems(SearchControl.all(getContext()), 1);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(SearchSuggestionDecoration.createDefault(getContext()));
    Utils.initTouchOutsideEditText(recyclerView, getActivity());
  }

  @Override public void showControls(List<SearchHistory> searchHistoryList) {
    controlAdapter.setItems(
        searchHistoryList, 2
    );
    // Setting the adapter here switches the list back from suggestions to controls each time the
    // presenter reports an empty query.
    recyclerView.setAdapter(controlAdapter);
  }

  @Override public void onCategorySuggestionClick(
      SearchSuggestionAdapter.CategoryViewHolder viewHolder,
      Suggestion suggestion,
      int position
  ) {
    presenter.onCategorySuggestionClick(suggestion);
  }

  @Override public void onControlClick(
      SearchControlAdapter.ControlViewHolder viewHolder,
      SearchControl control,
      int position
  ) {
    presenter.onControlClick(control);
  }

  @Override public void onHistoryCategoryClick(
      SearchControlAdapter.HistoryCategoryViewHolder viewHolder,
      SearchHistory searchHistory,
      int position
  ) {
    // A history entry is turned back into a Suggestion so it takes the same category path as a
    // live suggestion, which also pushes a history entry again.
    presenter.onCategorySuggestionClick(Suggestion.from(searchHistory));
  }

  @Override public void onHistorySuggestionClick(
      SearchControlAdapter.HistorySuggestionViewHolder viewHolder,
      SearchHistory searchHistory,
      int position
  ) {
    // History text entries reuse the text suggestion path in the same way.
    presenter.onTextSuggestionClick(Suggestion.from(searchHistory));
  }

  /**
   * A null query makes the presenter treat the input as empty and load the controls, so a fresh
   * view starts on the history list.
   */
  @Override public void onNewViewStateInstance() {
    presenter.onSearchInputChange(null);
  }

  @Override public void onProductsSuggestionClick(
      SearchSuggestionAdapter.ProductViewHolder viewHolder,
      Product product,
      int position
  ) {
    presenter.onProductSuggestionClick(product);
  }

  /**
   * The presenter only dispatches a commit action here and does not open results itself.
   */
  @Override public void onSearchQueryCommit(String query) {
    presenter.search(query);
  }

  @Override public void onTextSuggestionClick(
      SearchSuggestionAdapter.TextViewHolder viewHolder,
      Suggestion suggestion,
      int position
  ) {
    presenter.onTextSuggestionClick(suggestion);
  }

  @Override public void openProduct(Product product) {
    startActivity(ProductActivity.createIntent(getContext(), product.getId()));
  }

  @Override public void openResults(Operation operation, boolean clearHistory, String query) {
    startActivity(CategoriesActivity.createIntent(getContext(), operation, clearHistory, query));
  }

  @Override public void showSuggestions(
      List<Suggestion> categorySuggestions,
      List<Suggestion> keywordSuggestions,
      List<Product> productSuggestions
  ) {
    // Each list goes under its own key, 2 for categories, 1 for keywords and 3 for products.
    // notifyDataSetChanged then refreshes once after all three are set.
    suggestionAdapter.setItems(
        categorySuggestions,
        2
    );
    suggestionAdapter.setItems(
        keywordSuggestions,
        1
    );
    suggestionAdapter.setItems(
        productSuggestions,
        3
    );
    suggestionAdapter.notifyDataSetChanged();
    // Attaching the suggestion adapter replaces the control adapter if that one was shown.
    recyclerView.setAdapter(suggestionAdapter);
  }

  @NonNull @Override public SearchSuggestionPresenter createPresenter() {
    return presenterLazy.get();
  }

  public static SearchSuggestionFragment newInstance() {
    return new SearchSuggestionFragment();
  }

  @NonNull @Override public ViewState createViewState() {
    return viewStateLazy.get();
  }

  /**
   * The activity component must be a SearchInjection.Component, or this cast throws. Injection
   * fills presenterLazy and viewStateLazy.
   */
  @Override public void injectComponent(BaseActivityComponent activityComponent) {
    ((SearchInjection.Component) activityComponent).inject(this);
  }
}
