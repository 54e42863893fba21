/*
 * Shipping method step of checkout, built on the generic selection fragment. The method list goes
 * in the arguments under "extra.selection.items", the presenter and adapter come from injected
 * Lazy fields, and getAdapter and getPresenter narrow the base types to the shipping ones. The
 * host activity must implement CheckoutView (checked in onAttach). Once the activity is created,
 * the fragment preselects the order's current shipping method from the activity's data and then
 * asks the presenter to update.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.selection.BaseSelectionAdapter;
import com.raldarel.android.senukai.base.selection.BaseSelectionFragment;
import com.raldarel.android.senukai.base.selection.BaseSelectionView;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodSelectionFragment extends
	BaseSelectionFragment<BaseSelectionView<ShippingMethod>, ShippingMethod> {

	//////////////////////////////////////////////////
	/// region Fields

	Lazy<ShippingMethodSelectionPresenter> presenterLazy;
	Lazy<ShippingMethodSelectionAdapter> adapterLazy;

	//////////////////////////////////////////////////
	/// region Factory methods

	public static ShippingMethodSelectionFragment newInstance(List<ShippingMethod> methods) {
		ShippingMethodSelectionFragment fragment = new ShippingMethodSelectionFragment();
		// With a null list no arguments bundle is set, so getArguments() stays null for this
		// fragment.
		if (methods != null) {
			Bundle arguments = new Bundle();
			// Copied into an ArrayList because putParcelableArrayList takes only an ArrayList,
			// whatever List type the caller passed.
			arguments.putParcelableArrayList(
				"extra.selection.items",
				new ArrayList<>(methods)
			);
			fragment.setArguments(arguments);
		}
		return fragment;
	}

	//////////////////////////////////////////////////
	/// region Lifecycle

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The cast relies on the onAttach check; getData() and the order come from the host
		// activity.
		Order order = ((CheckoutView) requireActivity()).getData().getOrder();
		if (order != null) {
			// Preselection runs before update(), so the update starts with the order's method
			// already marked.
			getAdapter().select(order.getShippingMethod());
		}
		getPresenter().update();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Failing here at attach time gives a clear error instead of a ClassCastException later in
		// onActivityCreated.
		if (!(activity instanceof CheckoutView)) {
			throw new RuntimeException("Container activity myst be an instance of CheckoutView");
		}
	}

	//////////////////////////////////////////////////
	/// region BaseSelectionFragment implementation

	@Override
	public void onNewViewStateInstance() {

	}

	@Override
	public ShippingMethodSelectionAdapter getAdapter() {
		// Safe only while createAdapter returns a ShippingMethodSelectionAdapter, as the injected
		// Lazy does.
		return (ShippingMethodSelectionAdapter) super.getAdapter();
	}

	@NonNull
	@Override
	public ShippingMethodSelectionPresenter getPresenter() {
		// Holds only while createPresenter returns a ShippingMethodSelectionPresenter.
		return (ShippingMethodSelectionPresenter) super.getPresenter();
	}

	@NonNull
	@Override
	public ShippingMethodSelectionPresenter createPresenter() {
		return presenterLazy.get();
	}

	@Override
	public BaseSelectionAdapter<ShippingMethod> createAdapter() {
		return adapterLazy.get();
	}

	//////////////////////////////////////////////////
	/// region Dagger injection

	@Override
	public void injectComponent(BaseActivityComponent cmp) {
		((CheckoutInjection.Component) cmp).inject(this);
	}

	//////////////////////////////////////////////////
}
