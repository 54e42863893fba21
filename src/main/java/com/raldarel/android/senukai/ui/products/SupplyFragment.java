/*
 * Shows store supplies as a divided vertical list and opens a store's details on tap. The adapter
 * is created in onCreate and attached to the list in onViewCreated. Once the activity is created,
 * the supply list is read from the arguments and handed to the presenter, which passes it back
 * through setData. Store taps go through the presenter to openStore, and location updates from the
 * presenter reach the adapter through updateLocation, which re-sorts the list.
 */
package com.raldarel.android.senukai.ui.products;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.ui.stores.StoreDetailsActivity;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class SupplyFragment extends BaseMvpFragment<SupplyView, SupplyPresenter> implements SupplyView {
  
  protected RecyclerView recyclerView;
  
  private SupplyAdapter adapter;
  @Inject
  protected Lazy<SupplyPresenter> presenterLazy;
  
  /**
   * The argument key must match the one read in onActivityCreated and used by SupplyActivity.
   */
  public static SupplyFragment newInstance(ArrayList<StoreSupply> supply) {
    Bundle args = new Bundle();
    args.putParcelableArrayList("extra.city.supply", supply);
    return newInstance(args);
  }
  
  public static SupplyFragment newInstance(Bundle args) {
    SupplyFragment fragment = new SupplyFragment();
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final List<StoreSupply> supplies;
    Bundle args = getArguments();
    // Without arguments, an empty immutable list is loaded, so the list on screen is empty.
    if (args != null) {
      supplies =
          args.getParcelableArrayList("extra.city.supply");
    } else {
      supplies = Collections.emptyList();
    }
    // onActivityCreated runs after onViewCreated, so setData reaches an adapter that is already
    // attached to the RecyclerView.
    presenter.load(supplies);
  }
  
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept in a field from onCreate, so the adapter and its sorted items and location outlive a
    // recreated view.
    adapter = new SupplyAdapter(this::handleStoreSelected);
  }
  
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_supply_list, container, false);
    recyclerView = view.findViewById(R.id.list);
    return view;
  }
  
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    recyclerView.setAdapter(adapter);
  }
  
  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((ProductInjection.Component) component).inject(this);
  }
  
  @Override
  public SupplyPresenter createPresenter() {
    return presenterLazy.get();
  }
  
  private void handleStoreSelected(StoreSupply item, int position) {
    // The position is not needed; the presenter drops null items.
    presenter.onStoreClick(item);
  }
  
  @Override
  public void openStore(String name, long id) {
    startActivity(StoreDetailsActivity.getIntent(getContext(), name, id));
  }
  
  @Override
  public void setData(List<StoreSupply> data) {
    adapter.set(data);
  }
  
  @Override
  public void updateLocation(Location location) {
    // Guards against a location update arriving before onCreate has built the adapter.
    if (adapter != null) {
      adapter.setLocation(location);
    }
  }
}
