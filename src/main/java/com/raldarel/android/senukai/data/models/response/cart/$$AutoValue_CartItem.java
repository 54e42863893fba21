/*
 * Holds one line of a cart as an immutable value: ten properties set once in the constructor,
 * exposed through getters and compared, hashed and printed over all ten. The nested Builder
 * gathers properties in any order, and build() refuses to create AutoValue_CartItem until the four
 * primitive properties have been set. An item may carry a Product and a Variant, and both are
 * compared and hashed through their own equals and hashCode.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.List;

/**
 * Abstract, so callers get instances through a concrete subclass such as AutoValue_CartItem, which
 * the Builder's build() creates.
 */
abstract class $$AutoValue_CartItem extends CartItem {

    private final long id;
    @Nullable
    private final String name;
    /**
     * Price and quantity are primitives, so they are never null; a value of 0 is stored like any
     * other.
     */
    private final double price;
    private final int quantity;
    @Nullable
    private final List<String> errors;
    /**
     * Variant and Product are nullable independently of each other.
     */
    @Nullable
    private final Variant variant;
    @Nullable
    private final Product product;
    private final boolean available;
    @Nullable
    private final String createdAt;
    @Nullable
    private final String updatedAt;

    /**
     * Keeps every reference as passed, without copying or null checks. A list or object changed
     * later by a caller is reflected in the getters, equals and hashCode.
     */
    public $$AutoValue_CartItem(
        long id,
        @Nullable String name,
        double price,
        int quantity,
        @Nullable List<String> errors,
        @Nullable Variant variant,
        @Nullable Product product,
        boolean available,
        @Nullable String createdAt,
        @Nullable String updatedAt) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.errors = errors;
        this.variant = variant;
        this.product = product;
        this.available = available;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public long getId() {
        return id;
    }

    @Nullable
    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Nullable
    @Override
    public List<String> getErrors() {
        return errors;
    }

    @Nullable
    @Override
    public Variant getVariant() {
        return variant;
    }

    @Nullable
    @Override
    public Product getProduct() {
        return product;
    }

    /**
     * The JSON key is available? with a question mark, unlike the method name.
     */
    @SerializedName("available?")
    @Override
    public boolean isAvailable() {
        return available;
    }

    @SerializedName("created_at")
    @Nullable
    @Override
    public String getCreatedAt() {
        return createdAt;
    }

    @SerializedName("updated_at")
    @Nullable
    @Override
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Prints nested values through the Variant and Product toString methods; a null one prints as
     * null.
     */
    @Override
    public String toString() {
        return "CartItem{"
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "price=" + price + ", "
            + "quantity=" + quantity + ", "
            + "errors=" + errors + ", "
            + "variant=" + variant + ", "
            + "product=" + product + ", "
            + "available=" + available + ", "
            + "createdAt=" + createdAt + ", "
            + "updatedAt=" + updatedAt
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CartItem implementation can compare equal, since the other side is read only through
        // its getters.
        if (o instanceof CartItem) {
            CartItem that = (CartItem) o;
            // Null-safe comparisons for references, exact bit comparison for the price, so two NaN
            // prices count as equal.
            return this.id == that.getId()
                && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
                && this.quantity == that.getQuantity()
                && (this.errors == null ? that.getErrors() == null : this.errors.equals(that.getErrors()))
                && (this.variant == null ? that.getVariant() == null : this.variant.equals(that.getVariant()))
                && (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct()))
                && this.available == that.isAvailable()
                && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
                && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as equals, over the same ten properties in the same order: multiply
        // by 1000003, then XOR in the next property's hash. A null reference contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        // Hashes the price's raw 64-bit pattern, folded to an int, to stay consistent with equals.
        h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
        h$ *= 1000003;
        h$ ^= quantity;
        h$ *= 1000003;
        h$ ^= (errors == null) ? 0 : errors.hashCode();
        h$ *= 1000003;
        h$ ^= (variant == null) ? 0 : variant.hashCode();
        h$ *= 1000003;
        h$ ^= (product == null) ? 0 : product.hashCode();
        h$ *= 1000003;
        // Boolean hash values, matching Boolean.hashCode.
        h$ ^= available ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        return h$;
    }

    /**
     * Null in a boxed field marks a required property as not yet supplied; the reference-typed
     * properties may legitimately remain null.
     */
    public static class Builder extends CartItem.Builder {
        private Long id;
        private String name;
        private Double price;
        private Integer quantity;
        private List<String> errors;
        private Variant variant;
        private Product product;
        private Boolean available;
        private String createdAt;
        private String updatedAt;
        /**
         * Setters overwrite silently and return this for chaining.
         */
        @Override
        public CartItem.Builder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        public CartItem.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }
        @Override
        public CartItem.Builder price(double price) {
            this.price = price;
            return this;
        }
        @Override
        public CartItem.Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }
        @Override
        public CartItem.Builder errors(@Nullable List<String> errors) {
            this.errors = errors;
            return this;
        }
        @Override
        public CartItem.Builder variant(@Nullable Variant variant) {
            this.variant = variant;
            return this;
        }
        @Override
        public CartItem.Builder product(@Nullable Product product) {
            this.product = product;
            return this;
        }
        @Override
        public CartItem.Builder available(boolean available) {
            this.available = available;
            return this;
        }
        @Override
        public CartItem.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }
        @Override
        public CartItem.Builder updatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }
        @Override
        public CartItem build() {
            // Builds a space-separated list of missing names. If nothing was set, the exception
            // message is "Missing required properties: id price quantity available".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.price == null) {
                missing += " price";
            }
            if (this.quantity == null) {
                missing += " quantity";
            }
            if (this.available == null) {
                missing += " available";
            }
            // The check has to come first: handing a null boxed value to the constructor would
            // fail on unboxing.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_CartItem(
                this.id,
                this.name,
                this.price,
                this.quantity,
                this.errors,
                this.variant,
                this.product,
                this.available,
                this.createdAt,
                this.updatedAt);
        }
    }

}
