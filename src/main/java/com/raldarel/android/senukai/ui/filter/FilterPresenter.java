/*
 * Drives a filter screen whose current Operation lives in the view. The presenter reads the query,
 * category and chosen options from that Operation, asks ProductRepository for matching Filters,
 * and writes an updated Operation back. Every view call is guarded by isViewAttached(), and
 * getOperation() falls back to Operation.empty() when no view is attached. update() is the only
 * asynchronous path; the other public methods forward cart, submit and clear actions straight to
 * the view.
 */
package com.raldarel.android.senukai.ui.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FilterPresenter extends BasePresenter<FilterView> {
    public final Prefs prefs;
    public final ProductRepository productRepository;

    public FilterPresenter(final AnalyticsLogger logger, final Prefs prefs,
                           final ProductRepository productRepository) {
        super(logger);
        this.prefs = prefs;
        this.productRepository = productRepository;
    }

    public void init() {
        if (isViewAttached()) {
            // The cart badge is seeded from the count stored in Prefs.
            getView().setCartCount(prefs.getCartProductCount());
        }
    }

    public void onCartMenuClick() {
        if (isViewAttached()) {
            getView().openCart();
        }
    }

    public void submit() {
        if (isViewAttached()) {
            getView().submit();
        }
    }

    private void setOperation(final Operation operation) {
        if (isViewAttached()) getView().setOperation(operation);
    }

    @Nullable
    private String getQuery() {
        // Each getter re-reads the view's operation, so values reflect whatever the view holds at
        // call time; with no view they come from Operation.empty().
        return getOperation().getQuery();
    }

    @Nullable
    private Map<String, List<String>> getOptions() {
        return getOperation().getFilters().getOptions();
    }

    @Nullable
    private Pair<String, String> getCategoryQuery() {
        return getOperation().getCategoryQuery();
    }

    @Nullable
    private Long getCategoryId() {
        return getOperation().getCategoryId();
    }

    /**
     * Requests filters for the current category id, query, category query and selected options.
     * The work runs on Schedulers.io() and results arrive on AndroidSchedulers.mainThread(). The
     * subscription is kept through addSubscription.
     */
    public void update() {
        // All getter arguments are evaluated before the request is built, so later changes in the
        // view do not alter a request already in flight.
        addSubscription(productRepository.getFilters(
                getCategoryId(),
                getQuery(),
                getCategoryQuery(),
                getOptions(),
                        2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::updateFilters,
                        this::reportUpdateError
                ));
    }

    @NonNull
    private Operation getOperation() {
        return isViewAttached() ? getView().getOperation() : Operation.empty();
    }

    private void updateFilters(final Filters filters) {
        // Results are merged into the view's current Operation through withFilters and pushed back
        // with setOperation; if the view detached before the result arrived, nothing is written.
        setOperation(getOperation().withFilters(filters));
        if (isViewAttached()) {
            getView().setOperation(getView().getOperation().withFilters(filters));
        }
    }

    /**
     * On failure the view's operation is reset to empty first, then the throwable and its message
     * go to Timber.e.
     */
    private void reportUpdateError(final Throwable throwable) {
        if (isViewAttached()) {
            getView().setOperation(Operation.empty());
        }
        Timber.e(throwable, throwable.getMessage());
    }

    public void clear() {
        if (isViewAttached()) {
            // Clearing is followed at once by submit, so the emptied selection is delivered
            // without a separate confirm step.
            getView().clear();
            getView().submit();
        }
    }
}
