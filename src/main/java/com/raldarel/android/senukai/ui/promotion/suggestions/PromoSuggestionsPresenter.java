/*
 * Holds the state behind the promotion list screen: the accumulated promotions, the paging
 * position, the filters on offer and the selected ones. Each page request runs on an io thread and
 * is delivered on the main thread, where its items are appended to the list or replace it, and the
 * whole list goes to the attached view. Refreshing, or changing the filter selection in any way,
 * restarts from page 1 with the selected filter ids, while loadMore advances one page using the
 * last response's pagination. LiveData fields carry the loading flags, total count and selected
 * filters to observers.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import androidx.lifecycle.MutableLiveData;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.Pagination;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.stream.ListStream;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PromoSuggestionsPresenter extends BasePresenter<PromoSuggestionsView> {

    public final PromotionRepository repository;
    /**
     * Grows across pages; cleared only when a request asks for fresh data.
     */
    public final ArrayList<Promotion> promotions = new ArrayList<>();
    /**
     * Changed in place and posted as the same instance to filtersLiveData, so observers also see
     * later edits to it.
     */
    public final ArrayList<PromotionFilter> selectedFilters = new ArrayList<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<List<PromotionFilter>> filtersLiveData =
            new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasFilters = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public Pagination pagination;
    public List<PromotionFilter> filters;
    /**
     * Set by loadMore and cleared when any page subscription ends; while set, further loadMore
     * calls return at once.
     */
    private volatile boolean loadingMore;

    public PromoSuggestionsPresenter(
            AnalyticsLogger logger, PromotionRepository repository
    ) {
        super(logger);
        this.repository = repository;
        initData();
    }

    private List<Long> getFilterIds() {
        // Ids follow selection order; an empty selection gives an empty list, which loadPromotions
        // passes to the repository unchanged.
        ArrayList<Long> ids = new ArrayList<>();
        for (PromotionFilter f : selectedFilters) {
            ids.add(f.getId());
        }
        return ids;
    }

    private void initData() {
        // postValue lets the constructor run on any thread; observers get these values later on
        // the main thread.
        loading.postValue(true);
        filtersLiveData.postValue(new ArrayList<>());
        hasFilters.postValue(false);
        totalCount.postValue(0);
    }

    private void loadFilters() {
        addSubscription(
                repository
                        .getPromotionFilters()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::updatePromotionFilters,
                                this::onLoadingFilterError
                        )
        );
    }

    private void loadPromotions(boolean clearOldData, int page) {
        addSubscription(
                repository.getPromotionList(getFilterIds(), page)
                        .doAfterTerminate(() -> {
                            refreshing.postValue(false);
                            loading.postValue(false);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(() -> loadingMore = false)
                        .subscribe(
                                list -> onPromotionsLoaded(list, clearOldData),
                                this::onError
                        )
        );
    }

    private void onPromotionsLoaded(PromotionList list, boolean clearOldData) {
        // Kept so loadMore can pick the next page.
        pagination = list.getPagination();
        if (clearOldData) {
            promotions.clear();
        }
        promotions.addAll(list.getItems());
        // Without an attached view the items are still stored in promotions.
        if (getView() != null) {
            getView().setPromotionData(promotions, clearOldData);
        }
        totalCount.postValue(list.getPagination().getTotalCount());
    }

    private void onError(Throwable throwable) {
        if (getView() != null) {
            getView().showError(throwable.getMessage());
        }
    }

    /**
     * On failure, filters keeps its previous value, which is null before the first successful
     * load.
     */
    private void onLoadingFilterError(Throwable throwable) {
        //ignore
    }

    public void loadData() {
        // The first page is requested without clearing because the list starts empty; filters load
        // alongside it.
        loadPromotions(false, 1);
        loadFilters();
    }

    public void loadMore() {
        // Example: at page 2 of 3 the next request is page 3; at page 3 of 3 nothing is requested;
        // before any response it asks for page 1.
        if (loadingMore) {
            return;
        }
        int currentPage = 1;
        if (pagination != null) {
            if (pagination.getCurrentPage() >= pagination.getTotalPages()) {
                return;
            }
            currentPage = pagination.getCurrentPage() + 1;
        }

        loadingMore = true;
        loadPromotions(false, currentPage);
    }

    public void refresh() {
        // loadPromotions sets refreshing back to false in its doAfterTerminate step.
        refreshing.postValue(true);
        loadPromotions(true, 1);
        loadFilters();
    }

    private void updatePromotionFilters(List<PromotionFilter> filters) {
        // Only filters that have product adverts are kept for the filter sheet.
        this.filters = ListStream.from(filters)
                .filter(PromotionFilter::hasProductAdverts)
                .collect();
    }

    public void removeFilter(PromotionFilter model) {
        // Copied because setSelectedFilters clears selectedFilters first, and passing that same
        // list would leave it empty. remove drops the first equal element, and an absent model
        // still causes a reload.
        List<PromotionFilter> filters = new ArrayList<>(selectedFilters);
        filters.remove(model);
        setSelectedFilters(filters);
    }

    public void clearFilters() {
        setSelectedFilters(new ArrayList<>());
    }

    public void setSelectedFilters(List<PromotionFilter> filters) {
        selectedFilters.clear();
        // A null list counts as no selection.
        if (filters != null) {
            selectedFilters.addAll(filters);
        }
        filtersLiveData.postValue(selectedFilters);
        hasFilters.postValue(!selectedFilters.isEmpty());
        loadPromotions(true, 1);
    }

    public List<PromotionFilter> getFilters() {
        return filters;
    }

    public void openFilters() {
        if (getView() != null) {
            // Sends the offered filters, null until they first load, and the ids of the current
            // selection.
            getView().openFilters(filters, getFilterIds());
        }
    }
}
