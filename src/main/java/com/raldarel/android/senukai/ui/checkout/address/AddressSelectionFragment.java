/*
 * Lists addresses of one type, lets the user pick one or create a new one, and returns the pick to
 * the hosting activity as its result. When a new view state is made, the launch arguments are read
 * into selectionType, creationType and title. loadData asks the presenter for addresses of that
 * type, and setData fills the adapter and applies a preselected address id once. A tapped address
 * goes through the adapter's listener to presenter.select, which sets the result and closes the
 * screen. The extra row, or an empty result, opens AddressCreationActivity, and the address it
 * returns is selected the same way.
 */
package com.raldarel.android.senukai.ui.checkout.address;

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

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseLciViewStateFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import lt.onea.android.app.R;

public class AddressSelectionFragment
        extends BaseLciViewStateFragment<RecyclerView, AddressesPresentationModel,
        AddressSelectionView, AddressSelectionPresenter>
        implements AddressSelectionView {

    /**
     * Separates the address-creation result from other results in onActivityResult.
     */
    private static final int REQUEST_CODE = 106;
    public static final String EXTRA_ADDRESS_SELECTION_TYPE = "extra.address.selection.type";
    public static final String EXTRA_ADDRESS_SELECTED_ID = "extra.selected.address.id";
    public static final String EXTRA_ADDRESS_CREATION_TYPE = "extra.address.creation.type";
    public static final String EXTRA_TITLE = "extra.title";
    /**
     * Used both to read the created address from the creation screen's result and to store the
     * chosen address in this screen's own result.
     */
    private static final String RESULT_ADDRESS = "result.address";

    /**
     * Set by the members injector and resolved only when createPresenter and createViewState first
     * call get.
     */
    Lazy<AddressSelectionPresenter> presenterLazy;
    Lazy<AddressSelectionViewState> viewStateLazy;

    public String selectionType = null;
    public int creationType = 0;
    public String title = "";

    /**
     * Starts from AddressesPresentationModel.empty(), so getData and hasData have a model before
     * the first load.
     */
    public AddressesPresentationModel data = AddressesPresentationModel.empty();
    public final AddressSelectionAdapter adapter = new AddressSelectionAdapter();

    public static AddressSelectionFragment newInstance(Bundle args) {
        AddressSelectionFragment fragment = new AddressSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // Only a successful creation reaches the presenter. A cancelled creation leaves this
            // screen open.
            if (resultCode == Activity.RESULT_OK) {
                Address address = data.getParcelableExtra(RESULT_ADDRESS);
                presenter.select(address);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    @NonNull
    public AddressSelectionPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    @NonNull
    public LciViewState<AddressesPresentationModel, AddressSelectionView> createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void onNewViewStateInstance() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are copied into the fields before delegating to the base class. Missing
            // keys fall back to a null type, a creation type of 0 and an empty title.
            selectionType = bundle.getString(EXTRA_ADDRESS_SELECTION_TYPE, null);
            creationType = bundle.getInt(EXTRA_ADDRESS_CREATION_TYPE, 0);
            title = bundle.getString(EXTRA_TITLE, "");
        }
        super.onNewViewStateInstance();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onItemSelected is reached only for real address rows. The extra row reaches onCreateNew
        // instead.
        AddressSelectionAdapter.ItemSelectionListener listener = new AddressSelectionAdapter.ItemSelectionListener() {
            @Override
            public void onCreateNew() {
                openCreate();
            }

            @Override
            public void onItemSelected(int position) {
                // Picking an existing address ends the screen at once, because presenter.select
                // sets the result and closes.
                presenter.select(adapter.getItem(position));
            }
        };

        adapter.setItemSelectionListener(listener);

        contentView.setAdapter(adapter);
        contentView.setLayoutManager(new LinearLayoutManager(getContext()));

        contentView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_selection, container, false);
    }

    @Override
    public void loadData(boolean pull2Refresh) {
        // The selection type from the arguments decides which addresses the presenter loads.
        presenter.load(selectionType, pull2Refresh);
    }

    @Override
    public AddressesPresentationModel getData() {
        return data;
    }

    @Override
    public void setData(AddressesPresentationModel data) {
        this.data = data;
        adapter.set(data.getAddresses());

        Bundle bundle = getArguments();

        if (bundle != null) {
            // The preselected id is used once. It is reset to 0 in the arguments so later reloads
            // don't reapply it, and 0 means no preselection. It is applied without notifying the
            // listener, so the screen stays open.
            long addressId = bundle.getLong(EXTRA_ADDRESS_SELECTED_ID, 0);
            bundle.putLong(EXTRA_ADDRESS_SELECTED_ID, 0);

            if (addressId != 0) {
                setSelected(addressId, false);
            }
        }
    }

    @Override
    public AddressSelectionViewState getViewState() {
        return (AddressSelectionViewState) super.getViewState();
    }

    @Override
    public void openCreate() {
        // Passes creationType and title to the creation screen. Its result comes back to
        // onActivityResult under REQUEST_CODE.
        startActivityForResult(AddressCreationActivity.getIntent(getContext(), creationType, title),
                REQUEST_CODE);
    }

    @Override
    public boolean isSelected() {
        return adapter.isSelected();
    }

    @Override
    public void setResult(Address address) {
        getActivity().setResult(Activity.RESULT_OK,
                new Intent().putExtra(RESULT_ADDRESS, address));
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void setSelected(int position, boolean notifyListener) {
        // Stores the position returned by the adapter in the view state. A tap on the extra row
        // stores that row's position even though the selection did not move.
        getViewState().setSelectedPosition(adapter.setSelected(position, notifyListener));
    }

    @Override
    public void setSelected(long addressId, boolean notifyListener) {
        // An unknown id stores NO_POSITION in the view state.
        getViewState().setSelectedPosition(adapter.setSelected(addressId, notifyListener));
    }

    @Override
    public void scrollToSelected() {
        contentView.smoothScrollToPosition(adapter.getSelectedPosition());
    }

    @Override
    public boolean hasData() {
        return data.hasData();
    }

    @Override
    public void showInfo(InfoState state, boolean animate) {
        super.showInfo(state, animate);
    }
}
