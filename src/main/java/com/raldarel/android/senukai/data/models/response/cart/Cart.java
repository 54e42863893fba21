/*
 * Holds a shopping cart as read from a response: totals, errors and warnings, token, state,
 * checkout flag, timestamps and its CartItem list, with JSON keys mapped through @SerializedName.
 * Instances come either from builder(), which gives the numeric fields 0, the checkout flag false
 * and items an empty list, or from the Gson adapter returned by typeAdapter. empty() is builder()
 * with nothing more set.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.Collections;
import java.util.List;

public abstract class Cart implements Parcelable {

    public abstract long getId();
    @SerializedName("total_price")
    public abstract double getTotalPrice();
    @SerializedName("total_items")
    public abstract int getTotalItems();
    @SerializedName("total_products")
    public abstract int getTotalProducts();
    @Nullable public abstract List<String> getErrors();
    @Nullable public abstract List<String> getWarnings();
    @Nullable public abstract String getToken();
    @Nullable public abstract String getState();
    @SerializedName("checkout_possible?")
    public abstract boolean isCheckoutPossible();
    @Nullable public abstract List<CartItem> getItems();

    @SerializedName("created_at")
    @Nullable public abstract String getCreatedAt();
    @SerializedName("updated_at")
    @Nullable public abstract String getUpdatedAt();

    /**
     * Scans items in list order and returns the first product whose default variant id equals
     * variantId. It compares against Product.getDefaultVariantId, not against the item's own
     * Variant. A null item list, null items and items without a product are skipped, and null is
     * returned when nothing matches.
     */
    @Nullable
    public Product getProductByVariantId(long variantId) {
        if (getItems() != null) {
            for (CartItem item : getItems()) {
                if (item != null) {
                    Product product = item.getProduct();
                    if (product != null && product.getDefaultVariantId() == variantId) {
                        return product;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only these six properties get starting values; errors, warnings, token, state and both
     * timestamps are not set here.
     */
    public static Builder builder() {
        return new $$AutoValue_Cart.Builder()
                .id(0)
                .totalPrice(0.0)
                .totalItems(0)
                .totalProducts(0)
                .checkoutPossible(false)
                .items(Collections.emptyList());
    }

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder totalPrice(double totalPrice);

        public abstract Builder totalItems(int totalItems);

        public abstract Builder totalProducts(int totalProducts);

        public abstract Builder checkoutPossible(boolean checkoutPossible);

        public abstract Builder errors(List<String> errors);

        public abstract Builder warnings(List<String> warnings);

        public abstract Builder token(String token);

        public abstract Builder state(String state);

        public abstract Builder items(List<CartItem> items);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder updatedAt(String updatedAt);

        public abstract Cart build();
    }

    public static Cart empty() {
        return builder().build();
    }

    /**
     * Returns a new adapter bound to the given Gson on every call; Gson needs it to build this
     * abstract type from JSON.
     */
    public static TypeAdapter<Cart> typeAdapter(Gson gson) {
        return new $AutoValue_Cart.GsonTypeAdapter(gson);
    }
}
