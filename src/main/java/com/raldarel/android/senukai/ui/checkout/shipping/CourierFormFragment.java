/*
 * Shows the courier delivery form as a list of rows: the shipping address at position 0, the
 * delivery time at position 1 when the order's address has type "courier", and one toggle row per
 * optional service after them. Every value shown is read from the Checkout returned by the host
 * activity, which onAttach requires to be a CheckoutView. Picking the address or time row opens a
 * selection activity, whose result is written into the rows and sent through CourierFormPresenter
 * as dispatcher actions. When the checkout changes, the presenter calls refresh, which rewrites
 * the rows from the order.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.form.BaseFormFragment;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.FormItem;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionActivity;
import com.raldarel.android.senukai.utils.stream.ListStream;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class CourierFormFragment extends BaseFormFragment {

    Lazy<CourierFormPresenter> presenterLazy;
    AddressRepository addressRepository;

    public static CourierFormFragment newInstance() {
        return new CourierFormFragment();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @NonNull
    public CourierFormPresenter getPresenter() {
        return (CourierFormPresenter) super.getPresenter();
    }

    @NonNull
    @Override
    public BaseFormPresenter createPresenter() {
        // The presenter comes from a Lazy, so it is only created when the base fragment first asks
        // for it here.
        return presenterLazy.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewViewStateInstance() {
        // Both a fresh state and a restored one rebuild the rows from the current checkout.
        initItems();
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        super.onViewStateInstanceRestored(instanceStateRetained);
        initItems();
    }

    @Override
    public boolean canContinue() {
        // Before the adapter exists, the form counts as incomplete. Otherwise every row must
        // report active and the order's shipping address must be a "courier" address. One inactive
        // row, a missing address or an address of another type blocks continuing.
        if (adapter == null) {
            return false;
        }
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            if (!adapter.isItemActive(i)) {
                return false;
            }
        }
        final Address address = getShippingAddress();
        return address != null && "courier".equals(address.getType());
    }

    @Override
    public void onChooseItemSelected(int pos, @NonNull FormItem item) {
        switch (item.getIdentifier()) {
            case "time":
                openTimeSelection(item);
                break;
            case "address":
                openAddressSelection(item);
                break;
        }
    }

    @Override
    public void onToggleItemSelected(int pos, @NonNull FormItem item, boolean checked) {
        switch (item.getIdentifier()) {
            case "option":
                final OptionalService service = item.getItem(OptionalService.class);
                getPresenter().toggleOptionalService(pos, service, checked);
                break;
        }
    }

    private void openAddressSelection(@NonNull FormItem item) {
        final Address selectedAddress = item.getItem(Address.class);
        // Zero is passed when the row holds no address; otherwise the current address id goes to
        // the selection screen.
        final long addressSelection = selectedAddress != null ? selectedAddress.getId() : 0L;
        final Intent intent = AddressSelectionActivity.getIntent(getContext(), addressSelection, "courier", getString(R.string.delivery_address));
        // The result comes back under request code 105 and is handled in onActivityResult.
        startActivityForResult(intent, 105);
    }

    private void openTimeSelection(@NonNull FormItem item) {
        final DeliveryTime selectedTime = item.getItem(DeliveryTime.class);
        final long timeSelection = selectedTime != null ? selectedTime.getId() : 0L;
        // The selection screen receives the checkout's delivery times copied into an ArrayList,
        // along with the current time id, or zero when no time is chosen. The result comes back
        // under request code 106.
        final Intent intent = DeliveryTimeSelectionActivity.getIntent(getContext(),
                ListStream.from(getCheckout().getDeliveryTimes(), ArrayList.class).collect(),
                timeSelection);
        startActivityForResult(intent, 106);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // address selection
            case 105:
                if (resultCode == Activity.RESULT_OK) {
                    // updateFields is given no delivery time, so picking a courier address resets
                    // the time row to an empty time before the new address id is dispatched.
                    final Address address = data.getParcelableExtra("result.address");
                    updateFields(address, null);
                    getPresenter().updateShippingAddress(address);
                }
                break;
            // delivery time selection
            case 106:
                if (resultCode == Activity.RESULT_OK) {
                    final DeliveryTime deliveryTime = data.getParcelableExtra("result.delivery.time");
                    // Position 1 is where initItems and updateFields place the time row. The
                    // presenter sends the delivery time id and then asks for a page update.
                    replaceItem(1, FormItem.createDeliveryTime(getContext(), deliveryTime), true);
                    getPresenter().updateShippingAddress(deliveryTime);
                    getPresenter().update();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void initItems() {
        final ArrayList<FormItem> items = new ArrayList<>();
        final Address address = getShippingAddress();
        // The address row is always first, and an address of any type other than "courier" is
        // shown as no address. Services follow directly, so without a courier address they start
        // at position 1 rather than 2.
        items.add(FormItem.shippingAddress(getContext(), address != null && "courier".equals(address.getType()) ? address : null));
        if (address != null && "courier".equals(address.getType())) {
            items.add(FormItem.createDeliveryTime(getContext(), getDeliveryTime()));
        }
        final List<OptionalService> services = getServices();
        if (services != null) {
            for (int i = 0, n = services.size(); i < n; i++) {
                items.add(FormItem.optionalService(services.get(i)));
            }
        }
        setItems(items);
        // Once the rows are set, the presenter sends the page update action.
        getPresenter().update();
    }

    private void updateFields(Address address, DeliveryTime deliveryTime) {
        // Rows are replaced in place by position, and the time and service rows are rewritten only
        // for a courier address. Example: with a courier address and services A and B, positions
        // 0, 1, 2 and 3 are replaced with the address, the time, A and B.
        replaceItem(0, FormItem.shippingAddress(getContext(), address), true);
        if (address != null && "courier".equals(address.getType())) {
            replaceItem(1, FormItem.createDeliveryTime(getContext(), deliveryTime), true);
            // optional services follow the address and time items; drop them when there are none
            final List<OptionalService> services = getServices();
            if (services != null) {
                final int size = services.size();
                for (int i = 0; i < size; i++) {
                    final OptionalService service = services.get(i);
                    replaceItem(i + 2, FormItem.optionalService(service), true);
                }
                if (size == 0) {
                    removeOptionalServices();
                }
            }
        }
        getPresenter().update();
    }

    @Override
    public void refresh() {
        super.refresh();
        updateFields(getShippingAddress(), getDeliveryTime());
    }

    @NonNull
    private Checkout getCheckout() {
        // The cast holds because onAttach throws for any host that is not a CheckoutView.
        return ((CheckoutView) getActivity()).getData();
    }

    @Nullable
    private Order getOrder() {
        return getCheckout().getOrder();
    }

    @Nullable
    private List<OptionalService> getServices() {
        return getCheckout().getOptionalServices();
    }

    @Nullable
    private DeliveryTime getDeliveryTime() {
        final Order order = getOrder();
        return order != null ? order.getDeliveryTime() : null;
    }

    @Nullable
    private Address getShippingAddress() {
        final Order order = getOrder();
        return order != null ? order.getShippingAddress() : null;
    }

    private void removeOptionalServices() {
        // Rows are removed from the end down to position 2, so each removal leaves the indexes
        // still to be removed unchanged. With five rows, positions 4, 3 and 2 go, and the address
        // and time rows stay.
        for (int i = getItemCount() - 1; i >= 2; i--) {
            removeItem(i);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing here stops the fragment at attach time instead of at the first cast in
        // getCheckout.
        if (!(activity instanceof CheckoutView)) {
            throw new RuntimeException("Container activity must be an instance of CheckoutView");
        }
    }
}
