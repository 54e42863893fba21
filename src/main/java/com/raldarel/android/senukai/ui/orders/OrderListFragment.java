/*
 * Shows the order history as a swipe-to-refresh list. loadData asks the presenter to load. setData
 * receives an OrdersPresentationModel, keeps it and fills the adapter, and hasData and getData
 * answer from that kept model. A tap on a row goes from the adapter's listener through
 * dispatchItemSelected to the presenter, which calls openOrder back to start the order details
 * screen. The presenter and view state come from Lazy holders that
 * OrderListFragment_MembersInjector fills.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import lt.onea.android.app.R;

public class OrderListFragment extends BaseLciRefreshFragment<SwipeRefreshLayout, OrdersPresentationModel, OrderListView, OrderListPresenter> implements OrderListView {

    Lazy<OrderListPresenter> lazyPresenter;
    Lazy<OrderListViewState> lazyViewState;

    public RecyclerView recyclerView;
    public OrderListAdapter adapter;
    /**
     * Starts as an empty model rather than null, so hasData and getData work before the first load
     * finishes.
     */
    public OrdersPresentationModel data = OrdersPresentationModel.empty();

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((OrdersInjection.Component) component).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.list);
        // Each tap is forwarded to presenter.onItemSelected with the tapped order, which may be
        // null, and its position.
        adapter = new OrderListAdapter((order, position) -> dispatchItemSelected(this, order, position));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @NonNull
    @Override
    public OrderListPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<OrdersPresentationModel, OrderListView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        // contentView comes from the base class and has the type of the first type argument, here
        // SwipeRefreshLayout.
        return contentView;
    }

    @Override
    public OrdersPresentationModel getData() {
        return data;
    }

    @Override
    public void setData(OrdersPresentationModel data) {
        this.data = data;
        // data must not be null because its orders are read immediately, and every row is replaced
        // at once.
        adapter.set(data.getOrders());
    }

    @Override
    public boolean hasData() {
        return data.hasData();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The flag is passed unchanged to the presenter, which forwards it to subscribe together
        // with the mapped repository result.
        presenter.load(pullToRefresh);
    }

    // Called by the adapter's selection listener when an order in the list is selected.
    public static void dispatchItemSelected(OrderListFragment fragment, Order order, int position) {
        fragment.handleItemSelected(order, position);
    }

    private void handleItemSelected(Order order, int position) {
        presenter.onItemSelected(order, position);
    }

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    @Override
    public void openOrder(Order order) {
        startActivity(OrderDetailsActivity.getIntent(getContext(), order));
    }
}
