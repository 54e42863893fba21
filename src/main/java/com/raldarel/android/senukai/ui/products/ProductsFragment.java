/*
 * Shows a paged product list for one category or search operation and lets the user switch between
 * a list and a two-column grid. onCreate reads the title and operation from the arguments, and the
 * presenter loads data and calls back through setData for the first page and addProducts for later
 * pages. The adapter asks for more pages through loadMoreNextPage. LiveData from the presenter
 * drives the display-type buttons and the filter chips, and results from the filter and sort
 * screens come back in onActivityResult and are handed to the presenter. A layout switch remembers
 * the first fully visible item and scrolls back to it after the next layout, using a listener that
 * removes itself after one use.
 */
package com.raldarel.android.senukai.ui.products;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.databinding.ChipProductFilterBinding;
import com.raldarel.android.senukai.databinding.FragmentProductsBinding;
import com.raldarel.android.senukai.ui.filter.FilterActivity;
import com.raldarel.android.senukai.ui.filter.FilterSelectionActivity;
import com.raldarel.android.senukai.utils.DecorationUtils;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.impressions.RecyclerViewImpressionManager;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class ProductsFragment
	extends BaseLciRefreshFragment<LinearLayout, ProductsPresentationModel, ProductsView, ProductsPresenter>
	implements ProductsView {

	/**
	 * Request codes tell the filter-screen result apart from the sort-screen result in
	 * onActivityResult.
	 */
	private static final int REQUEST_CODE_FILTERS = 1001;
	private static final int REQUEST_CODE_SORT = 1002;

	/**
	 * Stays null when the fragment has no arguments; is "" when there are arguments but no title.
	 */
	public String title = null;
	public Operation operation;
	public FragmentProductsBinding binding;

	public ProductAdapter adapter;
	/**
	 * Starts empty so that getData and hasData work before the first load finishes.
	 */
	public ProductsPresentationModel data = ProductsPresentationModel.empty();
	public RecyclerViewImpressionManager impressionManager;
	/**
	 * Null until the first changeDisplayType call, so that call always installs a layout manager.
	 */
	public DisplayType displayType;
	/**
	 * Adapter index of the first fully visible item, captured before a layout switch and restored
	 * by scrollToLastPosition; reset to 0 whenever setData replaces the list.
	 */
	public int lastPosition = 0;

	// Restores the remembered scroll position once the list has been laid out again.
	public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = this::scrollToLastPosition;

	@Inject Lazy<ProductsPresenter> lazyPresenter;
	@Inject Lazy<ProductsViewState> lazyViewState;
	@Inject Prefs prefs;

	/**
	 * The keys "extra.title" and "extra.operation" must match the ones onCreate reads.
	 */
	public static ProductsFragment newInstance(String title, Operation operation) {
		ProductsFragment fragment = new ProductsFragment();
		Bundle args = new Bundle();
		args.putString("extra.title", title);
		args.putParcelable("extra.operation", operation);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public SwipeRefreshLayout getSwipeRefreshView() {
		return binding.swipeRefreshLayout;
	}

	@NonNull
	@Override
	public ProductsPresenter createPresenter() {
		return lazyPresenter.get();
	}

	@NonNull
	@Override
	public LciViewState<ProductsPresentationModel, ProductsView> createViewState() {
		return lazyViewState.get();
	}

	@Override
	public ProductsPresentationModel getData() {
		return data;
	}

	@Override
	public ParcelableDataLciViewState getViewState() {
		// The cast holds only while createViewState supplies a ParcelableDataLciViewState; any
		// other type throws ClassCastException here.
		return (ParcelableDataLciViewState) super.getViewState();
	}

	@Override
	public void setData(ProductsPresentationModel data) {
		this.data = data;
		// A nextPage of 0 marks the last page, so for example nextPage 2 keeps the adapter asking
		// for more and nextPage 0 stops it.
		adapter.setHasMore(this.data.getNextPage() != 0);
		adapter.set(this.data.getProducts());
		if (impressionManager != null) {
			impressionManager.start();
		}
		// New data replaces the whole list, so the remembered position no longer applies and the
		// list jumps to the top.
		lastPosition = 0;
		binding.recyclerView.scrollToPosition(0);
	}

	@Override
	public boolean hasData() {
		return getData().getProducts().size() > 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			title = args.getString("extra.title", "");
			operation = args.getParcelable("extra.operation");
		}

		// The adapter is built here rather than in onCreateView, so one instance serves every view
		// this fragment creates.
		adapter = new ProductAdapter(this::loadMoreNextPage, this::onProductSelectedAt);
	}

	@Nullable
	@Override
	public View onCreateView(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup container,
		@Nullable Bundle savedInstanceState) {
		binding = FragmentProductsBinding.inflate(inflater, container, false);
		initBinding();
		// On the first call there is no layout manager yet, so updateLastPosition records 0.
		changeDisplayType(prefs.getProductListDisplayType());
		return binding.getRoot();
	}

	@Override
	public void injectComponent(BaseActivityComponent component) {
		((ProductInjection.ProductsFragmentComponent) component).inject(this);
	}

	@Override
	public void openProduct(long productId) {
		startActivity(ProductActivity.createIntent(getContext(), productId));
	}

	@Override
	public void openFilters(Filters filters) {
		startActivityForResult(
			FilterActivity.createIntent(getContext(), operation.withFilters(filters), R.string.open_filter), REQUEST_CODE_FILTERS);
	}

	@Override
	public void openSort(Filters filters) {
		startActivityForResult(
			FilterSelectionActivity.createIntent(getContext(), filters.getSortFilter(), R.string.title_sort), REQUEST_CODE_SORT);
	}

	@Override
	public void addProducts(List<Product> products, int currentPage, int nextPage) {
		// Appends one page to the model; hasMore is only ever turned off here, never back on, and
		// the merged model is stored in the view state.
		data = data.update(products, currentPage, nextPage);
		if (nextPage == 0) {
			adapter.setHasMore(false);
		}
		adapter.add(products);
		getViewState().setStateShowContent(data);
	}

	@Override
	public void loadData(boolean pullToRefresh) {
		// The operation must be set before load, because the presenter returns without loading
		// when it is null.
		presenter.setOperation(operation);
		presenter.load(pullToRefresh);
		// Expects onViewCreated to have created the impression manager already.
		impressionManager.start();
	}

	@Override
	public void changeDisplayType(DisplayType displayType) {
		// Returning early for an unchanged type makes the second call in onViewCreated and
		// repeated LiveData emissions cost nothing.
		if (this.displayType == displayType) {
			return;
		}
		// The position is read from the old layout manager before it is replaced, and the listener
		// is registered before the next layout pass so it runs after the switch.
		updateLastPosition();
		startGlobalListener();
		if (displayType == DisplayType.GRID) {
			showGrid();
		} else {
			showList();
		}
		this.displayType = displayType;
	}

	public void showGrid() {
		adapter.changeDisplayType(ProductAdapter.DisplayType.NARROW);
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setItemAnimator(null);
		DecorationUtils.setGridDecoration(requireContext(), binding.recyclerView, R.drawable.divider_decorator_transparent_8dp);
		// GridLayoutManager extends LinearLayoutManager, so updateLastPosition can read positions
		// in both modes.
		binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
	}

	public void showList() {
		adapter.changeDisplayType(ProductAdapter.DisplayType.WIDE);
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setItemAnimator(null);
		DecorationUtils.setListDecoration(binding.recyclerView, R.drawable.divider_decorator_transparent_8dp);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Created only once the view exists; the lifecycle callbacks below check for null because
		// they can run before this point.
		impressionManager = new RecyclerViewImpressionManager<>(binding.recyclerView, adapter);
		// Reads the stored type again; this does nothing when it matches the type applied in
		// onCreateView.
		changeDisplayType(new Prefs(getContext()).getProductListDisplayType());
		presenter.trackScreenName(title);
		binding.setPresenter(presenter);
		observePresenter();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are routed by request code, and any unknown code goes to the superclass.
		switch (requestCode) {
			case REQUEST_CODE_FILTERS:
				if (resultCode == Activity.RESULT_OK) {
					// Only the filters of the returned operation are used; updateFilters keeps
					// passing the fragment's own operation to the presenter.
					Operation operation = data.getParcelableExtra("extra.operation");
					updateFilters(operation);
				}
				break;
			case REQUEST_CODE_SORT:
				if (resultCode == Activity.RESULT_OK) {
					Filter filter = data.getParcelableExtra("extra.filter");
					updateFilters(filter);
				}
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	private void observePresenter() {
		// The observers are bound to the view lifecycle, so they stop when the view is destroyed
		// and are added again for a new view.
		presenter.listSelected.observe(getViewLifecycleOwner(), this::onListSelected);
		presenter.gridSelected.observe(getViewLifecycleOwner(), this::onGridSelected);
		presenter.filtersLive.observe(getViewLifecycleOwner(), this::updateFilterChips);
	}

	private void onListSelected(Boolean listSelected) {
		// The button state mirrors the LiveData, and only a true value switches the layout,
		// because the presenter posts false to the other flag.
		binding.listButton.setSelected(listSelected);
		if (listSelected) {
			changeDisplayType(DisplayType.LIST);
		}
	}

	private void onGridSelected(Boolean gridSelected) {
		binding.gridButton.setSelected(gridSelected);
		if (gridSelected) {
			changeDisplayType(DisplayType.GRID);
		}
	}

	private void updateFilterChips(Filters filters) {
		// Chips are rebuilt from scratch on each emission; null filters leave the row empty.
		binding.filterChips.removeAllViews();
		if (filters != null) {
			for (Filter filter : filters.getFilters()) {
				// A multi-select filter with two active options, for example, produces two chips,
				// each labelled with its option key.
				if (filter.isMultiSelectFilter() && filter.getOptions() != null) {
					for (Option option : filter.getOptions()) {
						if (option.isActive()) {
							addFilterChip(filter, option);
						}
					}
				}
				// A range filter produces at most one chip, labelled with the filter name; its
				// null option makes removeFilter clear all of that filter's options.
				if (filter.isValidRangeFilter()) {
					if (filter.hasActiveOption()) {
						addFilterChip(filter, null);
					}
				}
			}
		}
		binding.filterChips.invalidate();
	}

	private void addFilterChip(Filter filter, Option option) {
		// This local binding hides the field, so the chip container has to be reached through
		// this.binding.
		ChipProductFilterBinding binding = ChipProductFilterBinding.inflate(getLayoutInflater());
		binding.setOnClickListener(view -> presenter.removeFilter(filter, option));
		binding.setText(option != null ? option.getKey() : filter.getName());
		this.binding.filterChips.addView(binding.getRoot());
	}

	private void initBinding() {
		binding.setLifecycleOwner(this);
	}

	private boolean loadMoreNextPage() {
		// Returns false when nextPage is 0, telling the adapter that no request was started.
		return presenter.loadMore(operation, data.getNextPage());
	}

	private void onProductSelectedAt(int position, Product product) {
		presenter.onProductSelected(position, product);
	}

	@Override
	public String getTitle() {
		return title;
	}

	private void updateFilters(Operation operation) {
		presenter.setOperation(this.operation);
		presenter.updateFilters(operation.getFilters(), true);
	}

	private void updateFilters(Filter filter) {
		presenter.setOperation(this.operation);
		presenter.updateFilter(filter);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (impressionManager != null) {
			impressionManager.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (impressionManager != null) {
			impressionManager.resume();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (impressionManager != null) {
			// The source is "Search" when the operation has a query and "Categories" otherwise,
			// and it is reported on every stop.
			presenter.trackImpressions(
				operation.getQuery() != null ? "Search" : "Categories",
				getTitle(),
				impressionManager.getImpressionProducts());
		}
	}

	private void removeGlobalLayoutListener() {
		binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
	}

	private void startGlobalListener() {
		binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
	}

	/**
	 * Removes itself after the first layout so that later layouts don't keep forcing the scroll
	 * position.
	 */
	private void scrollToLastPosition() {
		binding.recyclerView.scrollToPosition(lastPosition);
		removeGlobalLayoutListener();
	}

	private void updateLastPosition() {
		RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			lastPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
		} else {
			// Covers the first call, when the recycler view has no layout manager yet.
			lastPosition = 0;
		}
	}

	/**
	 * The value chosen is stored through Prefs and read back on each view creation.
	 */
	public enum DisplayType {LIST, GRID}
}
