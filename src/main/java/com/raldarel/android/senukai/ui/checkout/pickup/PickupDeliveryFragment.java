/*
 * Runs the pick-up step of checkout: one block shows the chosen pick-up point or parcel terminal,
 * a list shows individual claimer addresses, and an advance button sits below them. Taps go to the
 * presenter, which opens a selection or address-creation screen. Their results come back through
 * onActivityResult and are handed to the presenter, which calls setPickUpPoint or setClaimer and
 * dispatches the change. The point, claimer, claimer-list and shipping-method setters update the
 * views and also store the value in PickupDeliveryViewState so it can be reapplied after
 * recreation. The stored shipping method decides which layout and which picker are used, and
 * starting values come from the Order held by the host CheckoutView activity.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.ui.checkout.MediaLeftSmallLayout;
import com.raldarel.android.senukai.ui.checkout.ParcelTerminalLayout;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.views.ObservableNestedScrollView;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class PickupDeliveryFragment extends
        BaseViewStateFragment<PickupDeliveryView, PickupDeliveryPresenter>
        implements PickupDeliveryView {

  /**
   * Request codes route results in onActivityResult; the store-point and parcel-terminal pickers
   * share 1001, so both are read with the same result extra.
   */
  private static final int REQUEST_PICK_UP_POINT = 1001;
  private static final int REQUEST_ADD_CLAIMER = 1002;
  /**
   * Argument key written by newInstance and read by onNewViewStateInstance; the value is a
   * Serializable ShippingMethodIdentifier.
   */
  private static final String KEY_SHIPPING_METHOD_IDENTIFIER = "extra.shipping.method";

  public FrameLayout fragmentContainer;
  public ObservableNestedScrollView scrollContainer;
  public FrameLayout pickUpPointContainer;
  public LinearLayout pickUpPointEmptySelection;
  public RecyclerView claimerList;
  public LinearLayout claimerEmptySelection;
  public View claimerNewButton;
  public View continuePlaceholder;
  public Button advanceButton;
  public TextView pickUpPointTitle;
  public TextView pickUpPointEmptySelectionTitle;

  /**
   * Lazy handles, so the presenter and view state are built only when createPresenter and
   * createViewState call get().
   */
  @Inject Lazy<PickupDeliveryPresenter> presenterProvider;
  @Inject Lazy<PickupDeliveryViewState> viewStateProvider;

  /**
   * Built in onCreate and attached to claimerList in onActivityCreated; a tap on a row reaches
   * handleClaimerSelected and then the presenter.
   */
  public AddressSelectionAdapter claimerAdapter;

  /**
   * The method travels in the fragment arguments, so the system recreates the fragment with the
   * same value.
   */
  public static PickupDeliveryFragment newInstance(ShippingMethodIdentifier method) {
    PickupDeliveryFragment fragment = new PickupDeliveryFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(KEY_SHIPPING_METHOD_IDENTIFIER, method);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The adapter exists from onCreate and claimerList from onCreateView, so both are ready by
    // this point.
    claimerList.setLayoutManager(new LinearLayoutManager(getContext()));
    claimerList.setAdapter(claimerAdapter);
    claimerList.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK is handled; a cancelled picker leaves the current point and claimer
    // unchanged.
    switch (requestCode) {
      case REQUEST_PICK_UP_POINT:
        if (resultCode == Activity.RESULT_OK) {
          // Either picker returns its choice under this extra; the presenter shows it and
          // dispatches the point id.
          PickUpPoint pickUpPoint = data.getParcelableExtra("result.pick.up.point");
          presenter.onPickUpPointSelected(pickUpPoint);
        }
        break;
      case REQUEST_ADD_CLAIMER:
        if (resultCode == Activity.RESULT_OK) {
          Address claimer = data.getParcelableExtra("result.address");
          // The new address is added to the adapter locally so it appears without reloading the
          // list; the presenter then marks it selected and dispatches it as the shipping address.
          addClaimer(claimer);
          presenter.onClaimerSelected(claimer);
        }
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created before any view exists, so onViewCreated can already read its item count.
    claimerAdapter = new AddressSelectionAdapter(this::handleClaimerSelected);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflates the layout and keeps references to every view that the setters and listeners below
    // use.
    View view = inflater.inflate(R.layout.fragment_pick_up_point_delivery, container, false);
    fragmentContainer = view.findViewById(R.id.fragment_container);
    scrollContainer = view.findViewById(R.id.scroll_container);
    pickUpPointContainer = view.findViewById(R.id.pick_up_point_container);
    pickUpPointEmptySelection = view.findViewById(R.id.pick_up_point_empty_selection);
    claimerList = view.findViewById(R.id.claimer_list);
    claimerEmptySelection = view.findViewById(R.id.claimer_empty_selection);
    claimerNewButton = view.findViewById(R.id.claimer_new_button);
    continuePlaceholder = view.findViewById(R.id.continue_placeholder);
    advanceButton = view.findViewById(R.id.advance);
    pickUpPointTitle = view.findViewById(R.id.pick_up_point_title);
    pickUpPointEmptySelectionTitle = view.findViewById(R.id.pick_up_point_empty_selection_title);
    return view;
  }

  @Override
  public void onNewViewStateInstance() {
    // Runs only when there is no saved view state. The shipping method must be set first, because
    // setPickUpPoint switches on the method stored in the view state.
    Bundle extras = getArguments();
    if (extras != null) {
      ShippingMethodIdentifier shippingMethod = (ShippingMethodIdentifier)
              extras.get(KEY_SHIPPING_METHOD_IDENTIFIER);
      setShippingMethod(shippingMethod);
    }

    // Claimers load asynchronously. setClaimer below marks the selected id right away, and
    // setClaimers reapplies that selection from the view state when the list arrives.
    presenter.loadClaimers();
    setPickUpPoint(getPickupPoint());
    setClaimer(getShippingAddress(), false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    pickUpPointContainer.setOnClickListener(this::handlePickUpPointClick);
    pickUpPointEmptySelection.setOnClickListener(this::handlePickUpPointSelectClick);
    claimerEmptySelection.setOnClickListener(this::handleAddAddressClick);
    claimerNewButton.setOnClickListener(this::handleNewClaimerClick);
    // The scroll listener and the global layout listener both call adjustPosition, so the footer
    // follows scrolling and is placed again after layout changes.
    scrollContainer.setOnScrollChangedListener(this::handleScrollChanged);
    ViewUtils.onGlobalLayoutListener(scrollContainer, this::adjustPositionOnLayout);
    advanceButton.setOnClickListener(this::handleAdvanceClick);
    // The list stays hidden while the adapter is empty, for example on first creation before
    // loadClaimers returns.
    claimerList.setVisibility(claimerAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    super.onViewStateInstanceRestored(instanceStateRetained);
    // After a restore, the advance state is recomputed and the point and claimer are read again
    // from the activity's order, so the screen matches the current checkout.
    presenter.checkCanAdvance();
    setPickUpPoint(getPickupPoint());
    setClaimer(getShippingAddress(), false);
  }

  /**
   * Shows the list section and selects the new address without animation.
   */
  private void addClaimer(Address claimer) {
    claimerAdapter.add(claimer);
    displayClaimer(true);
    claimerAdapter.setSelected(claimer.getId(), false);
  }

  /**
   * Store layout: thumbnail image, address as title, formatted subtitle.
   */
  private View createPointDisplayView(PickUpPoint pickUpPoint) {
    MediaLeftSmallLayout layout = new MediaLeftSmallLayout(getContext());
    layout.setImage(pickUpPoint.getImageUrl(), "thumbnail");
    layout.setTitle(pickUpPoint.getAddress());
    layout.setDescription(pickUpPoint.getFormattedSubtitle());
    return layout;
  }

  /**
   * Terminal layout: name, formatted description and provider.
   */
  private View createTerminalDisplayView(PickUpPoint pickUpPoint) {
    ParcelTerminalLayout layout = new ParcelTerminalLayout(getContext());
    layout.setTitle(pickUpPoint.getName());
    layout.setDescription(pickUpPoint.getFormattedDescription());
    layout.setProvider(pickUpPoint.getProvider());
    return layout;
  }

  /**
   * Shows either the list with its "new" button or the empty-selection prompt, never both.
   */
  private void displayClaimer(boolean show) {
    claimerList.setVisibility(show ? View.VISIBLE : View.GONE);
    claimerNewButton.setVisibility(show ? View.VISIBLE : View.GONE);
    claimerEmptySelection.setVisibility(show ? View.GONE : View.VISIBLE);
  }

  /**
   * Same either/or switch for the point block and its empty-selection prompt.
   */
  private void displayPickUpPoint(boolean show) {
    pickUpPointContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    pickUpPointEmptySelection.setVisibility(show ? View.GONE : View.VISIBLE);
  }

  /**
   * Null when the checkout has no order yet.
   */
  @Nullable
  private PickUpPoint getPickupPoint() {
    final Order order = getOrder();
    return order != null ? order.getPickupPoint() : null;
  }

  @Nullable
  private ArrayList<PickUpPoint> getPickupPoints() {
    return (ArrayList<PickUpPoint>) getCheckout().getPickUpPoints();
  }

  @Nullable
  private Address getShippingAddress() {
    final Order order = getOrder();
    return order != null ? order.getShippingAddress() : null;
  }

  /**
   * Returns 0 when the order or its shipping address is missing.
   */
  private long getShippingAddressId() {
    Address address = getShippingAddress();
    return address != null ? address.getId() : 0;
  }

  /**
   * Recomputes the footer position from the current scroll offset after a layout pass.
   */
  private boolean adjustPositionOnLayout() {
    adjustPosition(scrollContainer.getScrollY());
    return false;
  }

  /**
   * Keeps the advance button pinned to the bottom of the container until its placeholder
   * scrolls into view.
   *
   * @param scroll             scrollY scroll distance
   */
  private void adjustPosition(int scroll) {
    adjustPosition(scroll, fragmentContainer.getBottom(), continuePlaceholder, advanceButton);
  }

  /**
   * If the anchor's bottom is visible within maxHeight, the footer follows the anchor's top;
   * otherwise it is pinned maxHeight - footer height. Example: maxHeight 1000, footer height 120,
   * anchor top 1400, bottom 1520. At scrollY 200, 1520 - 200 = 1320 is not below 1000, so
   * translationY is 880. At scrollY 600, 920 < 1000, so translationY is 1400 - 600 = 800.
   */
  private void adjustPosition(int scrollY,
                              int maxHeight,
                              @NonNull View anchor,
                              @NonNull View footer) {
    if (anchor.getBottom() - scrollY < maxHeight) {
      footer.setTranslationY(anchor.getTop() - scrollY);
    } else {
      footer.setTranslationY(maxHeight - footer.getHeight());
    }
  }

  @Override
  public boolean canContinue() {
    // Reads the order from the activity, not the view state, so the button is enabled only once
    // the checkout itself holds both values.
    return getPickupPoint() != null && getShippingAddress() != null;
  }

  @NonNull
  @Override
  public PickupDeliveryPresenter createPresenter() {
    return presenterProvider.get();
  }

  @NonNull
  @Override
  public ViewState createViewState() {
    return viewStateProvider.get();
  }

  @Override
  public PickupDeliveryViewState getViewState() {
    // The cast holds because createViewState returns the injected PickupDeliveryViewState.
    return (PickupDeliveryViewState) super.getViewState();
  }

  /**
   * The activity component must be a CheckoutInjection.Component; any other type makes the cast
   * throw.
   */
  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((CheckoutInjection.Component) component).inject(this);
  }

  @Override
  public void openNewClaimerCreation() {
    // The created address comes back under REQUEST_ADD_CLAIMER in the "result.address" extra.
    Intent intent = AddressCreationActivity.getIntent(getContext(),
            2,
            getString(R.string.address_new_pickup));
    startActivityForResult(intent, REQUEST_ADD_CLAIMER);
  }

  @Override
  public void openParcelTerminalSelection() {
    Intent intent = ParcelTerminalSelectionActivity.createIntent(getContext());
    startActivityForResult(intent, REQUEST_PICK_UP_POINT);
  }

  @Override
  public void openPickupPointSelection() {
    Intent intent = PickUpPointSelectionActivity.createIntent(getContext());
    startActivityForResult(intent, REQUEST_PICK_UP_POINT);
  }

  @Override
  public void setAdvanceEnabled(boolean enabled) {
    advanceButton.setEnabled(enabled);
  }

  @Override
  public void setClaimer(Address claimer, boolean animate) {
    // A null claimer reaches the adapter as id -1 and is stored as null in the view state.
    long id = claimer != null ? claimer.getId() : -1;
    claimerAdapter.setSelected(id, animate);
    getViewState().setClaimer(claimer);
  }

  @Override
  public void setClaimers(List<Address> addresses) {
    // The section is visible only for a non-empty list. The stored selection is applied after set,
    // because set replaces the adapter's items.
    displayClaimer(addresses != null && addresses.size() > 0);
    claimerAdapter.set(addresses);
    Address currentClaimer = getViewState().getClaimer();
    if (currentClaimer != null) {
      claimerAdapter.setSelected(currentClaimer.getId(), false);
    }
    // The view state copies the items into its own list.
    getViewState().setClaimers(addresses);
  }

  @Override
  public void setPickUpPoint(PickUpPoint pickUpPoint) {
    displayPickUpPoint(pickUpPoint != null);
    if (pickUpPoint != null) {
      // The container is cleared so only one display view remains; a method other than the two
      // cases adds nothing, leaving the block empty.
      pickUpPointContainer.removeAllViews();
      switch (getShipmentMethod()) {
        case COLLECT_IN_STORE:
          pickUpPointContainer.addView(createPointDisplayView(pickUpPoint));
          break;
        case PARCEL_TERMINAL:
          pickUpPointContainer.addView(createTerminalDisplayView(pickUpPoint));
          break;
      }
    }
    getViewState().setPickUpPoint(pickUpPoint);
  }

  @Override
  public ShippingMethodIdentifier getShipmentMethod() {
    return getViewState().getShippingMethod();
  }

  @Override
  public void setShippingMethod(ShippingMethodIdentifier shippingMethod) {
    // Sets the block title and empty-prompt text for the method, then stores the method;
    // getShipmentMethod and the presenter's picker choice both read it back.
    switch (shippingMethod) {
      case COLLECT_IN_STORE:
        pickUpPointTitle.setText(R.string.pickup_point);
        pickUpPointEmptySelectionTitle.setText(R.string.select_pickup_point);
        break;
      case PARCEL_TERMINAL:
        pickUpPointTitle.setText(R.string.parcel_terminal);
        pickUpPointEmptySelectionTitle.setText(R.string.select_parcel_terminal);
        break;
    }
    getViewState().setShippingMethod(shippingMethod);
  }

  private void handleAdvanceClick(View v) {
    presenter.advance();
  }

  private void handleAddAddressClick(View view) {
    presenter.onSelectAddAddress();
  }

  private void handleClaimerSelected(Address address) {
    presenter.onClaimerSelected(address);
  }

  private void handleNewClaimerClick(View view) {
    presenter.onSelectAddAddress();
  }

  private void handlePickUpPointClick(View view) {
    presenter.onSelectPickUpPointClick();
  }

  private void handlePickUpPointSelectClick(View v) {
    presenter.onSelectPickUpPointClick();
  }

  private void handleScrollChanged(NestedScrollView scrollView,
                                   int scrollX,
                                   int scrollY,
                                   int oldScrollX,
                                   int oldScrollY) {
    adjustPosition(scrollY);
  }

  @NonNull
  private Checkout getCheckout() {
    // The host activity must implement CheckoutView; the checkout data, including the order, comes
    // from it.
    return ((CheckoutView) getActivity()).getData();
  }

  @Nullable
  private Order getOrder() {
    return getCheckout().getOrder();
  }
}
