/*
 * Lets a Checkout travel through an Android Parcel by writing its ten properties in a fixed order
 * and reading them back in the same order. CREATOR rebuilds the object from a Parcel, and
 * writeToParcel flattens it into one.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.users.User;

import java.util.List;

final class AutoValue_Checkout extends $AutoValue_Checkout {

    /**
     * createFromParcel must read the fields in exactly the order writeToParcel writes them: user,
     * order, the six lists, then the two flags. A change on one side without the other would
     * misread every value after the mismatch.
     */
    public static final Parcelable.Creator<AutoValue_Checkout> CREATOR = new Parcelable.Creator<AutoValue_Checkout>() {
        @Override
        public AutoValue_Checkout createFromParcel(Parcel in) {
            return new AutoValue_Checkout(
                    (User) in.readParcelable(Checkout.class.getClassLoader()),
                    (Order) in.readParcelable(Checkout.class.getClassLoader()),
                    in.readArrayList(Checkout.class.getClassLoader()),
                    in.readArrayList(Checkout.class.getClassLoader()),
                    in.readArrayList(Checkout.class.getClassLoader()),
                    in.readArrayList(Checkout.class.getClassLoader()),
                    in.readArrayList(Checkout.class.getClassLoader()),
                    in.readArrayList(Checkout.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_Checkout[] newArray(int size) {
            return new AutoValue_Checkout[size];
        }
    };

    public AutoValue_Checkout(
            @Nullable User user,
            @Nullable Order order,
            @Nullable List<OptionalService> optionalServices,
            @Nullable List<PaymentMethod> paymentMethods,
            @Nullable List<ShippingMethod> shippingMethods,
            @Nullable List<PickUpPoint> pickUpPoints,
            @Nullable List<PickUpPoint> parcelTerminals,
            @Nullable List<DeliveryTime> deliveryTimes,
            boolean isSubmittable,
            boolean isSubscribedToNewsletter) {
        super(user, order, optionalServices, paymentMethods, shippingMethods, pickUpPoints, parcelTerminals, deliveryTimes, isSubmittable, isSubscribedToNewsletter);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here needs special handling such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // user and order are written as nested Parcelables and read back with readParcelable,
        // which is why the two sides must stay paired.
        dest.writeParcelable(getUser(), flags);
        dest.writeParcelable(getOrder(), flags);
        dest.writeList(getOptionalServices());
        dest.writeList(getPaymentMethods());
        dest.writeList(getShippingMethods());
        dest.writeList(getPickUpPoints());
        dest.writeList(getParcelTerminals());
        dest.writeList(getDeliveryTimes());
        dest.writeInt(isSubmittable() ? 1 : 0);
        dest.writeInt(isSubscribedToNewsletter() ? 1 : 0);
    }
}
