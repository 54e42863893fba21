/*
 * Base fragment for a form screen that shows FormItem rows and keeps them in a Mosby view state so
 * the list can be restored. Each change the presenter requests through BaseFormView is applied to
 * the adapter first and then mirrored into BaseFormViewState. Setup spans the lifecycle:
 * onCreateView finds the list, onViewCreated builds the adapter, and onActivityCreated attaches
 * the adapter to the list. Subclasses supply onNewViewStateInstance.
 */
package com.raldarel.android.senukai.base.form;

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
import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

public abstract class BaseFormFragment extends BaseMvpViewStateFragment<BaseFormView, BaseFormPresenter> implements BaseFormView, FormItemListener {

    /**
     * Set by BaseFormFragment_MembersInjector and read in createPresenter and createViewState, so
     * injection must happen before Mosby asks for the presenter or view state.
     */
    Lazy<BaseFormPresenter> lazyPresenter;
    Lazy<BaseFormViewState> lazyViewState;
    protected BaseFormAdapter adapter;

    private RecyclerView list;

    @Override
    public void addItems(List<FormItem> items) {
        adapter.add(items);
        getViewState().addItems(items);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView and onViewCreated, so both list and adapter exist here.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new ListDividerDecoration(ResourceUtils.getDrawable(getContext(), R.drawable.divider_horizontal)));
        list.setAdapter(adapter);
    }

    @Override
    public abstract void onNewViewStateInstance();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection, container, false);
        list = view.findViewById(R.id.list);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment itself is the listener, which the adapter requires to be non-null.
        adapter = new BaseFormAdapter(this);
    }

    @Override
    public void removeItem(int position) {
        adapter.remove(position);
        // Stores a copy of the adapter's backing list, so the view state and adapter do not share one list.
        getViewState().setItems(new ArrayList<>(adapter.getItems()));
    }

    @Override
    public void replaceItem(int position, FormItem item, boolean superflous) {
        adapter.replace(position, item, superflous);
        getViewState().setItems(new ArrayList<>(adapter.getItems()));
    }

    /**
     * Unlike removeItem and replaceItem, this stores the caller's list itself in the view state,
     * while the adapter copies its elements; BaseFormViewState.saveInstanceState later casts that
     * list to ArrayList.
     */
    @Override
    public void setItems(List<FormItem> models) {
        adapter.set(models);
        getViewState().setItems(models);
    }

    @Override
    public void refresh() {

    }

    @NonNull
    @Override
    public BaseFormPresenter createPresenter() {
        return lazyPresenter.get();
    }

    /**
     * Narrows Mosby's view state to the type that createViewState returns from lazyViewState.
     */
    @Override
    public BaseFormViewState getViewState() {
        return (BaseFormViewState) super.getViewState();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }
}
