/*
 * Makes Order parcelable by writing its 24 properties to a Parcel in constructor order, and
 * CREATOR reads them back in that order. Primitive ids and amounts are written directly. Nullable
 * strings and boxed Long ids are guarded by an int marker. Lists, maps and Parcelable members rely
 * on Parcel's own null encoding. The read sequence and the write sequence must match step by step,
 * so a field added to one side must be added at the same position on the other.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;

import java.util.List;
import java.util.Map;

final class AutoValue_Order extends $AutoValue_Order {

  /**
   * Every read call here consumes the value that the matching write call in writeToParcel
   * produced. Reordering either side shifts all later fields, for example reading a double where a
   * long was written.
   */
  public static final Parcelable.Creator<AutoValue_Order> CREATOR = new Parcelable.Creator<AutoValue_Order>() {
    @Override
    public AutoValue_Order createFromParcel(Parcel in) {
      // Lists, maps and Parcelables are read with Order's class loader so that nested model types
      // such as CartItem or Address can be found when they are unparcelled.
      return new AutoValue_Order(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Order.class.getClassLoader()),
          in.readArrayList(Order.class.getClassLoader()),
          in.readArrayList(Order.class.getClassLoader()),
          (ShippingMethod) in.readParcelable(Order.class.getClassLoader()),
          (PaymentMethod) in.readParcelable(Order.class.getClassLoader()),
          (PickUpPoint) in.readParcelable(Order.class.getClassLoader()),
          (DeliveryTime) in.readParcelable(Order.class.getClassLoader()),
          (Address) in.readParcelable(Order.class.getClassLoader()),
          (Address) in.readParcelable(Order.class.getClassLoader()),
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null,
          (Coupon) in.readParcelable(Order.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readArrayList(Order.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readHashMap(Order.class.getClassLoader()));
    }

    @Override
    public AutoValue_Order[] newArray(int size) {
      return new AutoValue_Order[size];
    }
  };

  /**
   * Passes every value, nulls included, unchanged to the parent constructor. Only id and the four
   * amounts are primitives and so can never be null.
   */
  AutoValue_Order(
      long id,
      @Nullable String number,
      @Nullable String state,
      @Nullable List<String> states,
      @Nullable List<CartItem> items,
      @Nullable List<ServiceItem> services,
      @Nullable ShippingMethod shippingMethod,
      @Nullable PaymentMethod paymentMethod,
      @Nullable PickUpPoint pickupPoint,
      @Nullable DeliveryTime deliveryTime,
      @Nullable Address shippingAddress,
      @Nullable Address billingAddress,
      @Nullable Long shippingAddressId,
      @Nullable Long billingAddressId,
      @Nullable Coupon coupon,
      @Nullable String comment,
      double totalPrice,
      double subtotalItems,
      double subtotalServices,
      double valueAddedTax,
      @Nullable List<Invoice> invoices,
      @Nullable String submittedAt,
      @Nullable String initiatePaymentUrl,
      @Nullable Map<String, String> paymentFormFields) {
    super(id, number, state, states, items, services, shippingMethod, paymentMethod, pickupPoint, deliveryTime, shippingAddress, billingAddress, shippingAddressId, billingAddressId, coupon, comment, totalPrice, subtotalItems, subtotalServices, valueAddedTax, invoices, submittedAt, initiatePaymentUrl, paymentFormFields);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id is a primitive long, so it is written with no null marker and is always read back.
    dest.writeLong(getId());
    // Marker 1 means null and 0 means a string follows. For example, number "A1" with a null state
    // writes 0, "A1", 1.
    if (getNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getNumber());
    }
    if (getState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getState());
    }
    // writeList and readArrayList carry their own null and length encoding, so no marker int is
    // written before the lists.
    dest.writeList(getStates());
    dest.writeList(getItems());
    dest.writeList(getServices());
    // writeParcelable records the class name ahead of the object's data, which lets readParcelable
    // pick the right creator and return null for a null value.
    dest.writeParcelable(getShippingMethod(), flags);
    dest.writeParcelable(getPaymentMethod(), flags);
    dest.writeParcelable(getPickupPoint(), flags);
    dest.writeParcelable(getDeliveryTime(), flags);
    dest.writeParcelable(getShippingAddress(), flags);
    dest.writeParcelable(getBillingAddress(), flags);
    // The boxed Long ids are unboxed by writeLong only after the null check, so a null id never
    // reaches writeLong.
    if (getShippingAddressId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getShippingAddressId());
    }
    if (getBillingAddressId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getBillingAddressId());
    }
    dest.writeParcelable(getCoupon(), flags);
    if (getComment() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getComment());
    }
    // The four amounts are primitive doubles, so they are written directly and read back with
    // readDouble in the same order.
    dest.writeDouble(getTotalPrice());
    dest.writeDouble(getSubtotalItems());
    dest.writeDouble(getSubtotalServices());
    dest.writeDouble(getValueAddedTax());
    dest.writeList(getInvoices());
    if (getSubmittedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSubmittedAt());
    }
    if (getInitiatePaymentUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getInitiatePaymentUrl());
    }
    // writeMap pairs with readHashMap in CREATOR, so the payment form fields come back as a
    // HashMap.
    dest.writeMap(getPaymentFormFields());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
