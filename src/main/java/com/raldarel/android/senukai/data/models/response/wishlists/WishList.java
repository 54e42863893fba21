/*
 * Immutable wish list record decoded from JSON by a Gson type adapter and passable through
 * Parcels. Changes are made by copying into a Builder through toBuilder or either clone method,
 * then building a new instance. Builders set id 0, item count 0 and notifications off, with every
 * other field starting null, so empty() yields such a blank list.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class WishList implements Parcelable {

  public abstract long getId();

  @Nullable
  public abstract String getName();

  @SerializedName("image_url")
  @Nullable
  public abstract String getImageUrl();

  @SerializedName("share_url")
  @Nullable
  public abstract String getShareUrl();

  @Nullable
  public abstract List<WishListItem> getItems();

  /**
   * The count comes from its own JSON field and is not derived from getItems, so the two can
   * disagree, such as a count of 3 with a null item list.
   */
  @SerializedName("wishlist_items_count")
  public abstract int getItemCount();

  @SerializedName("notifications_enabled")
  public abstract boolean isNotifiable();

  @SerializedName("created_at")
  @Nullable
  public abstract String getCreatedAt();

  @SerializedName("updated_at")
  @Nullable
  public abstract String getUpdatedAt();

  public abstract Builder toBuilder();

  @Override
  public WishList.Builder clone() {
    return toBuilder();
  }

  @NonNull
  public static WishList.Builder clone(@Nullable WishList wishList) {
    // A null input gives a fresh Builder carrying the defaults from builder() instead of failing.
    if (wishList == null) {
      return WishList.builder();
    }
    return wishList.toBuilder();
  }

  public static Builder builder() {
    return new AutoValue_WishList.Builder()
        .id(0L)
        .itemCount(0)
        .notifiable(false);
  }

  public static WishList empty() {
    return WishList.builder().build();
  }

  public static TypeAdapter<WishList> typeAdapter(final Gson gson) {
    return new AutoValue_WishList.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder id(long id);

    public abstract Builder name(String name);

    public abstract Builder imageUrl(String imageUrl);

    public abstract Builder shareUrl(String shareUrl);

    public abstract Builder items(List<WishListItem> items);

    public abstract Builder itemCount(int itemCount);

    public abstract Builder notifiable(boolean notifiable);

    public abstract Builder createdAt(String createdAt);

    public abstract Builder updatedAt(String updatedAt);

    public abstract WishList build();
  }
}
