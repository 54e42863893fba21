/*
 * Describes the checkout state returned by the server: user, order, available services, payment,
 * shipping and pickup options, delivery slots and two flags. Instances come from the builder, from
 * Gson through typeAdapter, or from a Parcel. The helper methods derive values from the order and
 * the shipping list. Every list and the user and order may be null.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

@AutoValue
public abstract class Checkout implements Parcelable {

    @Nullable
    public abstract User getUser();

    @Nullable
    public abstract Order getOrder();

    @SerializedName("optional_services")
    @Nullable
    public abstract List<OptionalService> getOptionalServices();

    @SerializedName("payment_methods")
    @Nullable
    public abstract List<PaymentMethod> getPaymentMethods();

    @SerializedName("shipping_methods")
    @Nullable
    public abstract List<ShippingMethod> getShippingMethods();

    @SerializedName("pickup_points")
    @Nullable
    public abstract List<PickUpPoint> getPickUpPoints();

    @SerializedName("parcel_terminals")
    @Nullable
    public abstract List<PickUpPoint> getParcelTerminals();

    @SerializedName("delivery_times")
    @Nullable
    public abstract List<DeliveryTime> getDeliveryTimes();

    /**
     * The JSON key literally includes the trailing question mark, so it must be matched as
     * written.
     */
    @SerializedName("can_be_submitted?")
    public abstract boolean isSubmittable();

    @SerializedName("newsletter")
    public abstract boolean isSubscribedToNewsletter();

    public abstract Builder toBuilder();

    /**
     * Returns a checkout with both flags false and every nullable property left unset.
     */
    public static com.raldarel.android.senukai.data.models.response.checkout.Checkout empty() {
        return builder()
                .build();
    }

    /**
     * The two boolean properties are primitives, so the builder needs them set before build.
     * Presetting them to false lets callers, and empty, omit them.
     */
    public static Builder builder() {
        return new $$AutoValue_Checkout.Builder()
                .submittable(false)
                .subscribedToNewsletter(false);
    }

    /**
     * Registering this adapter with Gson makes Checkout parse through the per-key reading and
     * writing pattern shown in the sibling adapter classes.
     */
    public static TypeAdapter<Checkout> typeAdapter(final Gson gson) {
        return new $AutoValue_Checkout.GsonTypeAdapter(gson);
    }

    /**
     * Returns 0.0 when there is no order; otherwise it returns the order's total.
     */
    public double getTotalPrice() {
        return getOrder() != null ? getOrder().getTotalPrice() : 0.0;
    }

    /**
     * Never dereferences null itself, because getPaymentMethod falls back to an empty method.
     * Without an order this yields that empty method's id.
     */
    public long getPaymentMethodId() {
        return getPaymentMethod().getId();
    }

    /**
     * Uses the order's payment method when both the order and its method are present. Otherwise it
     * returns PaymentMethod.empty(), so callers get a non-null result.
     */
    @NonNull
    public PaymentMethod getPaymentMethod() {
        if (getOrder() != null) {
            PaymentMethod paymentMethod = getOrder().getPaymentMethod();
            if (paymentMethod != null) {
                return paymentMethod;
            }
        }
        return PaymentMethod.empty();
    }

    /**
     * Keeps only the shipping methods whose available flag is true, in their original order. For
     * example, from three methods where only the second is available, the result holds just that
     * one.
     */
    public List<ShippingMethod> getAvailiableShippingMethods() {
        return ListStream.from(getShippingMethods())
                .filter(ShippingMethod::isAvailable)
                .collect();
    }


    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder user(User user);

        public abstract Builder order(Order order);

        public abstract Builder optionalServices(List<OptionalService> optionalServices);

        public abstract Builder paymentMethods(List<PaymentMethod> paymentMethods);

        public abstract Builder shippingMethods(List<ShippingMethod> shippingMethods);

        public abstract Builder pickUpPoints(List<PickUpPoint> pickUpPoints);

        public abstract Builder parcelTerminals(List<PickUpPoint> parcelTerminals);

        public abstract Builder deliveryTimes(List<DeliveryTime> deliveryTimes);

        public abstract Builder submittable(boolean submittable);

        public abstract Builder subscribedToNewsletter(boolean subscribedToNewsletter);

        public abstract Checkout build();
    }
}
