/*
 * Holds a variant's price data from JSON: a required regular price, an optional reduced price, an
 * optional discounted amount and discount text, and a string naming which price is active.
 * getActivePriceType turns that string into the enum that Variant uses to pick between the regular
 * and the reduced price.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Pricing implements Parcelable {

    @SerializedName("discount")
    @Nullable
    public abstract String getDiscount();

    @SerializedName("regular")
    public abstract double getRegular();

    @SerializedName("reduced")
    @Nullable
    public abstract Double getReduced();

    @SerializedName("discounted_amount")
    @Nullable
    public abstract Double getDiscountedAmount();

    @SerializedName("active_price")
    @Nullable
    public abstract String getActivePriceTypeString();

    /**
     * Only the exact string "reduced" selects REDUCED; null, "regular" or any other value fall
     * back to REGULAR.
     */
    public ActivePriceType getActivePriceType() {
        if (getActivePriceTypeString() == null) {
            return ActivePriceType.REGULAR;
        }
        switch (getActivePriceTypeString()) {
            case "reduced": {
                return ActivePriceType.REDUCED;
            } default: {
                return ActivePriceType.REGULAR;
            }
        }
    }

    public static Builder builder() {
        return new AutoValue_Pricing.Builder();
    }

    /**
     * The regular price is a primitive with no builder default, so AutoValue needs it set before
     * build. The nullable fields are left null.
     */
    public static Pricing empty() {
        return builder().regular(0).build();
    }

    public static TypeAdapter<Pricing> typeAdapter(Gson gson) {
        return new AutoValue_Pricing.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder discount(String discount);
        public abstract Builder regular(double regular);
        public abstract Builder reduced(Double reduced);
        public abstract Builder discountedAmount(Double discountedAmount);
        public abstract Builder activePriceTypeString(String activePriceType);
        public abstract Pricing build();
    }

    public enum ActivePriceType {
        REGULAR,
        REDUCED,
    }
}
