/*
 * Loads products and filters for an Operation through ProductRepository and publishes filter
 * state, total count and display type as LiveData the fragment observes. load fetches the filters
 * once, caches them, and then asks for page 1, while loadMore fetches later pages and passes them
 * to the view's addProducts. Filter edits from chips or from the filter and sort screens change
 * the cached Filters, publish them again and reload. Display-type changes are stored in Prefs and
 * posted to listSelected and gridSelected. Views, searches, clicks and impressions are reported to
 * the analytics logger.
 */
package com.raldarel.android.senukai.ui.products;

import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ProductsPresenter extends BaseRxLciPresenter<ProductsView, ProductsPresentationModel> {

	public final ProductRepository productRepository;
	public final Prefs prefs;

	/**
	 * Set by the fragment before each load; while it is null, load does nothing.
	 */
	public Operation operation;
	/**
	 * Null until the first filter load; after that, load reuses it instead of fetching again, and
	 * updateFilter and notifyFiltersUpdated need it to be non-null.
	 */
	public Filters filters;
	public final MutableLiveData<Boolean> filteredLive = new MutableLiveData<>();
	public final MutableLiveData<Boolean> filterableLive = new MutableLiveData<>();
	public final MutableLiveData<Boolean> sortableLive = new MutableLiveData<>();
	public final MutableLiveData<Integer> totalCount = new MutableLiveData<>(0);

	/**
	 * After updateViewType, exactly one of listSelected and gridSelected holds true.
	 */
	public final MutableLiveData<Boolean> listSelected = new MutableLiveData<>();
	public final MutableLiveData<Boolean> gridSelected = new MutableLiveData<>();
	public final MutableLiveData<Filters> filtersLive = new MutableLiveData<>();

	public ProductsPresenter(
		AnalyticsLogger analyticsLogger,
		Dispatcher dispatcher,
		ProductRepository productRepository,
		Prefs prefs) {
		super(analyticsLogger, dispatcher);
		this.productRepository = productRepository;
		this.prefs = prefs;
		// Seeds both flags with the stored type; postValue delivers the values later on the main
		// thread, so the observer added in onViewCreated still receives them.
		updateViewType(prefs.getProductListDisplayType());
	}

	@Override
	public InfoState getEmptyState() {
		return InfoState.from(getContext(), 1);
	}

	public void load(boolean pullToRefresh) {
		if (operation == null) {
			return;
		}
		if (filters == null) {
			// First load: the filters are fetched and cached by onFiltersLoaded, then flatMap
			// chains the page-1 request with those filters.
			subscribe(loadFilters(operation).flatMap(this::productsObservableWith), pullToRefresh);
		} else {
			subscribe(getProductsObservable(operation.withFilters(filters)), pullToRefresh);
		}
		// Only loads that are not pull-to-refresh are counted as a category view.
		if (isViewAttached() && !pullToRefresh) {
			trackView(getView().getTitle());
		}
	}

	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	public void updateFilters(Filters filters, boolean fromLoad) {
		this.filters = filters;
		notifyFiltersUpdated();
		// fromLoad is passed on as pullToRefresh; the fragment passes true, so filter changes are
		// not tracked as new views.
		load(fromLoad);
	}

	/**
	 * Load more products.
	 *
	 * @param operation category, query and filters to load with
	 * @param nextPage  number of the next page, 0 if there is none
	 * @return true if loading was started.
	 */
	public boolean loadMore(Operation operation, int nextPage) {
		if (nextPage == 0) {
			return false;
		}
		addSubscription(productRepository.getProducts(
			operation.getCategoryId(),
			operation.getQuery(),
			operation.getCategoryQuery(),
			nextPage,
			operation.getFilters() != null ? operation.getFilters().getOptions() : null,
			2)
			.doOnNext(productList -> onMoreProductsLoaded(operation, productList))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				this::addMoreProducts,
				ProductsPresenter::logError));
		return true;
	}

	private void onProductsLoaded(Operation operation, ProductList products) {
		// The total count is taken only from the first page's pagination.
		totalCount.postValue(products.getPagination().getTotalCount());
		trackSearch(operation.getQuery(), products);
	}

	private Observable<ProductsPresentationModel> getProductsObservable(Operation operation) {
		return productRepository.getProducts(
			operation.getCategoryId(),
			operation.getQuery(),
			operation.getCategoryQuery(),
			1,
			operation.getFilters() != null ? operation.getFilters().getOptions() : null,
			2)
			.doOnNext(productList -> onProductsLoaded(operation, productList))
			.doOnError(ProductsPresenter::logError)
			.map(productList -> ProductsPresentationModel.empty().update(
				productList.getProducts(),
				productList.getCurrentPage(),
				productList.getNextPage()));
	}

	private void onMoreProductsLoaded(Operation operation, ProductList productList) {
		trackSearch(operation.getQuery(), productList);
	}

	private void onFiltersLoaded(Filters filters) {
		this.filters = filters;
		notifyFiltersUpdated();
	}

	public Observable<Filters> loadFilters(Operation operation) {
		return productRepository
			.getFilters(
				operation.getCategoryId(),
				operation.getQuery(),
				operation.getCategoryQuery(),
				operation.getFilters() != null ? operation.getFilters().getOptions() : null,
				2)
			.doOnNext(this::onFiltersLoaded)
			.doOnError(ProductsPresenter::logError);
	}

	public void changeViewTypeList() {
		updateViewType(ProductsFragment.DisplayType.LIST);
	}

	public void changeViewTypeGrid() {
		updateViewType(ProductsFragment.DisplayType.GRID);
	}

	private void updateViewType(ProductsFragment.DisplayType displayType) {
		final Prefs prefs = this.prefs;
		final MutableLiveData<Boolean> gridSelected = this.gridSelected;
		final MutableLiveData<Boolean> listSelected = this.listSelected;

		// Any value other than GRID, LIST included, is treated as list.
		switch (displayType) {
			case GRID:
				listSelected.postValue(Boolean.FALSE);
				gridSelected.postValue(Boolean.TRUE);
				prefs.setProductListDisplayType(ProductsFragment.DisplayType.GRID);
				break;
			case LIST:
			default:
				listSelected.postValue(Boolean.TRUE);
				gridSelected.postValue(Boolean.FALSE);
				prefs.setProductListDisplayType(ProductsFragment.DisplayType.LIST);
		}
	}

	public void onProductSelected(int position, Product product) {
		if (isViewAttached()) {
			getView().openProduct(product.getId());
			trackClick(getView().getTitle(), product, position);
		}
	}

	public void openFilters() {
		if (isViewAttached()) {
			getView().openFilters(filters);
		}
	}

	public void removeFilter(Filter filter, Option option) {
		if (option == null) {
			// A null option, which comes from a range-filter chip, clears every option of the
			// filter.
			for (Option op : filter.getOptions()) {
				op.clear();
			}
		} else {
			option.clear();
		}
		updateFilter(filter);
	}

	public void updateFilter(Filter filter) {
		// Changes the cached filters in place, publishes them again and reloads as a
		// pull-to-refresh.
		filters.update(filter);
		notifyFiltersUpdated();
		load(true);
	}

	public void openSort() {
		if (isViewAttached()) {
			getView().openSort(filters);
		}
	}

	private void addMoreProducts(ProductList products) {
		if (isViewAttached()) {
			getView().addProducts(products.getProducts(), products.getCurrentPage(), products.getNextPage());
		}
	}

	private void notifyFiltersUpdated() {
		// postValue makes this usable from onFiltersLoaded, which runs inside the stream's
		// doOnNext.
		filteredLive.postValue(filters.isFiltered());
		filterableLive.postValue(filters.isFilterable());
		sortableLive.postValue(filters.isSortable());
		filtersLive.postValue(filters);
	}

	private Observable productsObservableWith(Filters filters) {
		// Uses the operation field; within load that is the same operation passed to loadFilters.
		return getProductsObservable(operation.withFilters(filters));
	}

	private static void logError(Throwable throwable) {
		Timber.e(throwable, throwable.getMessage());
	}

	private void trackClick(String type, Product product, int position) {
		analyticsLogger.logCategoryProductClick(type, product, position);
	}

	public void trackView(String category) {
		analyticsLogger.logCategoryView(category);
	}

	private void trackSearch(String text, ProductList products) {
		// Product ids are turned into strings for the search log.
		Stream<String> productIds = Stream.of(products.getProducts()).map(product -> String.valueOf(product.getId()));
		ArrayList ids = new ArrayList<>();
		while (true) {
			Iterator iterator = productIds.iterator();
			if (!iterator.hasNext()) {
				break;
			}
			ids.add(iterator.next());
		}
		analyticsLogger.logSearch(text, ids);
	}

	public void trackImpressions(String source, String metaTitle, List<Product> impressions) {
		analyticsLogger.logProductImpressions(source, metaTitle, impressions);
	}

	@Override
	public void trackScreenName(String title) {
		// The screen name combines "Product list" with the title through concatValue.
		super.trackScreenName(AnalyticsUtils.concatValue("Product list", title));
	}
}
