/*
 * Declares DiscountCoupon, a Parcelable value of five nullable strings, with a static builder and
 * a Gson adapter factory; @SerializedName records the JSON key for the four properties whose names
 * differ from it.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DiscountCoupon implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_DiscountCoupon.Builder();
    }

    public static TypeAdapter<DiscountCoupon> typeAdapter(Gson gson) {
        return new $AutoValue_DiscountCoupon.GsonTypeAdapter(gson);
    }

    /**
     * JSON code, value, validity_text and info_url become couponCode, amount, validUntil and
     * infoUrl; validity_text stays a plain string, not a parsed date.
     */
    @SerializedName("code")
    @Nullable
    public abstract String getCouponCode();

    @SerializedName("value")
    @Nullable
    public abstract String getAmount();

    @Nullable
    public abstract String getDescription();

    @SerializedName("validity_text")
    @Nullable
    public abstract String getValidUntil();

    @SerializedName("info_url")
    @Nullable
    public abstract String getInfoUrl();

    public abstract static class Builder {
        /**
         * Builder setters take the property names, not the JSON keys.
         */
        public abstract Builder couponCode(String couponCode);

        public abstract Builder amount(String amount);

        public abstract Builder description(String description);

        public abstract Builder validUntil(String validUntil);

        public abstract Builder infoUrl(String infoUrl);

        public abstract DiscountCoupon build();
    }
}
