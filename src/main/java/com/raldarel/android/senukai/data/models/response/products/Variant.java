/*
 * Models one purchasable variant of a product, with its photos, inventory and a nested Pricing
 * read from JSON. Its price helpers read the Pricing and return 0.0 when it is absent. Product
 * forwards its own price, discount and photo queries to its default variant through these methods.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

@AutoValue
public abstract class Variant implements Parcelable {

    public abstract long getId();

    @Nullable
    public abstract String getName();

    public abstract double getPrice();

    @SerializedName("regular_price")
    public abstract double getRegularPrice();

    @SerializedName("discount")
    @Nullable
    public abstract String getSavings();

    @Nullable
    public abstract List<Photo> getPhotos();

    @SerializedName("is_sellable_online")
    public abstract boolean getIsSellableOnline();

    @SerializedName("pricing")
    @Nullable
    public abstract Pricing getPricing();

    @Nullable
    public abstract Inventory getInventory();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    /**
     * Picks the first non-null entry of the photo list and falls back to an empty Photo, so the
     * result is never null.
     */
    @NonNull
    public Photo getPreviewPhoto() {
        Photo photo = ListStream.from(getPhotos()).findFirst(Variant::isNonNullPhoto);
        return photo != null ? photo : Photo.empty();
    }

    /**
     * A reduced price counts only when it is present and above zero. A reduced price of 7.5
     * returns 7.5, while null, 0.0 or a missing Pricing give 0.0.
     */
    public double getMemberPrice() {
        return getPricing() != null && getPricing().getReduced() != null && getPricing().getReduced() > 0.0
                ? getPricing().getReduced()
                : 0.0;
    }

    public double getFullPrice() {
        return getPricing() != null ? getPricing().getRegular() : 0.0;
    }

    /**
     * A missing Pricing and a null discounted amount both give 0.0, which Product.hasDiscount
     * treats as no discount.
     */
    @Nullable
    public double getDiscountAmount() {
        return getPricing() != null && getPricing().getDiscountedAmount() != null
                ? getPricing().getDiscountedAmount()
                : 0.0;
    }

    /**
     * Follows the pricing's active type. With active_price "reduced", regular 10.0 and reduced 8.0
     * it returns 8.0; with any other active type it returns 10.0.
     */
    public double getActivePrice() {
        if (getPricing() == null) {
            return 0.0;
        }

        switch (getPricing().getActivePriceType()) {
            case REDUCED: {
                return getPricing().getReduced();
            }
            default: {
                return getPricing().getRegular();
            }
        }
    }

    /**
     * Primitive properties need values before build, so the id, both prices and the online flag
     * are set here. Photos, pricing and inventory start as null.
     */
    public static Builder builder() {
        return new AutoValue_Variant.Builder()
                .id(0)
                .price(0.0)
                .regularPrice(0.0)
                .isSellableOnline(false);
    }

    public boolean isUsingDiscountPrice() {
        return getPricing() != null && getPricing().getActivePriceType() == Pricing.ActivePriceType.REDUCED;
    }

    public static Variant empty() {
        return builder().build();
    }

    /**
     * The predicate for findFirst in getPreviewPhoto, which skips null entries in the photo list.
     */
    private static Boolean isNonNullPhoto(Photo p) {
        return p != null;
    }

    public static TypeAdapter<Variant> typeAdapter(Gson gson) {
        return new AutoValue_Variant.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(long id);
        public abstract Builder name(String name);
        public abstract Builder price(double price);
        public abstract Builder regularPrice(double regularPrice);
        public abstract Builder photos(List<Photo> photos);
        public abstract Builder isSellableOnline(boolean isSellableOnline);
        public abstract Builder pricing(Pricing prices);
        public abstract Builder savings(String savings);
        public abstract Builder inventory(Inventory inventory);
        public abstract Builder createdAt(String createdAt);
        public abstract Builder updatedAt(String updatedAt);
        public abstract Variant build();
    }
}
