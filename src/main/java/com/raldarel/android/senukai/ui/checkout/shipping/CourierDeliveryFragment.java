/*
 * Runs the courier delivery step of checkout. The user picks or creates a shipping address, picks
 * a delivery time, toggles optional services and writes a comment; each choice goes to
 * CourierDeliveryPresenter and is mirrored into CourierDeliveryViewState. Order data is read
 * through getCheckout from the hosting activity, which must implement CheckoutView. Setup runs in
 * order: onCreate builds the address adapter, onCreateView binds views, onViewCreated wires
 * listeners, and onActivityCreated attaches the adapter. The advance button floats at the bottom
 * of the viewport until its in-layout placeholder scrolls into view.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.views.ObservableNestedScrollView;
import com.raldarel.android.senukai.utils.widgets.SelectorItem;
import com.raldarel.android.senukai.utils.widgets.SelectorLayout;
import com.raldarel.android.senukai.utils.widgets.TickCheckbox;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.List;

import lt.onea.android.app.R;

public class CourierDeliveryFragment
        extends BaseViewStateFragment<CourierDeliveryView, CourierDeliveryPresenter>
        implements CourierDeliveryView {

    /**
     * Its bottom edge is the reference line the floating advance button is pinned to.
     */
    public FrameLayout fragmentContainer;
    /**
     * Holds one inflated row per optional service, in the order of getServices, each tagged with
     * the service id as a Long.
     */
    public LinearLayout serviceContainer;
    public ObservableNestedScrollView scrollContainer;
    /**
     * Marks where the advance button docks inside the scrolled content once that spot is visible.
     */
    public View continuePlaceholder;
    public Button advanceButton;
    public RecyclerView addressList;
    public LinearLayout addressEmptySelection;
    public View addressNewButton;
    public SelectorLayout timeSelector;
    public EditText commentInput;

    /**
     * Built in onCreate, so it belongs to the fragment instance and keeps its items when only the
     * view is recreated.
     */
    public AddressSelectionAdapter addressAdapter;

    /**
     * Resolved only when createPresenter and createViewState call get, so member injection must
     * have happened before either is used.
     */
    Lazy<CourierDeliveryPresenter> lazyPresenter;
    Lazy<CourierDeliveryViewState> lazyViewState;

    public CourierDeliveryFragment() {
        // mandatory constructor
    }

    public static CourierDeliveryFragment newInstance() {
        return new CourierDeliveryFragment();
    }

    @Override
    public CourierDeliveryViewState getViewState() {
        return (CourierDeliveryViewState) super.getViewState();
    }

    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }

    @Override
    public boolean canContinue() {
        // Only the order's delivery time and shipping address count; the comment and services
        // never block advancing.
        return getDeliveryTime() != null && getShippingAddress() != null;
    }

    @Override
    public void setAddresses(List<Address> addresses) {
        // A null or empty list hides the list and the new-address button and shows the
        // empty-selection prompt instead.
        displayAddress(addresses != null && addresses.size() > 0);
        addressAdapter.set(addresses);

        // After the items are replaced, the address remembered in the view state is marked
        // selected again so the choice survives the reload.
        Address address = getViewState().getAddress();
        if (address != null) {
            addressAdapter.setSelected(address.getId(), false);
        }

        getViewState().setAddresses(addresses);
    }

    @Override
    public void setAddress(Address address, boolean keepEmpty) {
        // A null address is passed to the adapter as id -1.
        long addressId = address != null ? address.getId() : -1L;
        addressAdapter.setSelected(addressId, keepEmpty);
        getViewState().setAddress(address);
    }

    @Override
    public void setComment(String comment) {
        commentInput.setText(comment);
        getViewState().setComment(comment);
    }

    @Override
    public String getComment() {
        // Reads the live text field rather than the view state copy.
        return commentInput.getText().toString();
    }

    @Override
    public void openNewAddressCreation() {
        // The request code 1005 must match the check in onActivityResult, or a newly created
        // address is never picked up.
        startActivityForResult(AddressCreationActivity.getIntent(
                getContext(),
                1,
                getString(R.string.address_new_courier)),
                1005);
    }

    @Override
    public void scrollToBottom() {
        // Posting delays the scroll to a later pass of the main thread queue, after pending
        // layout, so fullScroll sees the updated content height.
        scrollContainer.post(this::doScrollToBottom);
    }

    private void doScrollToBottom() {
        scrollContainer.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public boolean isAtBottom() {
        // Needs at least one child. Example: child bottom 1500, scrollY 700 and height 790 give
        // offset 10, which counts as bottom; content shorter than the viewport gives a negative
        // offset and also counts.
        View child = scrollContainer.getChildAt(scrollContainer.getChildCount() - 1);
        int scrollViewHeight = scrollContainer.getHeight();
        int offset = child.getBottom() - (scrollContainer.getScrollY() + scrollViewHeight);
        // Less than 20 pixels of content left below the visible area counts as the bottom
        return offset < 20;
    }

    @Override
    public void setDeliveryTimes(List<DeliveryTime> deliveryTimes) {
        timeSelector.setItems(ListStream.from(deliveryTimes)
                .map(CourierDeliveryFragment::toSelectorItem)
                .collect());

        // Hidden when the list is null or empty, so no empty selector is shown.
        timeSelector.setVisibility(
                deliveryTimes != null && deliveryTimes.size() > 0 ? View.VISIBLE : View.GONE);

        getViewState().setDeliveryTimes(deliveryTimes);
    }

    @Override
    public void setDeliveryTime(DeliveryTime deliveryTime) {
        // A null time leaves the selector's previous highlight in place, though the view state
        // still records null.
        if (deliveryTime != null) {
            timeSelector.setSelected(deliveryTime.getId());
        }
        getViewState().setDeliveryTime(deliveryTime);
        // Rebuilds every service row from the checkout, so checkbox states are taken fresh from
        // isOrdered each time a delivery time is applied.
        setServices(getServices());
    }

    @Override
    public void setServices(List<OptionalService> services) {
        // Removing all rows first keeps repeated calls from duplicating rows; a null list leaves
        // the container empty.
        clearServices();
        if (services != null) {
            for (OptionalService service : services) {
                addService(service);
            }
        }
    }

    @Override
    public void setAdvanceEnabled(boolean enabled) {
        advanceButton.setEnabled(enabled);
    }

    @Override
    public void updateDeliveryTimes() {
        // Items are set before the selection so the selected id refers to an item already in the
        // selector.
        setDeliveryTimes(getDeliveryTimes());
        setDeliveryTime(getDeliveryTime());
    }

    @Override
    public void updateService(OptionalService service) {
        long serviceId = service.getId();
        int count = serviceContainer.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = serviceContainer.getChildAt(i);
            // Unboxes the Long tag set in addService; every child of the container must carry one.
            if (serviceId == ((Long) view.getTag())) {
                TickCheckbox tickCheckbox = view.findViewById(R.id.checkbox);
                tickCheckbox.setCheckedSilent(service.isOrdered(), true);
            }
        }
    }

    @Override
    public CourierDeliveryPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addressEmptySelection.setOnClickListener(this::onAddAddressFromEmptyClicked);

        addressNewButton.setOnClickListener(new CourierDeliveryClickListener(this, 0));

        // The chosen selector item goes straight to the presenter, which decides what the order's
        // delivery time becomes.
        timeSelector.addChangeListener(item -> presenter.onDeliveryTimeSelected(item));

        // Each scroll step repositions the floating advance button for the new offset.
        scrollContainer.setOnScrollChangedListener(this::onAddressListScrolled);

        ViewUtils.onGlobalLayoutListener(scrollContainer,
                new CourierDeliverySelectionListener(this));

        advanceButton.setOnClickListener(new CourierDeliveryClickListener(this, 1));

        // The adapter survives view recreation, so it may already hold addresses when a new view
        // is built.
        addressList.setVisibility(addressAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is copied into the view state, so a restore has the latest text
                // without reading the field.
                getViewState().setComment(s.toString());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate built the adapter and onCreateView bound addressList, so both exist
        // here.
        addressList.setAdapter(addressAdapter);
        addressList.setLayoutManager(new LinearLayoutManager(getContext()));
        addressList.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressAdapter = new AddressSelectionAdapter(new CourierDeliverySelectionListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_courier_delivery, container, false);
        fragmentContainer = view.findViewById(R.id.fragment_container);
        serviceContainer = view.findViewById(R.id.service_container);
        scrollContainer = view.findViewById(R.id.scroll_container);
        continuePlaceholder = view.findViewById(R.id.continue_placeholder);
        advanceButton = view.findViewById(R.id.advance);
        addressList = view.findViewById(R.id.address_list);
        addressEmptySelection = view.findViewById(R.id.address_empty_selection);
        addressNewButton = view.findViewById(R.id.address_new_button);
        timeSelector = view.findViewById(R.id.time_selector);
        commentInput = view.findViewById(R.id.comment);
        return view;
    }

    @Override
    public void onNewViewStateInstance() {
        // A fresh state asks the presenter for addresses, then seeds the address, delivery times
        // and comment from the current order.
        presenter.loadAddresses();
        setAddress(getShippingAddress(), false);
        updateDeliveryTimes();
        setComment(getOrderComment());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address creation request with RESULT_OK is handled; a cancelled creation
        // changes nothing.
        if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                // Relies on the result Intent carrying the created address under "result.address".
                // The address is added and selected locally before the presenter is told.
                Address address = data.getParcelableExtra("result.address");
                addAddress(address);
                presenter.onAddressSelected(address);
            }
        }
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        super.onViewStateInstanceRestored(instanceStateRetained);
        // A restored state rechecks whether advancing is allowed, then reapplies the order's
        // address, times and comment without reloading addresses.
        presenter.checkCanAdvance();
        setAddress(getShippingAddress(), false);
        updateDeliveryTimes();
        setComment(getOrderComment());
    }

    private void clearServices() {
        serviceContainer.removeAllViews();
    }

    private void addService(OptionalService service) {
        if (service != null) {
            View serviceView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_optional_service_selection, serviceContainer, false);
            // The id tag is what updateService matches on; toggleService relies on the row's
            // position instead.
            serviceView.setTag(service.getId());
            TickCheckbox tickCheckbox = serviceView.findViewById(R.id.checkbox);
            TextView title = serviceView.findViewById(R.id.title);
            // The state is set before the listener is attached, so restoring isOrdered never
            // triggers toggleService.
            tickCheckbox.setCheckedSilent(service.isOrdered(), false);
            tickCheckbox.setOnCheckedChangeListener(
                    (compoundButton, b) -> toggleService(serviceView, b));
            // The title is the service name and formatted price joined by " - ".
            title.setText(Joiner.on(" - ").join(
                    service.getName(),
                    CurrencyUtils.formatCurrency(service.getPrice())));
            serviceContainer.addView(serviceView);
        }
    }

    private void toggleService(View view, boolean activated) {
        // The row's position indexes into getServices, so the rows must have been built from that
        // same list in the same order.
        int serviceIndex = serviceContainer.indexOfChild(view);
        List<OptionalService> services = getServices();
        presenter.toggleOptionalService(services.get(serviceIndex), activated);
    }

    private static SelectorItem toSelectorItem(DeliveryTime deliveryTime) {
        // The selector item carries the interval as its label and the delivery time id as its
        // value, which is the id setDeliveryTime later selects.
        return SelectorItem.create(deliveryTime.getInterval(), deliveryTime.getId());
    }

    @Nullable
    private List<DeliveryTime> getDeliveryTimes() {
        return getCheckout().getDeliveryTimes();
    }

    @Nullable
    private DeliveryTime getDeliveryTime() {
        Order order = getOrder();
        return order != null ? order.getDeliveryTime() : null;
    }

    @Nullable
    private Order getOrder() {
        return getCheckout().getOrder();
    }

    @Nullable
    private String getOrderComment() {
        Order order = getOrder();
        return order != null ? order.getComment() : null;
    }

    @Nullable
    private Address getShippingAddress() {
        Order order = getOrder();
        return order != null ? order.getShippingAddress() : null;
    }

    @Nullable
    private List<OptionalService> getServices() {
        return getCheckout().getOptionalServices();
    }

    @NonNull
    private Checkout getCheckout() {
        // The hosting activity must implement CheckoutView; every order, time, service and comment
        // lookup here goes through this cast.
        return ((CheckoutView) getActivity()).getData();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    private void onAdvanceClicked(View v) {
        presenter.advance();
    }

    private void onAddressListScrolled(NestedScrollView nestedScrollView, int x, int y,
            int oldX, int oldY) {
        adjustPosition(y);
    }

    /**
     * Reapplies the button position for the current scroll offset after layout changes move the
     * placeholder.
     */
    private boolean onGlobalLayoutChanged() {
        adjustPosition(scrollContainer.getScrollY());
        return false;
    }

    private void adjustPosition(int scrollY) {
        adjustPosition(scrollY, fragmentContainer.getBottom(), continuePlaceholder, advanceButton);
    }

    private void adjustPosition(int scrollY, int container, @NonNull View stop,
            @NonNull View widget) {
        // Example: container bottom 1000 and placeholder top 1200, bottom 1260. At scrollY 300,
        // 960 < 1000, so the translation is 900 and the button rides with the placeholder. At
        // scrollY 100 it is 1000 minus the button height, pinned to the bottom.
        if (stop.getBottom() - scrollY < container) {
            widget.setTranslationY(stop.getTop() - scrollY);
        } else {
            widget.setTranslationY(container - widget.getHeight());
        }
    }

    private void selectAddress(Address address) {
        presenter.onAddressSelected(address);
    }

    /**
     * Appends and selects the new address, and shows the list even if it was empty before.
     */
    private void addAddress(Address address) {
        addressAdapter.add(address);
        addressAdapter.setSelected(address.getId(), false);
        displayAddress(true);
    }

    private void onAddAddressClicked(View v) {
        presenter.onSelectAddAddress();
    }

    private void onAddAddressFromEmptyClicked(View v) {
        presenter.onSelectAddAddress();
    }

    /**
     * The list and new-address button are shown together, and the empty prompt only when neither
     * is.
     */
    private void displayAddress(boolean addressAvailable) {
        addressList.setVisibility(addressAvailable ? View.VISIBLE : View.GONE);
        addressNewButton.setVisibility(addressAvailable ? View.VISIBLE : View.GONE);
        addressEmptySelection.setVisibility(addressAvailable ? View.GONE : View.VISIBLE);
    }

    // Entry points for the listener classes that forward to the private handlers above

    public static void invokeAddAddressFromEmptyClicked(CourierDeliveryFragment fragment, View view) {
        fragment.onAddAddressFromEmptyClicked(view);
    }

    public static SelectorItem createSelectorItem(DeliveryTime deliveryTime) {
        return toSelectorItem(deliveryTime);
    }

    public static void invokeScrollToBottom(CourierDeliveryFragment fragment) {
        fragment.doScrollToBottom();
    }

    public static void invokeScrollChanged(CourierDeliveryFragment fragment, NestedScrollView nestedScrollView,
            int x, int y, int oldX, int oldY) {
        fragment.onAddressListScrolled(nestedScrollView, x, y, oldX, oldY);
    }

    public static void invokeAddAddressClicked(CourierDeliveryFragment fragment, View view) {
        fragment.onAddAddressClicked(view);
    }

    public static void invokeAdvanceClicked(CourierDeliveryFragment fragment, View view) {
        fragment.onAdvanceClicked(view);
    }

    public static boolean invokeGlobalLayoutChanged(CourierDeliveryFragment fragment) {
        return fragment.onGlobalLayoutChanged();
    }

    public static void invokeSelectAddress(CourierDeliveryFragment fragment, Address address) {
        fragment.selectAddress(address);
    }
}
