/*
 * Immutable discount coupon of five optional strings: code, amount, description, validity text and
 * info URL. The builder accepts any value, null included, and build always succeeds, so a builder
 * with nothing set yields a coupon whose five fields are all null. equals compares the fields one
 * by one with null treated as a value, hashCode folds them in the same order, and toString prints
 * them in that order too.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DiscountCoupon extends DiscountCoupon {
    private final String amount;
    private final String couponCode;
    private final String description;
    private final String infoUrl;
    private final String validUntil;

    public static class Builder extends com.raldarel.android.senukai.data.models.response.products.DiscountCoupon.Builder {
        private String amount;
        private String couponCode;
        private String description;
        private String infoUrl;
        private String validUntil;

        @Override
        public com.raldarel.android.senukai.data.models.response.products.DiscountCoupon.Builder amount(String amount) {
            this.amount = amount;
            return this;
        }

        @Override
        public DiscountCoupon build() {
            // Passes values in the constructor's order (code, amount, description, validity, URL),
            // which differs from the field order; since all five are strings, swapping two
            // arguments would still compile and silently mix up fields.
            return new AutoValue_DiscountCoupon(this.couponCode, this.amount, this.description, this.validUntil, this.infoUrl);
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.DiscountCoupon.Builder couponCode(String couponCode) {
            this.couponCode = couponCode;
            return this;
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.DiscountCoupon.Builder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.DiscountCoupon.Builder infoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
            return this;
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.DiscountCoupon.Builder validUntil(String validUntil) {
            this.validUntil = validUntil;
            return this;
        }
    }

    /**
     * No checks here, so any argument may be null.
     */
    public $$AutoValue_DiscountCoupon(@Nullable String couponCode, @Nullable String amount, @Nullable String description, @Nullable String validUntil, @Nullable String infoUrl) {
        this.couponCode = couponCode;
        this.amount = amount;
        this.description = description;
        this.validUntil = validUntil;
        this.infoUrl = infoUrl;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof DiscountCoupon)) {
            return false;
        }
        DiscountCoupon that = (DiscountCoupon) o;
        // Each field follows the same pattern: two nulls match, one null does not, and otherwise
        // String.equals decides; the first mismatch returns false at once.
        if (this.couponCode == null) {
            if (that.getCouponCode() != null) {
                return false;
            }
        } else if (!this.couponCode.equals(that.getCouponCode())) {
            return false;
        }
        if (this.amount == null) {
            if (that.getAmount() != null) {
                return false;
            }
        } else if (!this.amount.equals(that.getAmount())) {
            return false;
        }
        if (this.description == null) {
            if (that.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(that.getDescription())) {
            return false;
        }
        if (this.validUntil == null) {
            if (that.getValidUntil() != null) {
                return false;
            }
        } else if (!this.validUntil.equals(that.getValidUntil())) {
            return false;
        }
        // The last field sets z instead of returning, so true comes back only when all five fields
        // matched.
        if (this.infoUrl == null) {
            if (that.getInfoUrl() != null) {
                z = false;
            }
        } else if (!this.infoUrl.equals(that.getInfoUrl())) {
            z = false;
        }
        return z;
    }

    /**
     * The JSON key for amount is "value", not the getter's name.
     */
    @Override
    @SerializedName("value")
    @Nullable
    public String getAmount() {
        return this.amount;
    }

    /**
     * The coupon code maps to the JSON key "code".
     */
    @Override
    @SerializedName("code")
    @Nullable
    public String getCouponCode() {
        return this.couponCode;
    }

    @Override
    @SerializedName("description")
    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Override
    @SerializedName("info_url")
    @Nullable
    public String getInfoUrl() {
        return this.infoUrl;
    }

    /**
     * validUntil maps to "validity_text" and is held as a plain String, not a parsed date.
     */
    @Override
    @SerializedName("validity_text")
    @Nullable
    public String getValidUntil() {
        return this.validUntil;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0, and the running hash is multiplied by 1000003 before the next
        // field is XORed in, so field order matters.
        return (((((((((this.couponCode == null ? 0 : this.couponCode.hashCode()) ^ 1000003) * 1000003) ^ (this.amount == null ? 0 : this.amount.hashCode())) * 1000003) ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003) ^ (this.validUntil == null ? 0 : this.validUntil.hashCode())) * 1000003) ^ (this.infoUrl == null ? 0 : this.infoUrl.hashCode());
    }

    @Override
    public String toString() {
        // Prints fields in constructor order, with null fields shown as "null".
        return new StringBuilder("DiscountCoupon{couponCode=").append(this.couponCode).append(", amount=").append(this.amount).append(", description=").append(this.description).append(", validUntil=").append(this.validUntil).append(", infoUrl=").append(this.infoUrl).append("}").toString();
    }
}
