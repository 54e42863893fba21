/*
 * Holds what the pick-up screen shows (point, selected claimer, claimer list and shipping method)
 * so the view can be rebuilt. State is kept two ways: as a Parcel, through writeToParcel and the
 * Parcel constructor, and as Bundle keys, through saveInstanceState and restoreInstanceState. The
 * Parcel path reads fields in the same order it writes them. apply pushes the stored values back
 * into a view, and the fragment's setters write them here again as the screen changes.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PickupDeliveryViewState
        implements RestorableParcelableViewState<PickupDeliveryView> {

  private static final String KEY_PICK_UP_POINT = "key.pick.up.point";
  private static final String KEY_CLAIMER = "key.claimer";
  private static final String KEY_CLAIMERS = "key.claimers";
  private static final String KEY_SHIPPING_METHOD = "key.shipping.method";

  /**
   * Rebuilds a state from a Parcel through the Parcel constructor.
   */
  public static final Creator<PickupDeliveryViewState> CREATOR =
          new Creator<PickupDeliveryViewState>() {
            @Override
            public PickupDeliveryViewState createFromParcel(Parcel source) {
              return new PickupDeliveryViewState(source);
            }

            @Override
            public PickupDeliveryViewState[] newArray(int size) {
              return new PickupDeliveryViewState[size];
            }
          };

  public PickUpPoint pickUpPoint;
  public Address claimer;
  /**
   * Starts empty, so setClaimers and writeTypedList work on a freshly injected state.
   */
  public ArrayList<Address> claimers = new ArrayList<>();
  public ShippingMethodIdentifier shippingMethod;

  @Inject
  public PickupDeliveryViewState() {

  }

  /**
   * Reads fields in exactly the order writeToParcel writes them: point, claimer, list, method.
   */
  public PickupDeliveryViewState(Parcel in) {
    pickUpPoint = (PickUpPoint) in.readValue(PickUpPoint.class.getClassLoader());
    claimer = (Address) in.readValue(Address.class.getClassLoader());
    claimers.clear();
    in.readTypedList(claimers, Address.PARCELABLE_CREATOR);
    shippingMethod = (ShippingMethodIdentifier) in.readSerializable();
  }

  @Override
  public RestorableViewState<PickupDeliveryView> restoreInstanceState(Bundle in) {
    // A null bundle returns null, meaning nothing was restored.
    if (in == null) {
      return null;
    }
    pickUpPoint = in.getParcelable(KEY_PICK_UP_POINT);
    claimer = in.getParcelable(KEY_CLAIMER);
    claimers = in.getParcelableArrayList(KEY_CLAIMERS);
    shippingMethod = (ShippingMethodIdentifier) in.getSerializable(KEY_SHIPPING_METHOD);
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putParcelable(KEY_PICK_UP_POINT, pickUpPoint);
    out.putParcelable(KEY_CLAIMER, claimer);
    out.putParcelableArrayList(KEY_CLAIMERS, claimers);
    out.putSerializable(KEY_SHIPPING_METHOD, shippingMethod);
  }

  /**
   * Replaces the contents in place and keeps the same list instance.
   */
  public void setClaimers(List<Address> addresses) {
    claimers.clear();
    claimers.addAll(addresses);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(pickUpPoint);
    dest.writeValue(claimer);
    dest.writeTypedList(claimers);
    dest.writeSerializable(shippingMethod);
  }

  /**
   * Claimers are set before the claimer, so the selection lands on the loaded rows. A copy is
   * passed because the fragment's setClaimers sends the list back into setClaimers here, which
   * clears claimers before addAll; with the same instance the list would end up empty.
   */
  @Override
  public void apply(PickupDeliveryView view, boolean animate) {
    view.setPickUpPoint(pickUpPoint);
    view.setClaimers(new ArrayList<>(claimers));
    view.setClaimer(claimer, false);
    view.setShippingMethod(shippingMethod);
  }

  public Address getClaimer() {
    return claimer;
  }

  public ShippingMethodIdentifier getShippingMethod() {
    return shippingMethod;
  }

  public void setClaimer(Address claimer) {
    this.claimer = claimer;
  }

  public void setPickUpPoint(PickUpPoint pickUpPoint) {
    this.pickUpPoint = pickUpPoint;
  }

  public void setShippingMethod(ShippingMethodIdentifier shippingMethod) {
    this.shippingMethod = shippingMethod;
  }
}
