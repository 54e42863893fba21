/*
 * Immutable wish list entry pairing a product with one of its variants, decoded by a Gson type
 * adapter and passable through Parcels. Its helper getters derive display values from the nested
 * objects and fall back to defaults when those are missing, so callers need no null checks for the
 * name or the price.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

@AutoValue
public abstract class WishListItem implements Parcelable {

  public abstract long getId();

  @Nullable
  public abstract Variant getVariant();

  @Nullable
  public abstract Product getProduct();

  @SerializedName("created_at")
  @Nullable
  public abstract String getCreatedAt();

  @SerializedName("updated_at")
  @Nullable
  public abstract String getUpdatedAt();

  public String getName() {
    // An item without a product yields an empty string rather than null.
    return getProduct() != null ? getProduct().getName() : "";
  }

  public double getPrice() {
    // The price comes from the variant, not the product; with no variant it is 0.
    return getVariant() != null ? getVariant().getPrice() : 0;
  }

  public double getPriceDiscount() {
    // Returns 0 whatever the item holds.
    return 0;
  }

  @Nullable
  public String getPreviewPhotoUrl() {
    Variant variant = getVariant();
    // Only the variant's first photo is used; a null or empty photo list, or a null first photo,
    // gives null.
    if (variant == null || variant.getPhotos() == null || variant.getPhotos().size() <= 0) {
      return null;
    }

    Photo photo = variant.getPhotos().get(0);

    return photo != null ? photo.getUrl() : null;
  }

  public static Builder builder() {
    return new AutoValue_WishListItem.Builder()
        .id(0L);
  }

  public static WishListItem empty() {
    return WishListItem.builder().build();
  }

  public static TypeAdapter<WishListItem> typeAdapter(final Gson gson) {
    return new AutoValue_WishListItem.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder id(long id);

    public abstract Builder variant(Variant variant);

    public abstract Builder product(Product product);

    public abstract Builder createdAt(String createdAt);

    public abstract Builder updatedAt(String updatedAt);

    public abstract WishListItem build();
  }
}
