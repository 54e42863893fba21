/*
 * Holds one cart response as an immutable value: twelve properties are set once in the constructor
 * and read back through getters, and equals, hashCode and toString all work over the same twelve.
 * Instances come either straight from the constructor or from the nested Builder, which gathers
 * properties in any order and whose build() checks the five primitive properties before it
 * constructs AutoValue_Cart. Getters carrying SerializedName give the snake_case JSON key for
 * their property. Every reference-typed property may be null.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so callers get instances through a concrete subclass such as AutoValue_Cart, which the
 * Builder's build() creates.
 */
abstract class $$AutoValue_Cart extends Cart {

    /**
     * Primitive, so it can never be null here; the Builder enforces that it was set before
     * construction.
     */
    private final long id;
    @Nullable
    private final String token;
    @Nullable
    private final String state;
    /**
     * The errors and warnings lists are kept exactly as passed, and each may be null or empty
     * independently.
     */
    @Nullable
    private final List<String> errors;
    @Nullable
    private final List<String> warnings;
    @Nullable
    private final List<CartItem> items;
    /**
     * Held as a double, so equals and hashCode compare its exact bit pattern rather than a rounded
     * amount.
     */
    private final double totalPrice;
    private final int totalItems;
    private final int totalProducts;
    private final boolean checkoutPossible;
    @Nullable
    private final String createdAt;
    @Nullable
    private final String updatedAt;

    /**
     * Stores each argument as given, with no null checks and no copying. A list a caller changes
     * afterwards therefore changes what the getters return and what equals and hashCode see.
     */
    public $$AutoValue_Cart(
        long id,
        @Nullable String token,
        @Nullable String state,
        @Nullable List<String> errors,
        @Nullable List<String> warnings,
        @Nullable List<CartItem> items,
        double totalPrice,
        int totalItems,
        int totalProducts,
        boolean checkoutPossible,
        @Nullable String createdAt,
        @Nullable String updatedAt) {
        this.id = id;
        this.token = token;
        this.state = state;
        this.errors = errors;
        this.warnings = warnings;
        this.items = items;
        this.totalPrice = totalPrice;
        this.totalItems = totalItems;
        this.totalProducts = totalProducts;
        this.checkoutPossible = checkoutPossible;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public long getId() {
        return id;
    }

    @Nullable
    @Override
    public String getToken() {
        return token;
    }

    @Nullable
    @Override
    public String getState() {
        return state;
    }

    @Nullable
    @Override
    public List<String> getErrors() {
        return errors;
    }

    @Nullable
    @Override
    public List<String> getWarnings() {
        return warnings;
    }

    @Nullable
    @Override
    public List<CartItem> getItems() {
        return items;
    }

    /**
     * The JSON key for this property is total_price rather than the Java name.
     */
    @SerializedName("total_price")
    @Override
    public double getTotalPrice() {
        return totalPrice;
    }

    @SerializedName("total_items")
    @Override
    public int getTotalItems() {
        return totalItems;
    }

    @SerializedName("total_products")
    @Override
    public int getTotalProducts() {
        return totalProducts;
    }

    /**
     * The JSON key keeps the trailing question mark, so it differs from the method name by more
     * than case.
     */
    @SerializedName("checkout_possible?")
    @Override
    public boolean isCheckoutPossible() {
        return checkoutPossible;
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
     * Fields appear in declaration order. A null reference prints as the text null, and the lists
     * print through their own toString, e.g. errors=[].
     */
    @Override
    public String toString() {
        return "Cart{"
            + "id=" + id + ", "
            + "token=" + token + ", "
            + "state=" + state + ", "
            + "errors=" + errors + ", "
            + "warnings=" + warnings + ", "
            + "items=" + items + ", "
            + "totalPrice=" + totalPrice + ", "
            + "totalItems=" + totalItems + ", "
            + "totalProducts=" + totalProducts + ", "
            + "checkoutPossible=" + checkoutPossible + ", "
            + "createdAt=" + createdAt + ", "
            + "updatedAt=" + updatedAt
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object is always equal to itself without comparing all twelve
        // properties.
        if (o == this) {
            return true;
        }
        // Accepts any Cart, not only this class, and reads the other side through its getters.
        // Another Cart implementation with the same values therefore compares equal.
        if (o instanceof Cart) {
            Cart that = (Cart) o;
            // Null-safe field by field: two nulls match, and a null never matches a non-null. The
            // price goes through doubleToLongBits, so NaN equals NaN but 0.0 and -0.0 differ,
            // which keeps equals consistent with hashCode.
            return this.id == that.getId()
                && (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
                && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
                && (this.errors == null ? that.getErrors() == null : this.errors.equals(that.getErrors()))
                && (this.warnings == null ? that.getWarnings() == null : this.warnings.equals(that.getWarnings()))
                && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
                && Double.doubleToLongBits(this.totalPrice) == Double.doubleToLongBits(that.getTotalPrice())
                && this.totalItems == that.getTotalItems()
                && this.totalProducts == that.getTotalProducts()
                && this.checkoutPossible == that.isCheckoutPossible()
                && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
                && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each property in declaration order multiplies by 1000003 and XORs
        // in that property's hash, so the order of properties affects the result. With id 5: 1 *
        // 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same way
        // Long.hashCode does.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        h$ *= 1000003;
        h$ ^= (state == null) ? 0 : state.hashCode();
        h$ *= 1000003;
        h$ ^= (errors == null) ? 0 : errors.hashCode();
        h$ *= 1000003;
        h$ ^= (warnings == null) ? 0 : warnings.hashCode();
        h$ *= 1000003;
        h$ ^= (items == null) ? 0 : items.hashCode();
        h$ *= 1000003;
        // The price is hashed from its raw bits, folded to 32 bits like the id, so values that
        // equals treats as equal always hash alike.
        h$ ^= (int) ((Double.doubleToLongBits(totalPrice) >>> 32) ^ Double.doubleToLongBits(totalPrice));
        h$ *= 1000003;
        h$ ^= totalItems;
        h$ *= 1000003;
        h$ ^= totalProducts;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= checkoutPossible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        return h$;
    }

    /**
     * Uses boxed types so that null means "never set". This lets build() tell an unset primitive
     * apart from a legitimate 0 or false.
     */
    public static class Builder extends Cart.Builder {
        private Long id;
        private String token;
        private String state;
        private List<String> errors;
        private List<String> warnings;
        private List<CartItem> items;
        private Double totalPrice;
        private Integer totalItems;
        private Integer totalProducts;
        private Boolean checkoutPossible;
        private String createdAt;
        private String updatedAt;
        /**
         * Each setter overwrites any earlier value and returns the same builder, so calls can be
         * chained in any order.
         */
        @Override
        public Cart.Builder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        public Cart.Builder token(@Nullable String token) {
            this.token = token;
            return this;
        }
        @Override
        public Cart.Builder state(@Nullable String state) {
            this.state = state;
            return this;
        }
        @Override
        public Cart.Builder errors(@Nullable List<String> errors) {
            this.errors = errors;
            return this;
        }
        @Override
        public Cart.Builder warnings(@Nullable List<String> warnings) {
            this.warnings = warnings;
            return this;
        }
        @Override
        public Cart.Builder items(@Nullable List<CartItem> items) {
            this.items = items;
            return this;
        }
        @Override
        public Cart.Builder totalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }
        @Override
        public Cart.Builder totalItems(int totalItems) {
            this.totalItems = totalItems;
            return this;
        }
        @Override
        public Cart.Builder totalProducts(int totalProducts) {
            this.totalProducts = totalProducts;
            return this;
        }
        @Override
        public Cart.Builder checkoutPossible(boolean checkoutPossible) {
            this.checkoutPossible = checkoutPossible;
            return this;
        }
        @Override
        public Cart.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }
        @Override
        public Cart.Builder updatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }
        @Override
        public Cart build() {
            // Collects the name of every unset required property, each with a leading space. For
            // example, if only id and totalItems were set, missing ends up as " totalPrice
            // totalProducts checkoutPossible".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.totalPrice == null) {
                missing += " totalPrice";
            }
            if (this.totalItems == null) {
                missing += " totalItems";
            }
            if (this.totalProducts == null) {
                missing += " totalProducts";
            }
            if (this.checkoutPossible == null) {
                missing += " checkoutPossible";
            }
            // Throws before the constructor call, because unboxing a null Long, Double, Integer or
            // Boolean there would fail with a NullPointerException instead.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The five boxed required values are unboxed here. The nullable ones pass through
            // unchanged, still null if never set.
            return new AutoValue_Cart(
                this.id,
                this.token,
                this.state,
                this.errors,
                this.warnings,
                this.items,
                this.totalPrice,
                this.totalItems,
                this.totalProducts,
                this.checkoutPossible,
                this.createdAt,
                this.updatedAt);
        }
    }

}
