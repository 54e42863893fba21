/*
 * Shows a list of cart items followed by service items, plus a formatted total price. The factory
 * packs the price and both lists into the fragment's argument Bundle. onActivityCreated builds the
 * adapter first and then reads those arguments back through setItems and setPrice, which are also
 * the view methods a presenter can call. The presenter comes from an injected Lazy, so injection
 * has to finish before createPresenter runs.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.ListUtils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class ItemListFragment
		extends BaseMvpFragment<ItemListView, ItemListPresenter>
		implements ItemListView {

	/**
	 * Filled in by ItemListFragment_MembersInjector and read only in createPresenter.
	 */
	Lazy<ItemListPresenter> lazyPresenter;

	public RecyclerView  recyclerView;
	public TextView      totalPrice;
	public ItemListAdapter adapter;

	public static ItemListFragment newInstance(
			Double price, ArrayList<CartItem> items, ArrayList<ServiceItem> services) {

		// These keys must match the ones read in onActivityCreated. price is unboxed by putDouble,
		// so a null price throws NullPointerException.
		Bundle args = new Bundle();
		args.putDouble("extra.price", price);
		args.putParcelableArrayList("extra.items", items);
		args.putParcelableArrayList("extra.services", services);

		return newInstance(args);
	}

	public static ItemListFragment newInstance(Bundle args) {
		ItemListFragment fragment = new ItemListFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void injectComponent(BaseActivityComponent component) {
		((CheckoutInjection.Component) component).inject(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_item_list, container, false);

		recyclerView = root.findViewById(R.id.list);
		totalPrice = root.findViewById(R.id.total_price);

		return root;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The adapter is created here rather than in onCreateView, and setItems dereferences it,
		// so setItems must not run before this point.
		adapter = new ItemListAdapter(getContext());
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));

		Bundle arguments = getArguments();
		// If a key is absent, getParcelableArrayList returns null, which setItems turns into an
		// empty list, and the price defaults to 0.
		if (arguments != null) {
			setItems(
					arguments.getParcelableArrayList("extra.items"),
					arguments.getParcelableArrayList("extra.services")
			);
			setPrice(arguments.getDouble("extra.price", 0));
		}
	}

	@Override
	public void setPrice(Double itemsPrice) {
		totalPrice.setText(CurrencyUtils.formatCurrency(itemsPrice));
	}

	@Override
	public void setItems(@Nullable List<CartItem> items, @Nullable List<ServiceItem> services) {
		// Null lists become empty lists so concat always gets two lists. For example, 2 items and
		// null services give 2 rows.
		if (items == null) {
			items = Collections.emptyList();
		}
		if (services == null) {
			services = Collections.emptyList();
		}

		// Cart items and services share one adapter list, with items passed first to concat.
		adapter.setItems(ListUtils.concat(items, services));
	}

	@NonNull
	@Override
	public ItemListPresenter createPresenter() {
		return lazyPresenter.get();
	}
}
