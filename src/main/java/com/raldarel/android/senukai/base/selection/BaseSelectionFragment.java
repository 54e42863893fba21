/*
 * Base fragment for a single-choice step, wiring a BaseSelectionAdapter to a selection presenter
 * and a Mosby view state. The fragment fills the list from its arguments and listens to the
 * adapter's click relay. For each accepted tap, it stores the position in the view state and tells
 * the presenter to select and advance. setSelected takes the same path without advancing and
 * without going through the relay. Presenter and view state come from Lazy fields that
 * BaseSelectionFragment_MembersInjector sets.
 */
package com.raldarel.android.senukai.base.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

import rx.Subscription;

public abstract class BaseSelectionFragment<V extends BaseSelectionView<T>, T>
    extends BaseMvpViewStateFragment<V, BaseSelectionPresenter<V, T>> implements BaseSelectionView<T> {

  public RecyclerView recyclerView;
  public BaseSelectionAdapter<T> adapter;

  public Subscription clickSubscription;

  Lazy<BaseSelectionViewState> viewStateLazy;
  Lazy<BaseSelectionPresenter> presenterLazy;

  /**
   * Creates the adapter once on first use, so onViewCreated and later calls share one instance
   * even when the view is recreated.
   */
  public BaseSelectionAdapter<T> getAdapter() {
    if (adapter == null) {
      adapter = createAdapter();
    }
    return adapter;
  }

  public abstract BaseSelectionAdapter<T> createAdapter();

  @Override
  @NonNull
  public BaseSelectionPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override
  @NonNull
  public ViewState createViewState() {
    return viewStateLazy.get();
  }

  @Override
  public BaseSelectionViewState getViewState() {
    return (BaseSelectionViewState) super.getViewState();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(getViewLayoutResource(), container, false);
    recyclerView = (RecyclerView) view.findViewById(R.id.list);
    return view;
  }

  public int getViewLayoutResource() {
    return R.layout.fragment_selection;
  }

  @Override public void onNewViewStateInstance() {

  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    adapter = getAdapter();

    // onViewCreated can run again when the view is recreated, so the previous click subscription
    // is dropped before a new one is made.
    clearSubscription();

    // throttleFirst passes the first tap and drops the rest within one second, e.g. taps at 0.0s
    // and 0.4s reach onSelectionReceived once, though the adapter has still moved its selection on
    // the second tap.
    clickSubscription = adapter.getClickObservable()
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(this::onSelectionReceived, error -> {});
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    Bundle args = getArguments();
    // Runs after onViewCreated, so the adapter already exists here; items come from the
    // extra.selection.items parcelable list.
    if (args != null) {
      ArrayList items = args.getParcelableArrayList("extra.selection.items");
      adapter.setItems(items);
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(
        new ListDividerDecoration(ResourceUtils.getDrawable(getContext(), R.drawable.divider_horizontal)));
    recyclerView.setAdapter(adapter);
  }

  private void onSelectionReceived(Integer selectedPosition) {
    getViewState().setSelectedPosition(selectedPosition);
    presenter.select(getSelected(), true);
  }

  @Override
  public void onDestroy() {
    clearSubscription();

    super.onDestroy();
  }

  private void clearSubscription() {
    if (clickSubscription != null && !clickSubscription.isUnsubscribed()) {
      clickSubscription.unsubscribe();
    }
  }

  @Override
  public void setSelected(int position) {
    // notify false keeps the relay silent, so this path skips the throttle and presenter.select
    // gets advance false.
    adapter.setSelected(position, false);
    getViewState().setSelectedPosition(position);
    presenter.select(getSelected(), false);
  }

  @Override
  public int getSelectedPosition() {
    return adapter.getSelectedPosition();
  }

  @Override
  public T getSelected() {
    return adapter.getSelected();
  }

  @Override
  public boolean isSelected() {
    return adapter.isSelected();
  }

  @Override
  public boolean canContinue() {
    return adapter != null && adapter.getSelectedPosition() >= 0;
  }

}
