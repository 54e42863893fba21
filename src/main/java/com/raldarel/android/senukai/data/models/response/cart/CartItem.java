/*
 * Represents one line of a cart: its id, name, price, quantity, error messages, chosen Variant,
 * owning Product, availability and timestamps. Besides the accessors it derives display values:
 * the first variant photo's URL, the product's valid info tags, a comma-joined error string and
 * the product id. Each of these falls back to null, an empty list, an empty string or 0 when its
 * source is missing. Parcel support comes from AutoValue_CartItem, whose CREATOR is exposed as
 * PARCELABLE_CREATOR.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.Collections;
import java.util.List;

public abstract class CartItem implements Parcelable {

    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_CartItem.CREATOR;

    public abstract long getId();
    @Nullable public abstract String getName();
    public abstract double getPrice();
    public abstract int getQuantity();
    @Nullable public abstract List<String> getErrors();
    @Nullable public abstract Variant getVariant();
    @Nullable public abstract Product getProduct();
    @SerializedName("available?")
    public abstract boolean isAvailable();

    @SerializedName("created_at")
    @Nullable public abstract String getCreatedAt();
    @SerializedName("updated_at")
    @Nullable public abstract String getUpdatedAt();

    /**
     * Only the variant's first photo is used; a null variant, a null or empty photo list, or a
     * null first photo all give null.
     */
    @Nullable
    public String getPreviewPhotoUrl() {
        Variant variant = getVariant();
        if (variant != null && variant.getPhotos() != null && variant.getPhotos().size() > 0) {
            Photo photo = (Photo) variant.getPhotos().get(0);
            return photo != null ? photo.getUrl() : null;
        }
        return null;
    }

    public List<InfoTag> getTags() {
        return getProduct() != null ? getProduct().getValidInfoTags() : Collections.emptyList();
    }

    public boolean hasErrors() {
        return getErrors() != null && !getErrors().isEmpty();
    }

    /**
     * For errors ["Out of stock", "Limit"] this yields "Out of stock, Limit"; a null or empty list
     * yields an empty string rather than null.
     */
    @NonNull
    public String getFormattedErrors() {
        return hasErrors() ? Joiner.on(", ").join(getErrors()) : "";
    }

    @NonNull
    public long getProductId() {
        return getProduct() != null ? getProduct().getId() : 0L;
    }

    /**
     * An item that carries no product of its own, so no product can be reported for it.
     */
    public boolean isMetadataRelationProduct() {
        return getProduct() == null;
    }

    /**
     * Name, errors, variant, product and the timestamps start unset; unlike Cart.builder(), no
     * empty list is put into errors, so errors can be null, which hasErrors allows for.
     */
    public static Builder builder() {
        return new $$AutoValue_CartItem.Builder()
                .id(0)
                .price(0.0)
                .quantity(0)
                .available(false);
    }

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder price(double price);

        public abstract Builder quantity(int quantity);

        public abstract Builder errors(List<String> errors);

        public abstract Builder variant(Variant variant);

        public abstract Builder product(Product product);

        public abstract Builder available(boolean available);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder updatedAt(String updatedAt);

        public abstract CartItem build();
    }

    public static CartItem empty() {
        return builder().build();
    }

    public static TypeAdapter<CartItem> typeAdapter(Gson gson) {
        return new $AutoValue_CartItem.GsonTypeAdapter(gson);
    }
}
