/*
 * Shows the delivery time list for DeliveryTimeSelectionActivity and returns the user's choice.
 * When no view state exists yet it creates the adapter with a header and a self listener, then
 * fills it from the arguments bundle (the list plus the preselected id, defaulting to 0). A tap
 * goes to onItemSelected, which passes the adapter's selection to the presenter; the presenter
 * calls back setResult and close, which set RESULT_OK with the chosen time on the host activity
 * and finish it. The presenter and view state come from injected Lazy fields.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

public class DeliveryTimeSelectionFragment extends
	BaseViewStateFragment<DeliveryTimeSelectionView, DeliveryTimeSelectionPresenter>
	implements DeliveryTimeSelectionView, DeliveryTimeSelectionAdapter.OnItemSelectListener {

	//////////////////////////////////////////////////
	/// region Fields

	Lazy<DeliveryTimeSelectionPresenter> presenterLazy;
	/**
	 * Set by the members injector; resolved only when createViewState is called.
	 */
	Lazy<DeliveryTimeSelectionViewState> viewStateLazy;

	public RecyclerView recyclerView;

	public DeliveryTimeSelectionAdapter adapter;

	//////////////////////////////////////////////////
	/// region Factory methods

	public static DeliveryTimeSelectionFragment newInstance(
		ArrayList<DeliveryTime> deliveryTimes,
		long selectedId
	) {
		Bundle arguments = new Bundle();
		// Same keys as DeliveryTimeSelectionActivity.getIntent, so both entry points produce
		// arguments onNewViewStateInstance can read.
		arguments.putParcelableArrayList("extra.delivery.times", deliveryTimes);
		arguments.putLong("extra.selected.id", selectedId);
		return newInstance(arguments);
	}

	public static DeliveryTimeSelectionFragment newInstance(Bundle arguments) {
		DeliveryTimeSelectionFragment fragment = new DeliveryTimeSelectionFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	//////////////////////////////////////////////////
	/// region Lifecycle

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent,
							 @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_delivery_time_selection, parent, false);
		// Only the list is looked up here; the layout manager and adapter are attached in
		// onActivityCreated.
		recyclerView = v.findViewById(R.id.list);
		return v;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Depends on onNewViewStateInstance having already assigned adapter; otherwise the list
		// gets a null adapter.
		recyclerView.setAdapter(adapter);
	}

	//////////////////////////////////////////////////
	/// region BaseViewStateFragment implementation

	@Override
	public void onNewViewStateInstance() {
		// The adapter is created only here, so setDeliveryTimes and onItemSelected need this to
		// have run first.
		adapter = new DeliveryTimeSelectionAdapter(getString(R.string.select_time_header), this);
		final Bundle arguments = getArguments();
		if (arguments != null) {
			// A missing selected id falls back to 0, which selects nothing unless an item has id
			// 0.
			setDeliveryTimes(
				arguments.getParcelableArrayList("extra.delivery.times"),
				arguments.getLong("extra.selected.id", 0)
			);
		}
	}

	@NonNull
	@Override
	public ViewState createViewState() {
		return viewStateLazy.get();
	}

	//////////////////////////////////////////////////
	/// region MVP implementation

	@NonNull
	@Override
	public DeliveryTimeSelectionPresenter createPresenter() {
		return presenterLazy.get();
	}

	//////////////////////////////////////////////////
	/// region DeliveryTimeSelectionView implementation

	@Override
	public void setDeliveryTimes(List<DeliveryTime> deliveryTimes, long selectedId) {
		adapter.setItems(deliveryTimes, selectedId);
	}

	@Override
	public void close() {
		// Uses getActivity() without a null check, so it assumes the fragment is still attached.
		getActivity().finish();
	}

	@Override
	public void setResult(DeliveryTime deliveryTime) {
		// The chosen time goes back under "result.delivery.time"; the caller reads it from the
		// intent passed to its activity result callback.
		getActivity().setResult(
			Activity.RESULT_OK,
			new Intent().putExtra("result.delivery.time", deliveryTime)
		);
	}

	//////////////////////////////////////////////////
	/// region Dagger injection

	@Override
	public void injectComponent(BaseActivityComponent cmp) {
		((CheckoutInjection.Component) cmp).inject(this);
	}

	//////////////////////////////////////////////////
	/// region DeliveryTimeSelectionAdapter.OnItemSelectListener implementation

	@Override
	public void onItemSelected() {
		// getSeleceted may return null; the presenter ignores a null selection.
		presenter.select(adapter.getSeleceted());
	}

	//////////////////////////////////////////////////
}
