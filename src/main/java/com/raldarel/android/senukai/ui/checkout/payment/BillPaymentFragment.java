/*
 * Drives the checkout step where the user picks a payment method and a bill receiver address, and
 * it shows both on screen. Current choices are read from the host activity's Checkout order, and
 * user taps are forwarded to BillPaymentPresenter. Results from the child selection and creation
 * activities come back through onActivityResult, and each pick is mirrored into
 * BillPaymentViewState so it survives restores. Call order matters: onCreate builds the receiver
 * adapter, onCreateView binds the views, onViewCreated wires the listeners and onActivityCreated
 * attaches the adapter. While the screen scrolls, the advance button is repositioned to follow a
 * placeholder view.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.ui.checkout.MediaLeftSmallLayout;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.views.ObservableNestedScrollView;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class BillPaymentFragment extends BaseViewStateFragment<BillPaymentView, BillPaymentPresenter> implements BillPaymentView {
    /**
     * Request codes tell onActivityResult which child activity is answering, so the two values
     * must differ.
     */
    private static final int REQUEST_PAYMENT_METHOD = 1003;
    private static final int REQUEST_NEW_RECEIVER = 1004;

    /**
     * Set by the members injector; the presenter and view state are only built when
     * createPresenter and createViewState call get().
     */
    Lazy<BillPaymentPresenter> presenterLazy;
    Lazy<BillPaymentViewState> viewStateLazy;
    /**
     * View references stay null until onCreateView binds them.
     */
    public FrameLayout container;
    public ObservableNestedScrollView scrollContainer;
    public MediaLeftSmallLayout paymentMethodView;
    public LinearLayout paymentMethodEmptyView;
    public RecyclerView claimerList;
    public LinearLayout claimerEmptyView;
    public View claimerNewButton;
    public View continuePlaceholder;
    public Button advanceButton;

    /**
     * Created in onCreate and attached to claimerList in onActivityCreated; taps on a row come
     * back through onReceiverSelected.
     */
    public AddressSelectionAdapter receiverAdapter;

    public static BillPaymentFragment newInstance() {
        return new BillPaymentFragment();
    }

    /**
     * Shows either the receiver list with its new button or the empty placeholder, never both at
     * once.
     */
    private void displayClaimer(boolean display) {
        claimerList.setVisibility(display ? View.VISIBLE : View.GONE);
        claimerNewButton.setVisibility(display ? View.VISIBLE : View.GONE);
        claimerEmptyView.setVisibility(display ? View.GONE : View.VISIBLE);
    }

    /**
     * Swaps between the filled payment method card and its empty placeholder.
     */
    private void displayPickUpPoint(boolean display) {
        paymentMethodView.setVisibility(display ? View.VISIBLE : View.GONE);
        paymentMethodEmptyView.setVisibility(display ? View.GONE : View.VISIBLE);
    }

    /**
     * Click handlers wired in onViewCreated only forward to the presenter, which decides whether a
     * view is attached and what to open.
     */
    void selectPaymentMethod(View v) {
        presenter.onSelectPaymentMethodClick();
    }

    void openReceiverCreate(View v) {
        presenter.onSelectAddReceiver();
    }

    /**
     * The empty placeholder and the new button both lead to the same receiver creation flow.
     */
    void openReceiverCreateEmpty(View v) {
        presenter.onSelectAddReceiver();
    }

    void advancePayment(View v) {
        presenter.advance();
    }

    @Override
    public void openNewBillReceiverCreation() {
        // The created address returns under REQUEST_NEW_RECEIVER as the "result.address" extra.
        startActivityForResult(
                AddressCreationActivity.getIntent(
                        getContext(),
                        3,
                        getString(R.string.address_new_payer)),
                REQUEST_NEW_RECEIVER);
    }

    @Override
    public void refresh() {
        // Re-reads both choices from the host activity's order, so the screen follows the order; a
        // null value shows the matching empty placeholder.
        setPaymentMethod(getPaymentMethod());
        setBillReceiver(getBillingAddress(), false);
    }

    @Override
    public void setBillReceiver(Address address, boolean scrollBottom) {
        // With a null address, -1 is passed as the id to select; the receiver is also stored in
        // the view state for restores.
        receiverAdapter.setSelected(address != null ? address.getId() : -1, scrollBottom);
        getViewState().setReceiver(address);
    }

    @Override
    public void setBillReceivers(List<Address> addresses) {
        // A null or empty list shows the empty placeholder instead of the list.
        boolean hasReceivers = addresses != null && addresses.size() > 0;
        displayClaimer(hasReceivers);
        receiverAdapter.set(addresses);
        // A receiver chosen earlier is marked again after the adapter's items are replaced.
        Address receiver = getViewState().getReceiver();
        if (receiver != null) {
            receiverAdapter.setSelected(receiver.getId(), false);
        }
        getViewState().setReceivers(addresses);
    }

    @Override
    public void setPaymentMethod(PaymentMethod method) {
        // With a null method only the placeholder is shown, and the card's previous content is
        // left hidden.
        displayPickUpPoint(method != null);
        if (method != null) {
            paymentMethodView.setImage(method.getMobileImageUrl());
            paymentMethodView.setTitle(method.getName());
            paymentMethodView.setDescription(method.getDescription());
        }
        getViewState().setPaymentMethod(method);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run after onCreate built the adapter and onCreateView bound claimerList.
        claimerList.setAdapter(receiverAdapter);
        claimerList.setLayoutManager(new LinearLayoutManager(getContext()));
        claimerList.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Every view field is bound here, before onViewCreated attaches the listeners.
        View view = inflater.inflate(R.layout.fragment_bill_payment, parent, false);
        container = (FrameLayout) view.findViewById(R.id.fragment_container);
        scrollContainer = (ObservableNestedScrollView) view.findViewById(R.id.scroll_container);
        paymentMethodView = (MediaLeftSmallLayout) view.findViewById(R.id.payment_method);
        paymentMethodEmptyView = (LinearLayout) view.findViewById(R.id.payment_method_empty_selection);
        claimerList = (RecyclerView) view.findViewById(R.id.claimer_list);
        claimerEmptyView = (LinearLayout) view.findViewById(R.id.claimer_empty_selection);
        claimerNewButton = view.findViewById(R.id.claimer_new_button);
        continuePlaceholder = view.findViewById(R.id.continue_placeholder);
        advanceButton = (Button) view.findViewById(R.id.advance);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paymentMethodView.setOnClickListener(this::selectPaymentMethod);
        paymentMethodEmptyView.setOnClickListener(this::selectPaymentMethod);
        claimerEmptyView.setOnClickListener(this::openReceiverCreateEmpty);
        claimerNewButton.setOnClickListener(this::openReceiverCreate);
        // The scroll and global layout listeners both re-run adjustPosition, so the advance button
        // follows continuePlaceholder while scrolling and after layout changes.
        scrollContainer.setOnScrollChangedListener(this::adjustOnScroll);
        ViewUtils.onGlobalLayoutListener(scrollContainer, this::adjustOnLayout);
        advanceButton.setOnClickListener(this::advancePayment);
    }

    @Override
    public BillPaymentViewState getViewState() {
        // The cast holds because createViewState supplies a BillPaymentViewState.
        return (BillPaymentViewState) super.getViewState();
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        super.onViewStateInstanceRestored(instanceStateRetained);
        // After a restore, the advance button is re-checked and the order's current values
        // overwrite what apply wrote from the saved state.
        presenter.checkCanAdvance();
        refresh();
    }

    @Override
    public boolean canContinue() {
        // Advancing needs both a billing address and a payment method on the order.
        return getBillingAddress() != null && getPaymentMethod() != null;
    }

    @Override
    public boolean isAtBottom() {
        ViewGroup parentView = scrollContainer;
        View childView = parentView.getChildAt(parentView.getChildCount() - 1);
        // The result is how far the last child's bottom lies below the visible bottom edge.
        // Example: bottom 1500, height 1000, scrollY 490 gives 10, so it counts as at the bottom;
        // scrollY 400 gives 100, so it does not.
        int diff = (childView.getBottom() - (parentView.getHeight() + parentView.getScrollY()));
        return diff < 20;
    }

    @Override
    public void onNewViewStateInstance() {
        // A fresh view state has no receivers yet, so they are loaded from the repository while
        // refresh shows what the order already holds.
        presenter.loadReceivers();
        refresh();
    }

    @Override
    @NonNull
    public BillPaymentPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    @NonNull
    public ViewState createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PAYMENT_METHOD:
                if (resultCode == Activity.RESULT_OK) {
                    // Cancelled results are ignored; the presenter updates the view and dispatches
                    // the new method.
                    presenter.onPaymentMethodSelected(data.getParcelableExtra("result.payment.method"));
                }
                break;
            case REQUEST_NEW_RECEIVER:
                if (resultCode == Activity.RESULT_OK) {
                    // The new address is added and selected in the adapter before the presenter
                    // records it and dispatches the billing address change.
                    Address address = data.getParcelableExtra("result.address");
                    addReceiver(address);
                    presenter.onReceiverSelected(address);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void openPaymentMethodSelection() {
        // The host's available payment methods are passed to the selection screen, and the pick
        // returns under REQUEST_PAYMENT_METHOD.
        startActivityForResult(
                PaymentMethodSelectionActivity.createIntent(getContext(), getPaymentMethods()),
                REQUEST_PAYMENT_METHOD);
    }

    @Override
    public void scrollToBottom() {
        // Posting defers the scroll until the view's queued work runs, so fullScroll acts on the
        // laid-out content.
        scrollContainer.post(this::fullScrollToBottom);
    }

    @Override
    public void setAdvanceEnabled(boolean enable) {
        advanceButton.setEnabled(enable);
    }

    @NonNull
    private Checkout getCheckout() {
        // The host activity must implement CheckoutView, or this cast throws ClassCastException.
        return ((CheckoutView) getActivity()).getData();
    }

    @Nullable
    private Order getOrder() {
        return getCheckout().getOrder();
    }

    @Nullable
    private PaymentMethod getPaymentMethod() {
        Order order = getOrder();

        return order != null ? order.getPaymentMethod() : null;
    }

    @Nullable
    private Address getBillingAddress() {
        Order order = getOrder();

        return order != null ? order.getBillingAddress() : null;
    }

    @Nullable
    private ArrayList<PaymentMethod> getPaymentMethods() {
        return (ArrayList<PaymentMethod>) getCheckout().getPaymentMethods();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any view exists so that it is ready when onActivityCreated attaches it.
        receiverAdapter = new AddressSelectionAdapter(this::onReceiverSelected);
    }

    private void onReceiverSelected(Address address) {
        presenter.onReceiverSelected(address);
    }

    private void addReceiver(Address address) {
        receiverAdapter.add(address);
        // The new row is selected without scrolling the list.
        receiverAdapter.setSelected(address.getId(), false);
    }

    private void adjustPosition(int scrollY) {
        // The advance button is pinned to the bottom edge of container at most.
        adjustPosition(scrollY, container.getBottom(), continuePlaceholder, advanceButton);
    }

    // Moves the mover along with stopView while it is above maxPosition, otherwise pins it to maxPosition.
    private void adjustPosition(int scrollY, int maxPosition, @NonNull View stopView, @NonNull View mover) {
        // Example: stopView spans 800 to 900, scrollY 0 and maxPosition 800 give 900 ≥ 800, so
        // with a 60-tall mover the translation is 740 and the mover's bottom sits at 800.
        if (stopView.getBottom() - scrollY < maxPosition) {
            mover.setTranslationY(stopView.getTop() - scrollY);
        } else {
            mover.setTranslationY(maxPosition - mover.getHeight());
        }
    }

    private void fullScrollToBottom() {
        scrollContainer.fullScroll(View.FOCUS_DOWN);
    }

    private void adjustOnScroll(NestedScrollView nestedScrollView, int l, int t, int oldl, int oldt) {
        // Only the new vertical offset matters for placing the button.
        adjustPosition(t);
    }

    /**
     * Runs on global layout with the current offset, so the button is placed before any scroll
     * event happens.
     */
    private boolean adjustOnLayout() {
        adjustPosition(scrollContainer.getScrollY());
        return false;
    }
}
