/*
 * Shows the store list tab. onCreateView finds the RecyclerView, and onViewCreated wires a
 * StoreListAdapter with the superslim LayoutManager and a divider decoration. Data pushed through
 * setData and locations pushed through updateLocation are both forwarded to the adapter, which
 * rebuilds its rows. A click goes from the adapter to onStoreClick and on to the presenter, and
 * openStoreDetails then starts StoreDetailsActivity with the chosen store. The presenter and view
 * state come from Dagger lazies filled by injectComponent.
 */
package com.raldarel.android.senukai.ui.stores;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;
import com.tonicartos.superslim.LayoutManager;

import dagger.Lazy;

import lt.onea.android.app.R;

public class StoreListFragment
    extends BaseLciRefreshFragment<SwipeRefreshLayout, StoreListsPresentationModel, StoreListView,
    StoreListPresenter> implements StoreListView {

  /**
   * Filled by injectComponent; createPresenter and createViewState call get() on them.
   */
  Lazy<StoreListPresenter> presenterProvider;
  Lazy<StoreListViewState> viewStateProvider;

  public RecyclerView recyclerView;

  /**
   * Null until onViewCreated, which is why updateLocation checks it.
   */
  @Nullable public StoreListAdapter adapter;

  /**
   * Starts as an empty model, so getData and hasData work before the first load.
   */
  public StoreListsPresentationModel data = StoreListsPresentationModel.empty();

  public static StoreListFragment newInstance() {
    return new StoreListFragment();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.adapter = new StoreListAdapter(getContext(), this::onStoreClick);
    // The superslim LayoutManager reads the section layout params that the adapter sets on each
    // row.
    recyclerView.setLayoutManager(new LayoutManager(getContext()));
    recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    recyclerView.setAdapter(adapter);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_base_list, container, false);
    recyclerView = v.findViewById(R.id.list);
    return v;
  }

  @Override public StoreListPresenter createPresenter() {
    return presenterProvider.get();
  }

  @NonNull @Override
  public LciViewState<StoreListsPresentationModel, StoreListView> createViewState() {
    return viewStateProvider.get();
  }

  @Override public void loadData(boolean pullToRefresh) {
    presenter.loadData(pullToRefresh);
  }

  @Override public StoreListsPresentationModel getData() {
    return data;
  }

  @Override public void setData(StoreListsPresentationModel data) {
    this.data = data;
    // The adapter keeps the model's store list and rebuilds all its rows.
    adapter.set(data.getStores());
  }

  @Override public SwipeRefreshLayout getSwipeRefreshView() {
    // contentView comes from the base class and is typed SwipeRefreshLayout by this class's first
    // type argument.
    return contentView;
  }

  @Override public boolean hasData() {
    return data.hasData();
  }

  @Override public void openStoreDetails(Store store) {
    Intent intent = StoreDetailsActivity.getIntent(getContext(), store.getName(), store);
    startActivity(intent);
  }

  @Override public void updateLocation(Location location) {
    // A location that arrives before onViewCreated has created the adapter is dropped.
    final StoreListAdapter storeAdapter = adapter;
    if (storeAdapter != null) {
      storeAdapter.setLocation(location);
    }
  }

  @Override public void injectComponent(BaseActivityComponent baseComponent) {
    StoresInjection.Component component = (StoresInjection.Component) baseComponent;
    component.inject(this);
  }

  private void onStoreClick(Store store) {
    // Clicks go to the presenter instead of opening details here; openStoreDetails is the
    // view-side step the presenter can call.
    presenter.onStoreClicked(store);
  }
}
