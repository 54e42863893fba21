/*
 * Immutable Checkout value holding the user, the order, nullable lists of optional services,
 * payment and shipping methods, pickup points, parcel terminals and delivery times, plus two
 * required flags. Getters return the stored references as given, and toString, equals and hashCode
 * are all defined over the same ten fields. A nested Builder gathers values one setter at a time
 * and can start from an existing Checkout through toBuilder. Its build checks that both flags were
 * set before it creates an AutoValue_Checkout.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.users.User;

import java.util.List;

abstract class $$AutoValue_Checkout extends Checkout {

    private final User user;
    private final Order order;
    /**
     * Stored as passed, since the constructor makes no copy, so changes to the caller's list show
     * through the getter.
     */
    private final List<OptionalService> optionalServices;
    private final List<PaymentMethod> paymentMethods;
    private final List<ShippingMethod> shippingMethods;
    private final List<PickUpPoint> pickUpPoints;
    private final List<PickUpPoint> parcelTerminals;
    private final List<DeliveryTime> deliveryTimes;
    /**
     * Primitive, so it always has a value; only the builder can detect that it was never set.
     */
    private final boolean submittable;
    private final boolean subscribedToNewsletter;

    /**
     * No argument is checked, so every reference may be null, and the two booleans have no null
     * form.
     */
    public $$AutoValue_Checkout(
            @Nullable User user,
            @Nullable Order order,
            @Nullable List<OptionalService> optionalServices,
            @Nullable List<PaymentMethod> paymentMethods,
            @Nullable List<ShippingMethod> shippingMethods,
            @Nullable List<PickUpPoint> pickUpPoints,
            @Nullable List<PickUpPoint> parcelTerminals,
            @Nullable List<DeliveryTime> deliveryTimes,
            boolean submittable,
            boolean subscribedToNewsletter) {
        this.user = user;
        this.order = order;
        this.optionalServices = optionalServices;
        this.paymentMethods = paymentMethods;
        this.shippingMethods = shippingMethods;
        this.pickUpPoints = pickUpPoints;
        this.parcelTerminals = parcelTerminals;
        this.deliveryTimes = deliveryTimes;
        this.submittable = submittable;
        this.subscribedToNewsletter = subscribedToNewsletter;
    }

    @Nullable
    @Override
    public User getUser() {
        return user;
    }

    @Nullable
    @Override
    public Order getOrder() {
        return order;
    }

    @Nullable
    @SerializedName("optional_services")
    @Override
    public List<OptionalService> getOptionalServices() {
        return optionalServices;
    }

    @Nullable
    @SerializedName("payment_methods")
    @Override
    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Nullable
    @SerializedName("shipping_methods")
    @Override
    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }

    @Nullable
    @SerializedName("pickup_points")
    @Override
    public List<PickUpPoint> getPickUpPoints() {
        return pickUpPoints;
    }

    @SerializedName("parcel_terminals")
    @Nullable
    @Override
    public List<PickUpPoint> getParcelTerminals() {
        return parcelTerminals;
    }

    @Nullable
    @SerializedName("delivery_times")
    @Override
    public List<DeliveryTime> getDeliveryTimes() {
        return deliveryTimes;
    }

    /**
     * The key "can_be_submitted?" includes its question mark as part of the name.
     */
    @SerializedName("can_be_submitted?")
    @Override
    public boolean isSubmittable() {
        return submittable;
    }

    @SerializedName("newsletter")
    @Override
    public boolean isSubscribedToNewsletter() {
        return subscribedToNewsletter;
    }

    /**
     * Lists and nested objects print through their own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "Checkout{"
                + "user=" + user + ", "
                + "order=" + order + ", "
                + "optionalServices=" + optionalServices + ", "
                + "paymentMethods=" + paymentMethods + ", "
                + "shippingMethods=" + shippingMethods + ", "
                + "pickUpPoints=" + pickUpPoints + ", "
                + "parcelTerminals=" + parcelTerminals + ", "
                + "deliveryTimes=" + deliveryTimes + ", "
                + "submittable=" + submittable + ", "
                + "subscribedToNewsletter=" + subscribedToNewsletter
                + "}";
    }

    /**
     * Compares against any Checkout through its getters, not only this class, field by field; a
     * null list equals only null, so an empty list and a missing one differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null or non-Checkout argument falls through to false, since instanceof is false for
        // null.
        if (o instanceof Checkout) {
            Checkout that = (Checkout) o;
            return ((this.user == null) ? (that.getUser() == null) : this.user.equals(that.getUser()))
                    && ((this.order == null) ? (that.getOrder() == null) : this.order.equals(that.getOrder()))
                    && ((this.optionalServices == null) ? (that.getOptionalServices() == null) : this.optionalServices.equals(that.getOptionalServices()))
                    && ((this.paymentMethods == null) ? (that.getPaymentMethods() == null) : this.paymentMethods.equals(that.getPaymentMethods()))
                    && ((this.shippingMethods == null) ? (that.getShippingMethods() == null) : this.shippingMethods.equals(that.getShippingMethods()))
                    && ((this.pickUpPoints == null) ? (that.getPickUpPoints() == null) : this.pickUpPoints.equals(that.getPickUpPoints()))
                    && ((this.parcelTerminals == null) ? (that.getParcelTerminals() == null) : this.parcelTerminals.equals(that.getParcelTerminals()))
                    && ((this.deliveryTimes == null) ? (that.getDeliveryTimes() == null) : this.deliveryTimes.equals(that.getDeliveryTimes()))
                    && (this.submittable == that.isSubmittable())
                    && (this.subscribedToNewsletter == that.isSubscribedToNewsletter());
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
     * field's hash, using 0 for null and 1231 or 1237 for true or false as Boolean.hashCode does;
     * the multiplication wraps on int overflow. Equal Checkouts hash alike because equals compares
     * the same ten fields.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // Multiplying before every XOR makes field position matter, so swapping the values of two
        // same-typed lists generally changes the hash.
        h$ *= 1000003;
        h$ ^= (user == null) ? 0 : user.hashCode();
        h$ *= 1000003;
        h$ ^= (order == null) ? 0 : order.hashCode();
        h$ *= 1000003;
        h$ ^= (optionalServices == null) ? 0 : optionalServices.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentMethods == null) ? 0 : paymentMethods.hashCode();
        h$ *= 1000003;
        h$ ^= (shippingMethods == null) ? 0 : shippingMethods.hashCode();
        h$ *= 1000003;
        h$ ^= (pickUpPoints == null) ? 0 : pickUpPoints.hashCode();
        h$ *= 1000003;
        h$ ^= (parcelTerminals == null) ? 0 : parcelTerminals.hashCode();
        h$ *= 1000003;
        h$ ^= (deliveryTimes == null) ? 0 : deliveryTimes.hashCode();
        h$ *= 1000003;
        h$ ^= submittable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= subscribedToNewsletter ? 1231 : 1237;
        return h$;
    }

    /**
     * Returns a builder preloaded with this instance's values, so callers can change a few
     * properties and build a new Checkout.
     */
    @Override
    public Checkout.Builder toBuilder() {
        return new $$AutoValue_Checkout.Builder(this);
    }

    /**
     * Each setter returns this for chaining and overwrites any earlier value; nothing is validated
     * until build.
     */
    public static class Builder extends Checkout.Builder {
        private User user;
        private Order order;
        private List<OptionalService> optionalServices;
        private List<PaymentMethod> paymentMethods;
        private List<ShippingMethod> shippingMethods;
        private List<PickUpPoint> pickUpPoints;
        private List<PickUpPoint> parcelTerminals;
        private List<DeliveryTime> deliveryTimes;
        /**
         * Boxed rather than primitive so that null can mark a flag that was never set, which build
         * reports as missing.
         */
        private Boolean submittable;
        private Boolean subscribedToNewsletter;
        /**
         * Starts empty, with all references null and both flags unset, so build fails until
         * submittable and subscribedToNewsletter are given.
         */
        public Builder() {
        }
        /**
         * Copies the references, not the lists, so the new builder and the source share list
         * instances; both flags end up set, so a builder from toBuilder builds without further
         * calls.
         */
        private Builder(Checkout source) {
            this.user = source.getUser();
            this.order = source.getOrder();
            this.optionalServices = source.getOptionalServices();
            this.paymentMethods = source.getPaymentMethods();
            this.shippingMethods = source.getShippingMethods();
            this.pickUpPoints = source.getPickUpPoints();
            this.parcelTerminals = source.getParcelTerminals();
            this.deliveryTimes = source.getDeliveryTimes();
            this.submittable = source.isSubmittable();
            this.subscribedToNewsletter = source.isSubscribedToNewsletter();
        }
        @Override
        public Checkout.Builder user(@Nullable User user) {
            this.user = user;
            return this;
        }
        @Override
        public Checkout.Builder order(@Nullable Order order) {
            this.order = order;
            return this;
        }
        @Override
        public Checkout.Builder optionalServices(@Nullable List<OptionalService> optionalServices) {
            this.optionalServices = optionalServices;
            return this;
        }
        @Override
        public Checkout.Builder paymentMethods(@Nullable List<PaymentMethod> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }
        @Override
        public Checkout.Builder shippingMethods(@Nullable List<ShippingMethod> shippingMethods) {
            this.shippingMethods = shippingMethods;
            return this;
        }
        @Override
        public Checkout.Builder pickUpPoints(@Nullable List<PickUpPoint> pickUpPoints) {
            this.pickUpPoints = pickUpPoints;
            return this;
        }
        @Override
        public Checkout.Builder parcelTerminals(@Nullable List<PickUpPoint> parcelTerminals) {
            this.parcelTerminals = parcelTerminals;
            return this;
        }
        @Override
        public Checkout.Builder deliveryTimes(@Nullable List<DeliveryTime> deliveryTimes) {
            this.deliveryTimes = deliveryTimes;
            return this;
        }
        @Override
        public Checkout.Builder submittable(boolean submittable) {
            this.submittable = submittable;
            return this;
        }
        @Override
        public Checkout.Builder subscribedToNewsletter(boolean subscribedToNewsletter) {
            this.subscribedToNewsletter = subscribedToNewsletter;
            return this;
        }
        /**
         * Only the two flags are required, and the reference properties may stay null; if both
         * flags are missing, the message reads "Missing required properties: submittable
         * subscribedToNewsletter" and no object is created.
         */
        @Override
        public Checkout build() {
            // Each missing name is appended with a leading space, so a string that stays empty
            // means nothing is missing.
            String missing = "";
            if (this.submittable == null) {
                missing += " submittable";
            }
            if (this.subscribedToNewsletter == null) {
                missing += " subscribedToNewsletter";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the two Boolean fields here relies on the checks above having ruled out
            // null.
            return new AutoValue_Checkout(
                    this.user,
                    this.order,
                    this.optionalServices,
                    this.paymentMethods,
                    this.shippingMethods,
                    this.pickUpPoints,
                    this.parcelTerminals,
                    this.deliveryTimes,
                    this.submittable,
                    this.subscribedToNewsletter);
        }
    }

}
