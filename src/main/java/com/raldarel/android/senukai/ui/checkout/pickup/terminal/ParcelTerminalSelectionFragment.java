/*
 * Shows the filtered parcel terminal list and returns the chosen terminal to the calling activity.
 * The search query lives in ParcelTerminalSelectionViewState. setQuery stores it and triggers a
 * refresh, and the presenter reads it back through getQuery while filtering. A row tap goes from
 * the adapter to presenter.select, which calls setResult with the "result.pick.up.point" extra and
 * then close to finish the activity.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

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

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.List;

import lt.onea.android.app.R;

public class ParcelTerminalSelectionFragment extends
        BaseViewStateFragment<ParcelTerminalSelectionView, ParcelTerminalSelectionPresenter>
        implements ParcelTerminalSelectionView {

    /**
     * Both providers are filled by ParcelTerminalSelectionFragment_MembersInjector and resolved on
     * their first get().
     */
    Lazy<ParcelTerminalSelectionPresenter> presenterProvider;
    Lazy<ParcelTerminalSelectionViewState> viewStateProvider;

    public RecyclerView recyclerView;

    public ParcelTerminalSelectionAdapter adapter;

    public static ParcelTerminalSelectionFragment newInstance() {
        return new ParcelTerminalSelectionFragment();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public ViewState createViewState() {
        return viewStateProvider.get();
    }

    @Override
    public void onNewViewStateInstance() {
        // When there is no saved view state to restore, the list is loaded from the network.
        presenter.refresh();
    }

    @NonNull
    @Override
    public ParcelTerminalSelectionPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public ParcelTerminalSelectionViewState getViewState() {
        return (ParcelTerminalSelectionViewState) super.getViewState();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_up_point_selection, container, false);
        recyclerView = view.findViewById(R.id.list);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Row clicks are routed to the presenter, which sets the result and closes the screen.
        adapter = new ParcelTerminalSelectionAdapter(presenter::select);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));

        Utils.initTouchOutsideEditText(recyclerView, getActivity());
    }

    @Override
    public void setDisplayedParcelTerminals(List<PickUpPoint> parcelTerminalList) {
        // The adapter rebuilds its header and row items from this list and redraws everything.
        adapter.setItems(parcelTerminalList);
    }

    @Override
    public void refresh() {
        presenter.refresh();
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void setResult(PickUpPoint pickUpPoint) {
        // The result must be set before the activity finishes to reach the caller, which is why
        // select calls setResult before close.
        getActivity().setResult(
                Activity.RESULT_OK,
                new Intent().putExtra("result.pick.up.point", pickUpPoint));
    }

    @Override
    public void setQuery(String query) {
        // The query is stored before refreshing, because the refresh's filter reads it back
        // through getQuery.
        getViewState().setQuery(query);
        presenter.refresh();
    }

    @Override
    public String getQuery() {
        return getViewState().getQuery();
    }

}
