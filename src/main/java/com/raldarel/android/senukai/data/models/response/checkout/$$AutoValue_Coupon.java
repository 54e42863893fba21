/*
 * Immutable Coupon value with an id, an optional code and a discount amount. equals and hashCode
 * cover all three fields. Its Builder requires id and discountAmount before build creates an
 * AutoValue_Coupon.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Coupon extends Coupon {

    private final long id;
    private final String code;
    private final double discountAmount;

    public $$AutoValue_Coupon(
            long id,
            @Nullable String code,
            double discountAmount) {
        this.id = id;
        this.code = code;
        this.discountAmount = discountAmount;
    }

    @Override
    public long getId() {
        return id;
    }

    @Nullable
    @Override
    public String getCode() {
        return code;
    }

    @SerializedName("discount_amount")
    @Override
    public double getDiscountAmount() {
        return discountAmount;
    }

    @Override
    public String toString() {
        return "Coupon{"
                + "id=" + id + ", "
                + "code=" + code + ", "
                + "discountAmount=" + discountAmount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Coupon) {
            Coupon that = (Coupon) o;
            // discountAmount is compared through doubleToLongBits, so two NaN amounts are equal
            // while 0.0 and -0.0 are not, unlike with ==.
            return (this.id == that.getId())
                    && ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
                    && (Double.doubleToLongBits(this.discountAmount) == Double.doubleToLongBits(that.getDiscountAmount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into an int by XORing its high half into its low half; e.g. id
        // 0x100000007 gives 1 ^ 7 = 6.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        // Applies the same fold to the amount's bit pattern, which keeps the hash consistent with
        // the bitwise comparison in equals.
        h$ ^= (int) ((Double.doubleToLongBits(discountAmount) >>> 32) ^ Double.doubleToLongBits(discountAmount));
        return h$;
    }

    public static class Builder extends Coupon.Builder {
        /**
         * Boxed so that an unset id or amount stays null and build can report it; code is optional
         * and may remain null.
         */
        private Long id;
        private String code;
        private Double discountAmount;
        public Builder() {
        }
        @Override
        public Coupon.Builder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        public Coupon.Builder code(@Nullable String code) {
            this.code = code;
            return this;
        }
        @Override
        public Coupon.Builder discountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
            return this;
        }
        /**
         * With nothing set, build throws "Missing required properties: id discountAmount"; a zero
         * id or an amount of 0.0 counts as set.
         */
        @Override
        public Coupon build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.discountAmount == null) {
                missing += " discountAmount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Coupon(
                    this.id,
                    this.code,
                    this.discountAmount);
        }
    }

}
