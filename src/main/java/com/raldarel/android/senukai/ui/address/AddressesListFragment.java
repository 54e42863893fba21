/*
 * Hosts the address list screen: it builds the adapter in onCreate, attaches it to the
 * RecyclerView once the view exists, and routes row clicks to a presenter taken from the injected
 * Lazy. The presenter calls back openCreate and openEdit, which start activities with request
 * codes 306 and 305; an OK result from either one calls loadData(true), which asks the presenter
 * to reload for the display type stored in the arguments. Data delivered to setData goes into the
 * adapter and is kept for hasData, getData and the view state. injectComponent has to run before
 * createPresenter, because that reads presenterProvider.
 */
package com.raldarel.android.senukai.ui.address;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import lt.onea.android.app.R;

public class AddressesListFragment
        extends BaseLciRefreshFragment<SwipeRefreshLayout,
        AddressesPresentationModel, AddressListView, AddressesListPresenter>
        implements AddressListView {

    /**
     * Set by the members injector; get() is only called in createPresenter.
     */
    Lazy<AddressesListPresenter> presenterProvider;
    public RecyclerView recyclerView;
    public AddressesListAdapter adapter;
    /**
     * Starts as an empty model so hasData and getData work before the first load.
     */
    public AddressesPresentationModel data = AddressesPresentationModel.empty();

    public static AddressesListFragment newInstance(Bundle args) {
        AddressesListFragment addressesListFragment = new AddressesListFragment();
        addressesListFragment.setArguments(args);
        return addressesListFragment;
    }

    @Override
    public int getType() {
        // The display type defaults to 0 when the key is absent; the presenter keeps courier
        // addresses for 1, pickup and company addresses for 2, and none for other values.
        return getArguments().getInt("extra.display.type", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 305 and 306 are the codes passed in openEdit and openCreate; a result other than
        // RESULT_OK does nothing.
        switch (requestCode) {
            case 305:   //edit address
            case 306:   //create address
                if (resultCode == Activity.RESULT_OK) {
                    loadData(true);
                }
                return;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated attaches it, so the adapter survives view recreation
        // within the same fragment instance.
        adapter = new AddressesListAdapter(new AddressesListAdapter.AddressListListener() {

            @Override
            public void onCreate() {
                presenter.create();
            }

            @Override
            public void onEdit(Address address, int position) {
                // Null when getItem found no address at the clicked position.
                if (address == null) {
                    return;
                }
                presenter.edit(address);
            }

            @Override
            public void onRemove(Address address, int position) {
                if (address == null) {
                    return;
                }
                // Only the id is sent; the presenter also drops the row from the view's current
                // data.
                presenter.delete(address.getId());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void openEdit(Address address) {
        startActivityForResult(AddressEditActivity.getIntent(getContext(), address), 305);
    }

    @Override
    public void openCreate(int type) {
        // Type 1 gets the delivery address title and any other value the payee title; the
        // presenter passes 1 or 3.
        startActivityForResult(AddressCreationActivity.getIntent(getContext(), type,
                getString(type == 1 ? R.string.delivery_address : R.string.title_payee)),
                306);
    }

    @NonNull
    @Override
    public AddressesListPresenter createPresenter() {
        return presenterProvider.get();
    }

    @NonNull
    @Override
    public LciViewState<AddressesPresentationModel, AddressListView> createViewState() {
        return new AddressesListViewState();
    }

    @Override
    public AddressesPresentationModel getData() {
        return data;
    }

    @Override
    public ParcelableDataLciViewState<AddressesPresentationModel, AddressListView> getViewState() {
        return (ParcelableDataLciViewState<AddressesPresentationModel, AddressListView>) super.getViewState();
    }

    @Override
    public void setData(AddressesPresentationModel data) {
        // The adapter compares against its own copy of the previous list, so it does not depend on
        // this.data being replaced first.
        adapter.set(data.getAddresses());
        this.data = data;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        return contentView;
    }

    @Override
    public boolean hasData() {
        return data.hasData();
    }

    @Override
    public void injectComponent(BaseActivityComponent activityComponent) {
        ((AddressInjection.Component) activityComponent).inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The display type is read from the arguments on each load.
        presenter.load(pullToRefresh, getType());
    }
}
