/*
 * Immutable delivery option with an identifier, an image URL, an optional period text and a price.
 * The builder keeps price boxed so that null marks it unset. build lists every missing required
 * property (identifier, price, imageUrl) before creating the instance, while period may stay null.
 * The constructor repeats the null checks on the two required strings, and equals, hashCode and
 * toString cover all four properties, treating period as nullable.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DeliveryOption extends DeliveryOption {
    private final String identifier;
    private final String imageUrl;
    private final String period;
    private final double price;

    public static class Builder extends com.raldarel.android.senukai.data.models.response.products.DeliveryOption.Builder {
        private String identifier;
        private String imageUrl;
        private String period;
        /**
         * Boxed rather than primitive so that a price never set can be told apart from a price of
         * 0.0.
         */
        private Double price;

        @Override
        public DeliveryOption build() {
            // Checks run identifier, price, imageUrl; a builder with only price set fails with
            // "Missing required properties: identifier imageUrl".
            String missing = (this.identifier == null) ? " identifier" : "";
            if (this.price == null) {
                missing += " price";
            }
            if (this.imageUrl == null) {
                missing += " imageUrl";
            }
            if (missing.isEmpty()) {
                // Arguments follow the constructor's order, which puts period before price and
                // imageUrl last, unlike the field order.
                return new AutoValue_DeliveryOption(this.identifier, this.period, this.price.doubleValue(), this.imageUrl);
            }
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.DeliveryOption.Builder identifier(String identifier) {
            if (identifier != null) {
                this.identifier = identifier;
                return this;
            }
            throw new NullPointerException("Null identifier");
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.DeliveryOption.Builder imageUrl(String imageUrl) {
            if (imageUrl != null) {
                this.imageUrl = imageUrl;
                return this;
            }
            throw new NullPointerException("Null imageUrl");
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.DeliveryOption.Builder period(String period) {
            // No null check, unlike identifier and imageUrl, because period is optional.
            this.period = period;
            return this;
        }

        @Override
        public com.raldarel.android.senukai.data.models.response.products.DeliveryOption.Builder price(double price) {
            this.price = Double.valueOf(price);
            return this;
        }
    }

    /**
     * identifier is checked before any field is assigned and imageUrl only after period and price,
     * but a failing check throws out of the constructor either way.
     */
    public $$AutoValue_DeliveryOption(String identifier, @Nullable String period, double price, String imageUrl) {
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
        this.period = period;
        this.price = price;
        if (imageUrl == null) {
            throw new NullPointerException("Null imageUrl");
        }
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeliveryOption)) {
            return false;
        }
        DeliveryOption that = (DeliveryOption) o;
        // Fields are compared in constructor order, and the first mismatch returns false at once.
        if (!this.identifier.equals(that.getIdentifier())) {
            return false;
        }
        if (this.period == null) {
            if (that.getPeriod() != null) {
                return false;
            }
        } else if (!this.period.equals(that.getPeriod())) {
            return false;
        }
        // Prices are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
        if (Double.doubleToLongBits(this.price) != Double.doubleToLongBits(that.getPrice()) || !this.imageUrl.equals(that.getImageUrl())) {
            z = false;
        }
        return z;
    }

    @Override
    @NonNull
    public String getIdentifier() {
        return this.identifier;
    }

    @Override
    @SerializedName("image_url")
    @NonNull
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    @Nullable
    public String getPeriod() {
        return this.period;
    }

    @Override
    public double getPrice() {
        return this.price;
    }

    @Override
    public int hashCode() {
        // The price contributes its 64 bits folded into 32 by XOR of the high and low halves; a
        // null period contributes 0.
        return ((((((this.identifier.hashCode() ^ 1000003) * 1000003) ^ (this.period == null ? 0 : this.period.hashCode())) * 1000003) ^ ((int) ((Double.doubleToLongBits(this.price) >>> 32) ^ Double.doubleToLongBits(this.price)))) * 1000003) ^ this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("DeliveryOption{identifier=").append(this.identifier).append(", period=").append(this.period).append(", price=").append(this.price).append(", imageUrl=").append(this.imageUrl).append("}").toString();
    }
}
