/*
 * Shows pick up points in a RecyclerView and acts as the view for PickUpPointSelectionPresenter,
 * with state kept in PickUpPointSelectionViewState. When a new view state is created,
 * onNewViewStateInstance asks the presenter to load. Loaded points go both to the adapter and to
 * the view state, so they can be applied again after recreation. Tapping a row calls
 * presenter.select, which sets the activity result and then closes the activity.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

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
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

/**
 * {@link BaseViewStateFragment Fragment} for pick up point selection.
 */
public class PickUpPointSelectionFragment extends BaseViewStateFragment<PickUpPointSelectionView, PickUpPointSelectionPresenter> implements PickUpPointSelectionView {

    public RecyclerView recyclerView;
    public PickUpPointSelectionAdapter adapter;

    /**
     * Set by PickUpPointSelectionFragment_MembersInjector; each is resolved on its first get, in
     * createPresenter and createViewState.
     */
    Lazy<PickUpPointSelectionPresenter> presenterProvider;
    Lazy<PickUpPointSelectionViewState> viewStateProvider;

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pick_up_point_selection, container, false);

        this.recyclerView = view.findViewById(R.id.list);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The method reference captures this.presenter now, so the presenter must exist once
        // super.onViewCreated returns; a null presenter throws NullPointerException here.
        this.adapter = new PickUpPointSelectionAdapter(this.presenter::select);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.recyclerView.addItemDecoration(ListDividerDecoration.createDefault(this.getContext()));
    }

    @Override
    public void setPickUpPoints(final List<PickUpPoint> points) {
        // The adapter shows the list, and the view state copies it for later restoration.
        this.adapter.set(points);
        this.getViewState().setPickUpPoints(points);
    }

    @Override
    public void setResult(final PickUpPoint point) {
        // Callers read the chosen point back under this extra key.
        final Intent intent = new Intent()
                .putExtra("result.pick.up.point", point);
        // Only sets the result. Finishing is left to close, which the presenter calls right after
        // this.
        this.getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void close() {
        this.getActivity().finish();
    }

    @NonNull
    @Override
    public PickUpPointSelectionPresenter createPresenter() {
        return this.presenterProvider.get();
    }

    @Override
    public PickUpPointSelectionViewState getViewState() {
        // createViewState supplies this type, so the cast holds.
        return (PickUpPointSelectionViewState) super.getViewState();
    }

    @Override
    public ViewState createViewState() {
        return this.viewStateProvider.get();
    }

    @Override
    public void onNewViewStateInstance() {
        // Runs when no earlier view state exists, so points are loaded from the API once rather
        // than on every recreation.
        this.presenter.refresh();
    }

    @Override
    public void injectComponent(final BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component) baseActivityComponent).inject(this);
    }

    public static PickUpPointSelectionFragment newInstance() {
        return new PickUpPointSelectionFragment();
    }

}
