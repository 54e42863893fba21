/*
 * Loads the order list and turns a selection into navigation. load subscribes to the repository's
 * orders mapped into an OrdersPresentationModel and passes the pull-to-refresh flag to the base
 * presenter's subscribe. onItemSelected tells the attached view to open the chosen order. The
 * presenter also returns a fixed screen name and an InfoState for its empty state.
 */
package com.raldarel.android.senukai.ui.orders;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class OrderListPresenter extends BaseRxLciPresenter<OrderListView, OrdersPresentationModel> {

    public final OrderRepository repository;

    public OrderListPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, OrderRepository repository) {
        super(analyticsLogger, dispatcher);
        this.repository = repository;
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Orders";
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 4);
    }

    /**
     * The raw result of getAll is turned into the model by OrdersPresentationModel.create before
     * subscribe sees it.
     */
    public void load(boolean pullToRefresh) {
        subscribe(
                repository.getAll(2).map(OrdersPresentationModel::create),
                pullToRefresh);
    }

    public void onItemSelected(Order order, int position) {
        // When no view is attached the selection is dropped, so a tap that arrives after the view
        // goes away opens nothing.
        if (isViewAttached()) {
            getView().openOrder(order);
        }
    }
}
