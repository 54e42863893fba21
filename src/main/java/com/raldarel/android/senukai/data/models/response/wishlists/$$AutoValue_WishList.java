/*
 * Immutable wish list value with a required id, item count and notification flag, plus optional
 * name, items, image and share links, and two timestamp strings. Getters for the multiword fields
 * carry SerializedName keys. equals and hashCode cover all nine fields. toBuilder copies an
 * instance into a Builder so a caller can change some fields and build a new value. The Builder
 * stores the three primitive-backed properties as boxed types so that build() can name any that
 * were never set.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_WishList extends WishList {

  private final long id;
  private final @Nullable String name;
  /**
   * items and itemCount are independent fields; itemCount has its own JSON key and is not derived
   * from items.size().
   */
  private final @Nullable List<WishListItem> items;
  private final int itemCount;
  private final boolean notifiable;
  private final @Nullable String imageUrl;
  private final @Nullable String shareUrl;
  private final @Nullable String createdAt;
  private final @Nullable String updatedAt;

  public $$AutoValue_WishList(
      long id,
      @Nullable String name,
      @Nullable List<WishListItem> items,
      int itemCount,
      boolean notifiable,
      @Nullable String imageUrl,
      @Nullable String shareUrl,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.name = name;
    this.items = items;
    this.itemCount = itemCount;
    this.notifiable = notifiable;
    this.imageUrl = imageUrl;
    this.shareUrl = shareUrl;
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

  @Nullable
  @Override
  public List<WishListItem> getItems() {
    return items;
  }

  @SerializedName(value = "wishlist_items_count")
  @Override
  public int getItemCount() {
    return itemCount;
  }

  @SerializedName(value = "notifications_enabled")
  @Override
  public boolean isNotifiable() {
    return notifiable;
  }

  @SerializedName(value = "image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @SerializedName(value = "share_url")
  @Nullable
  @Override
  public String getShareUrl() {
    return shareUrl;
  }

  @SerializedName(value = "created_at")
  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName(value = "updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  /**
   * Copies every field, so an unchanged builder rebuilds an equal WishList; the items list
   * reference is shared with the source, not duplicated.
   */
  @Override
  public WishList.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "WishList{"
        + "id=" + id
        + ", "
        + "name=" + name
        + ", "
        + "items=" + items
        + ", "
        + "itemCount=" + itemCount
        + ", "
        + "notifiable=" + notifiable
        + ", "
        + "imageUrl=" + imageUrl
        + ", "
        + "shareUrl=" + shareUrl
        + ", "
        + "createdAt=" + createdAt
        + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WishList) {
      WishList that = (WishList) o;
      // Primitive fields compare with ==, and nullable fields match when both are null or when
      // equals agrees; reading through the getters of that lets any WishList compare equal to this
      // one.
      return (this.id == that.getId())
          && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
          && ((this.items == null) ? (that.getItems() == null) : this.items.equals(that.getItems()))
          && (this.itemCount == that.getItemCount())
          && (this.notifiable == that.isNotifiable())
          && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
          && ((this.shareUrl == null) ? (that.getShareUrl() == null) : this.shareUrl.equals(that.getShareUrl()))
          && ((this.createdAt == null) ? (that.getCreatedAt() == null) : this.createdAt.equals(that.getCreatedAt()))
          && ((this.updatedAt == null) ? (that.getUpdatedAt() == null) : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into an int the same way Long.hashCode does.
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : this.items.hashCode();
    h$ *= 1000003;
    // itemCount is already an int, so it is mixed in directly.
    h$ ^= this.itemCount;
    h$ *= 1000003;
    // Uses the Boolean.hashCode constants: 1231 for true, 1237 for false.
    h$ ^= this.notifiable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : this.shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends WishList.Builder {
    /**
     * Boxed so that null means not set; build() checks id, itemCount and notifiable on this basis.
     */
    private Long id;
    private String name;
    private List<WishListItem> items;
    private Integer itemCount;
    private Boolean notifiable;
    private String imageUrl;
    private String shareUrl;
    private String createdAt;
    private String updatedAt;
    public Builder() {
    }
    /**
     * Called only from toBuilder; it fills every field, including the three required ones, so
     * build() on a copy never reports missing properties.
     */
    private Builder(WishList source) {
      this.id = source.getId();
      this.name = source.getName();
      this.items = source.getItems();
      this.itemCount = source.getItemCount();
      this.notifiable = source.isNotifiable();
      this.imageUrl = source.getImageUrl();
      this.shareUrl = source.getShareUrl();
      this.createdAt = source.getCreatedAt();
      this.updatedAt = source.getUpdatedAt();
    }
    @Override
    public WishList.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public WishList.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public WishList.Builder items(@Nullable List<WishListItem> items) {
      this.items = items;
      return this;
    }
    @Override
    public WishList.Builder itemCount(int itemCount) {
      this.itemCount = itemCount;
      return this;
    }
    @Override
    public WishList.Builder notifiable(boolean notifiable) {
      this.notifiable = notifiable;
      return this;
    }
    @Override
    public WishList.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public WishList.Builder shareUrl(@Nullable String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }
    @Override
    public WishList.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public WishList.Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public WishList build() {
      // The required names are appended in declaration order; for example, a builder with only id
      // set throws "Missing required properties: itemCount notifiable". Name, items, URLs and
      // timestamps may stay null.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (itemCount == null) {
        missing += " itemCount";
      }
      if (notifiable == null) {
        missing += " notifiable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above guarantee that id, itemCount and notifiable are non-null when they are
      // unboxed for this constructor.
      return new AutoValue_WishList(
          this.id,
          this.name,
          this.items,
          this.itemCount,
          this.notifiable,
          this.imageUrl,
          this.shareUrl,
          this.createdAt,
          this.updatedAt);
    }
  }

}
