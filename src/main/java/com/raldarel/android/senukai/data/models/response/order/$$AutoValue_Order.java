/*
 * Holds one order as an immutable set of 24 properties: identity and state, cart and service
 * items, shipping and payment choices, addresses, amounts, invoices and payment form data. The
 * abstract Order supplies the getters, and this class backs each one with a final field. equals
 * and hashCode cover every field, so two orders with the same values are interchangeable as map
 * keys or in sets. The nested Builder accepts only id and produces an order whose other properties
 * are empty.
 */
package com.raldarel.android.senukai.data.models.response.order;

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

abstract class $$AutoValue_Order extends Order {

  /**
   * Each field is final and set once in the constructor; only id and the four amounts are
   * primitives, so every other property may be null.
   */
  private final long id;
  private final String number;
  private final String state;
  private final List<String> states;
  private final List<CartItem> items;
  private final List<ServiceItem> services;
  private final ShippingMethod shippingMethod;
  private final PaymentMethod paymentMethod;
  private final PickUpPoint pickupPoint;
  private final DeliveryTime deliveryTime;
  private final Address shippingAddress;
  private final Address billingAddress;
  /**
   * The address ids are boxed Long, so an absent id is null rather than 0, unlike id above.
   */
  private final Long shippingAddressId;
  private final Long billingAddressId;
  private final Coupon coupon;
  private final String comment;
  /**
   * Amounts are plain doubles; equals and hashCode compare them by bit pattern, not with ==.
   */
  private final double totalPrice;
  private final double subtotalItems;
  private final double subtotalServices;
  private final double valueAddedTax;
  private final List<Invoice> invoices;
  private final String submittedAt;
  private final String initiatePaymentUrl;
  private final Map<String, String> paymentFormFields;

  $$AutoValue_Order(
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
    // Stores every argument by reference, with no copying or checks, so a list or map changed
    // later by its owner also changes this object's state and hash code.
    this.id = id;
    this.number = number;
    this.state = state;
    this.states = states;
    this.items = items;
    this.services = services;
    this.shippingMethod = shippingMethod;
    this.paymentMethod = paymentMethod;
    this.pickupPoint = pickupPoint;
    this.deliveryTime = deliveryTime;
    this.shippingAddress = shippingAddress;
    this.billingAddress = billingAddress;
    this.shippingAddressId = shippingAddressId;
    this.billingAddressId = billingAddressId;
    this.coupon = coupon;
    this.comment = comment;
    this.totalPrice = totalPrice;
    this.subtotalItems = subtotalItems;
    this.subtotalServices = subtotalServices;
    this.valueAddedTax = valueAddedTax;
    this.invoices = invoices;
    this.submittedAt = submittedAt;
    this.initiatePaymentUrl = initiatePaymentUrl;
    this.paymentFormFields = paymentFormFields;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getNumber() {
    return number;
  }

  @Nullable
  @Override
  public String getState() {
    return state;
  }

  @Nullable
  @Override
  public List<String> getStates() {
    return states;
  }

  @Nullable
  @Override
  public List<CartItem> getItems() {
    return items;
  }

  @Nullable
  @Override
  public List<ServiceItem> getServices() {
    return services;
  }

  @Nullable
  @Override
  public ShippingMethod getShippingMethod() {
    return shippingMethod;
  }

  @Nullable
  @Override
  public PaymentMethod getPaymentMethod() {
    return paymentMethod;
  }

  @Nullable
  @Override
  public PickUpPoint getPickupPoint() {
    return pickupPoint;
  }

  @Nullable
  @Override
  public DeliveryTime getDeliveryTime() {
    return deliveryTime;
  }

  @Nullable
  @Override
  public Address getShippingAddress() {
    return shippingAddress;
  }

  @Nullable
  @Override
  public Address getBillingAddress() {
    return billingAddress;
  }

  @Nullable
  @Override
  public Long getShippingAddressId() {
    return shippingAddressId;
  }

  @Nullable
  @Override
  public Long getBillingAddressId() {
    return billingAddressId;
  }

  @Nullable
  @Override
  public Coupon getCoupon() {
    return coupon;
  }

  @Nullable
  @Override
  public String getComment() {
    return comment;
  }

  @Override
  public double getTotalPrice() {
    return totalPrice;
  }

  @Override
  public double getSubtotalItems() {
    return subtotalItems;
  }

  @Override
  public double getSubtotalServices() {
    return subtotalServices;
  }

  @Override
  public double getValueAddedTax() {
    return valueAddedTax;
  }

  @Nullable
  @Override
  public List<Invoice> getInvoices() {
    return invoices;
  }

  @Nullable
  @Override
  public String getSubmittedAt() {
    return submittedAt;
  }

  @Nullable
  @Override
  public String getInitiatePaymentUrl() {
    return initiatePaymentUrl;
  }

  @Nullable
  @Override
  public Map<String, String> getPaymentFormFields() {
    return paymentFormFields;
  }

  /**
   * Lists every property in declaration order; nested values appear through their own toString,
   * and nulls print as null.
   */
  @Override
  public String toString() {
    return "Order{"
        + "id=" + id + ", "
        + "number=" + number + ", "
        + "state=" + state + ", "
        + "states=" + states + ", "
        + "items=" + items + ", "
        + "services=" + services + ", "
        + "shippingMethod=" + shippingMethod + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "pickupPoint=" + pickupPoint + ", "
        + "deliveryTime=" + deliveryTime + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "billingAddress=" + billingAddress + ", "
        + "shippingAddressId=" + shippingAddressId + ", "
        + "billingAddressId=" + billingAddressId + ", "
        + "coupon=" + coupon + ", "
        + "comment=" + comment + ", "
        + "totalPrice=" + totalPrice + ", "
        + "subtotalItems=" + subtotalItems + ", "
        + "subtotalServices=" + subtotalServices + ", "
        + "valueAddedTax=" + valueAddedTax + ", "
        + "invoices=" + invoices + ", "
        + "submittedAt=" + submittedAt + ", "
        + "initiatePaymentUrl=" + initiatePaymentUrl + ", "
        + "paymentFormFields=" + paymentFormFields
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check is a shortcut that skips the 24 field comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any Order, not only this class, and reads the other side through its getters, so
    // another Order subclass with the same property values compares equal.
    if (o instanceof Order) {
      Order that = (Order) o;
      // Reference fields are compared null-safely with equals, so two nulls match. Doubles are
      // compared through doubleToLongBits, so two NaN totals are equal while 0.0 and -0.0 are not,
      // which keeps equals consistent with hashCode.
      return this.id == that.getId()
          && (this.number == null ? that.getNumber() == null : this.number.equals(that.getNumber()))
          && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
          && (this.states == null ? that.getStates() == null : this.states.equals(that.getStates()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
          && (this.services == null ? that.getServices() == null : this.services.equals(that.getServices()))
          && (this.shippingMethod == null ? that.getShippingMethod() == null : this.shippingMethod.equals(that.getShippingMethod()))
          && (this.paymentMethod == null ? that.getPaymentMethod() == null : this.paymentMethod.equals(that.getPaymentMethod()))
          && (this.pickupPoint == null ? that.getPickupPoint() == null : this.pickupPoint.equals(that.getPickupPoint()))
          && (this.deliveryTime == null ? that.getDeliveryTime() == null : this.deliveryTime.equals(that.getDeliveryTime()))
          && (this.shippingAddress == null ? that.getShippingAddress() == null : this.shippingAddress.equals(that.getShippingAddress()))
          && (this.billingAddress == null ? that.getBillingAddress() == null : this.billingAddress.equals(that.getBillingAddress()))
          && (this.shippingAddressId == null ? that.getShippingAddressId() == null : this.shippingAddressId.equals(that.getShippingAddressId()))
          && (this.billingAddressId == null ? that.getBillingAddressId() == null : this.billingAddressId.equals(that.getBillingAddressId()))
          && (this.coupon == null ? that.getCoupon() == null : this.coupon.equals(that.getCoupon()))
          && (this.comment == null ? that.getComment() == null : this.comment.equals(that.getComment()))
          && Double.doubleToLongBits(this.totalPrice) == Double.doubleToLongBits(that.getTotalPrice())
          && Double.doubleToLongBits(this.subtotalItems) == Double.doubleToLongBits(that.getSubtotalItems())
          && Double.doubleToLongBits(this.subtotalServices) == Double.doubleToLongBits(that.getSubtotalServices())
          && Double.doubleToLongBits(this.valueAddedTax) == Double.doubleToLongBits(that.getValueAddedTax())
          && (this.invoices == null ? that.getInvoices() == null : this.invoices.equals(that.getInvoices()))
          && (this.submittedAt == null ? that.getSubmittedAt() == null : this.submittedAt.equals(that.getSubmittedAt()))
          && (this.initiatePaymentUrl == null ? that.getInitiatePaymentUrl() == null : this.initiatePaymentUrl.equals(that.getInitiatePaymentUrl()))
          && (this.paymentFormFields == null ? that.getPaymentFormFields() == null : this.paymentFormFields.equals(that.getPaymentFormFields()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash, with null adding 0. For id = 5, the first step gives 1 * 1000003 =
    // 1000003, then 1000003 ^ 5 = 1000006 before the next multiply.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves; for an id below 2^32 the
    // high half is 0, so the id's low 32 bits pass through unchanged.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (number == null) ? 0 : number.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (states == null) ? 0 : states.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : items.hashCode();
    h$ *= 1000003;
    h$ ^= (services == null) ? 0 : services.hashCode();
    h$ *= 1000003;
    h$ ^= (shippingMethod == null) ? 0 : shippingMethod.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupPoint == null) ? 0 : pickupPoint.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryTime == null) ? 0 : deliveryTime.hashCode();
    h$ *= 1000003;
    h$ ^= (shippingAddress == null) ? 0 : shippingAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (billingAddress == null) ? 0 : billingAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (shippingAddressId == null) ? 0 : shippingAddressId.hashCode();
    h$ *= 1000003;
    h$ ^= (billingAddressId == null) ? 0 : billingAddressId.hashCode();
    h$ *= 1000003;
    h$ ^= (coupon == null) ? 0 : coupon.hashCode();
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    // Each double is folded the same way over its raw bits, which matches the bit-based comparison
    // in equals.
    h$ ^= (int) ((Double.doubleToLongBits(totalPrice) >>> 32) ^ Double.doubleToLongBits(totalPrice));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(subtotalItems) >>> 32) ^ Double.doubleToLongBits(subtotalItems));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(subtotalServices) >>> 32) ^ Double.doubleToLongBits(subtotalServices));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(valueAddedTax) >>> 32) ^ Double.doubleToLongBits(valueAddedTax));
    h$ *= 1000003;
    h$ ^= (invoices == null) ? 0 : invoices.hashCode();
    h$ *= 1000003;
    h$ ^= (submittedAt == null) ? 0 : submittedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (initiatePaymentUrl == null) ? 0 : initiatePaymentUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentFormFields == null) ? 0 : paymentFormFields.hashCode();
    // Int overflow during the multiplications wraps around silently, which is expected here and
    // keeps the result within an int.
    return h$;
  }

  /**
   * Builds an Order from an id alone; every other property of the built order is null or 0.0.
   */
  static final class Builder extends Order.Builder {
    /**
     * Boxed so that null can mark an id that was never set, because 0 is itself a valid id.
     */
    private Long id;

    Builder() {
    }

    @Override
    public Order.Builder id(long id) {
      this.id = id;
      return this;
    }

    @Override
    public Order build() {
      // Collects the names of unset required properties. Only id is checked, so an unset id gives
      // the message "Missing required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the stored id, null for every object property and 0.0 for the four amounts, in
      // constructor order.
      return new AutoValue_Order(
          this.id,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          0.0d,
          0.0d,
          0.0d,
          0.0d,
          null,
          null,
          null,
          null);
    }
  }
}
