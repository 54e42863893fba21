/*
 * Models a checkout payment method that is read from JSON and passed between components as a
 * Parcelable. Instances come from builder(), the Gson adapter, or the bankLink and empty
 * factories. Ordering is done by compareOrder. It maps each method's type string to a
 * PaymentMethodType through that class's shared cache, then sorts by the type id and then by the
 * method's own id.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import lt.onea.android.app.R;

public abstract class PaymentMethod implements Parcelable {

    /**
     * Id given to the locally built entry from bankLink(Context).
     */
    public static final int PAYMENT_METHOD_BANK_LINK_ID = 9999;
    //Identifiers:
    public static final String PAYMENT_METHOD_IDENTIFIER_SWEDBANK_BANKLINK = "SWEDBANK_BANKLINK";

    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_PaymentMethod.CREATOR;

    /**
     * Uses the localized bank link string for both name and description and sets isBankLink to
     * false. Identifier, type and image URLs stay unset, so getType is null and PaymentMethodType
     * puts this entry in the other-payments group, not the bank link one.
     */
    public static PaymentMethod bankLink(Context context) {
        return builder()
                .id(PAYMENT_METHOD_BANK_LINK_ID)
                .name(context.getString(R.string.bank_link))
                .description(context.getString(R.string.bank_link))
                .bankLink(false)
                .build();
    }

    /**
     * Pre-sets id to 0 and bankLink to false, so a method built without them has id 0 and is not a
     * bank link.
     */
    public static Builder builder() {
        return new $$AutoValue_PaymentMethod.Builder()
                .id(0)
                .bankLink(false);
    }

    /**
     * Id 0, not a bank link, and every nullable field unset.
     */
    public static PaymentMethod empty() {
        return builder().build();
    }

    public static TypeAdapter<PaymentMethod> typeAdapter(Gson gson) {
        return new $AutoValue_PaymentMethod.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getIdentifier();

    @Nullable
    public abstract String getType();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getDescription();

    @SerializedName("image_url")
    @Nullable
    public abstract String getImageUrl();

    @SerializedName("mobile_image_url")
    @Nullable
    public abstract String getMobileImageUrl();

    @SerializedName("banklink")
    public abstract boolean isBankLink();

    /**
     * Resolved on each call through PaymentMethodType.get, which caches by type string, so
     * repeated calls for the same type string return the same instance.
     */
    public PaymentMethodType getPaymentMethodType(Context context) {
        return PaymentMethodType.get(context, getType());
    }

    /**
     * Sorts first by type id (credit card 1, bank link 2, other 3) and then by this method's id.
     * Example: a credit card method with id 50 sorts before a bank link method with id 3, because
     * 1 < 2. Two credit card methods with ids 7 and 5 give 1. The result is 0 only when both the
     * type ids and the method ids are equal.
     */
    public int compareOrder(PaymentMethod paymentMethod, Context context) {
        PaymentMethodType paymentMethodType = getPaymentMethodType(context);
        PaymentMethodType comperableMethodType = paymentMethod.getPaymentMethodType(context);
        if (paymentMethodType.getId() < comperableMethodType.getId()) {
            return -1;
        }
        if (paymentMethodType.getId() > comperableMethodType.getId()) {
            return 1;
        }

        if (this.getId() < paymentMethod.getId()) {
            return -1;
        }
        if (this.getId() > paymentMethod.getId()) {
            return 1;
        }

        return 0;
    }

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder identifier(String identifier);

        public abstract Builder type(String types);

        public abstract Builder name(String name);

        public abstract Builder description(String description);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder mobileImageUrl(String mobileImageUrl);

        public abstract Builder bankLink(boolean bankLink);

        public abstract PaymentMethod build();
    }
}
