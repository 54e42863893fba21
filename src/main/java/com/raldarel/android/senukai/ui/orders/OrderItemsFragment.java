/*
 * Shows ordered items as a list using the Mosby view-state pattern. newInstance stores the items
 * in the fragment arguments. When the view state is new, onNewViewStateInstance passes them to the
 * presenter's load. setItems fills the adapter and records the list in the view state, so after
 * recreation the view state can call setItems again without reading the arguments. The presenter
 * and view state come from Lazy holders that OrderItemsFragment_MembersInjector fills, so
 * injection must happen before createPresenter or createViewState runs.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

public class OrderItemsFragment
        extends BaseMvpViewStateFragment<OrderItemsView, OrderItemsPresenter>
        implements OrderItemsView {

    Lazy<OrderItemsPresenter> lazyPresenter;
    Lazy<OrderItemsViewState> lazyViewState;

    public RecyclerView recyclerView;

    public OrderItemsAdapter adapter;

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((OrdersInjection.Component) component).inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_items, container, false);
    }

    @Override
    public void onNewViewStateInstance() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Mosby calls this only when no view state was restored, so the arguments are read
            // once for each fresh state. A missing arguments bundle means nothing is loaded.
            presenter.load(arguments.getParcelableArrayList("extra.items"));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.list);
        // setItems writes into this adapter, so the adapter must exist before any list reaches the
        // view.
        adapter = new OrderItemsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    public static OrderItemsFragment newInstance(List<CartItem> items) {
        OrderItemsFragment fragment = new OrderItemsFragment();
        Bundle args = new Bundle();
        // The same "extra.items" key is read back in onNewViewStateInstance. The list must be an
        // ArrayList of Parcelable items for this cast to succeed.
        args.putParcelableArrayList("extra.items", (ArrayList<? extends Parcelable>) items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setItems(List<CartItem> items) {
        adapter.set(items);

        // Recording the same list in the view state lets saveInstanceState put it in the bundle,
        // and lets apply restore it after recreation.
        getViewState().setItems(items);
    }

    @NonNull
    @Override
    public OrderItemsPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public OrderItemsViewState getViewState() {
        // The cast holds because createViewState always supplies the injected OrderItemsViewState.
        return (OrderItemsViewState) super.getViewState();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }
}
