/*
 * Immutable coupon value built through the abstract Builder, whose implementation is
 * $$AutoValue_Coupon, and converted to and from JSON by $AutoValue_Coupon.GsonTypeAdapter.
 * builder() pre-sets id and discount to zero, and isEmpty treats id zero as meaning no coupon.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Coupon implements Parcelable {
    public static Builder builder() {
        return new $$AutoValue_Coupon.Builder()
                .id(0)
                .discountAmount(0);
    }

    public static TypeAdapter<Coupon> typeAdapter(Gson gson) {
        return new $AutoValue_Coupon.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @SerializedName("discount_amount")
    public abstract double getDiscountAmount();

    @Nullable
    public abstract String getCode();

    /**
     * A coupon built from builder() without an id keeps id 0 and counts as empty; any nonzero id,
     * negative ones included, is not empty.
     */
    public boolean isEmpty() {
        return getId() == 0L;
    }

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder discountAmount(double discountAmount);

        public abstract Builder code(String code);

        public abstract Coupon build();
    }
}
