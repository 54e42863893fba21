/*
 * Shows the city list inside CitySelectionActivity and sends the picked city back as the activity
 * result. setCities and setQuery update the adapter and mirror the same data into
 * CityListSelectionViewState so it can be restored. A fresh view state triggers presenter.load.
 * Tapping a row calls presenter.select, which ends in setResult followed by close. The presenter
 * and view state are injected lazily from the activity's AddressInjection component.
 */
package com.raldarel.android.senukai.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.List;

import lt.onea.android.app.R;

public class CitySelectionFragment
    extends BaseViewStateFragment<CityListSelectionView, CityListSelectionPresenter>
    implements CityListSelectionView {

  Lazy<CityListSelectionPresenter> presenterLazy;

  Lazy<CityListSelectionViewState> viewStateLazy;

  public CityListSelectionAdapter adapter;
  public RecyclerView recyclerView;

  public static CitySelectionFragment newInstance(Bundle extras) {
    CitySelectionFragment fragment = new CitySelectionFragment();
    // The activity's intent extras become the fragment arguments unchanged.
    fragment.setArguments(extras);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_payment_method_selection, container, false);
    recyclerView = view.findViewById(R.id.list);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter is created here, so setCities and setQuery must not arrive before onViewCreated
    // has run.
    adapter = new CityListSelectionAdapter(getContext(), presenter::select);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
  }

  @Override
  public void setCities(List<City> cities) {
    adapter.setItems(cities);
    // Mirrored into the view state so that apply can replay it after recreation; the adapter keeps
    // its own copy, so the view state can clear and refill its list independently.
    getViewState().setCities(cities);
  }

  @Override
  public void setQuery(CharSequence query) {
    adapter.setQuery(query);
    getViewState().setQuery(query);
  }

  @Override
  public CityListSelectionPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override
  public CityListSelectionViewState getViewState() {
    return (CityListSelectionViewState) super.getViewState();
  }

  @Override
  public void close() {
    getActivity().finish();
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((AddressInjection.Component) component).inject(this);
  }

  @Override
  public void onNewViewStateInstance() {
    // This runs only when no saved state exists, so cities are fetched once; after recreation,
    // apply refills the list from the saved state instead.
    presenter.load();
  }

  @Override
  public ViewState createViewState() {
    return viewStateLazy.get();
  }

  @Override
  public void setResult(City item) {
    // The caller reads the chosen city from the "result.city" extra; select sets this result
    // before close finishes the activity.
    Intent data = new Intent().putExtra("result.city", item);
    getActivity().setResult(Activity.RESULT_OK, data);
  }
}
