/*
 * Backs the filter selection screen: it chooses a list adapter by filter type, seeds the cart
 * count, and forwards cart, submit and clear actions to the view, each only while a view is
 * attached.
 */
package com.raldarel.android.senukai.ui.filter;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class FilterSelectionPresenter extends BasePresenter<FilterSelectionView> {
    public final Prefs prefs;

    public FilterSelectionPresenter(final AnalyticsLogger logger, final Prefs prefs) {
        super(logger);
        this.prefs = prefs;
    }

    public RecyclerView.Adapter createAdapter(Filter filter) {
        // The filter type decides the screen mode. "sort" gives a single-choice list with the
        // bottom bar hidden and this::submit as its listener, so picking an option submits at
        // once. "multiple_select" shows the bottom bar so the user confirms with its buttons. Any
        // other type yields null, and a null type throws from the string switch.
        switch (filter.getType()) {
            case "sort":
                if (isViewAttached()) {
                    getView().toggleBottomBar(false);
                }
                return new FilterSingleSelectAdapter(
                        filter.getName(),
                        filter.getOptions(),
                        this::submit
                );
            case "multiple_select":
                if (isViewAttached()) {
                    getView().toggleBottomBar(true);
                }
                return new FilterMultiSelectAdapter(
                        filter.getName(),
                        filter.getOptions()
                );
            default:
                return null;
        }
    }

    public void init() {
        if (isViewAttached()) {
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

    public void clear() {
        if (isViewAttached()) {
            // Resets the view's filter and then submits it, so clearing also closes the screen
            // with the emptied filter.
            getView().clear();
            getView().submit();
        }
    }


}
