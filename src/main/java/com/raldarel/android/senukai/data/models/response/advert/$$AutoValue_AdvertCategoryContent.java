/*
 * Immutable body of a category. It holds two nullable lists of ResourceItem, one for text entries
 * and one for visual entries, plus single ResourceItem values for a cover photo and a base
 * resource. Each getter exposes one stored reference and names its serialized key. equals,
 * hashCode and toString are built from all four values in the same order. The Builder fills the
 * four slots through chained setters, and build forwards them unchanged to
 * AutoValue_AdvertCategoryContent, with no required property.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_AdvertCategoryContent extends AdvertCategoryContent {

  private final List<ResourceItem> textCategories;
  private final List<ResourceItem> visualCategories;
  private final ResourceItem coverPhoto;
  private final ResourceItem baseResource;

  public $$AutoValue_AdvertCategoryContent(@Nullable List<ResourceItem> textCategories, @Nullable List<ResourceItem> visualCategories, @Nullable ResourceItem coverPhoto, @Nullable ResourceItem baseResource) {
    this.textCategories = textCategories;
    this.visualCategories = visualCategories;
    this.coverPhoto = coverPhoto;
    this.baseResource = baseResource;
  }

  /**
   * Both lists share the element type ResourceItem, so the key on each getter is the only thing
   * that tells text entries from visual ones.
   */
  @SerializedName("promo_categories_text")
  @Nullable
  @Override
  public List<ResourceItem> getTextCategories() {
    return textCategories;
  }

  @SerializedName("promo_categories_visual")
  @Nullable
  @Override
  public List<ResourceItem> getVisualCategories() {
    return visualCategories;
  }

  @SerializedName("cover_photo")
  @Nullable
  @Override
  public ResourceItem getCoverPhoto() {
    return coverPhoto;
  }

  /**
   * The key view_all does not follow the property name baseResource; search for the key when
   * tracing where this value comes from.
   */
  @SerializedName("view_all")
  @Nullable
  @Override
  public ResourceItem getBaseResource() {
    return baseResource;
  }

  @Override
  public String toString() {
    return "AdvertCategoryContent{"
        + "textCategories=" + textCategories + ", "
        + "visualCategories=" + visualCategories + ", "
        + "coverPhoto=" + coverPhoto + ", "
        + "baseResource=" + baseResource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertCategoryContent) {
      AdvertCategoryContent that = (AdvertCategoryContent) o;
      // List fields compare element by element through List.equals, so the same items in a
      // different order make two contents unequal.
      return (this.textCategories == null ? that.getTextCategories() == null : this.textCategories.equals(that.getTextCategories()))
          && (this.visualCategories == null ? that.getVisualCategories() == null : this.visualCategories.equals(that.getVisualCategories()))
          && (this.coverPhoto == null ? that.getCoverPhoto() == null : this.coverPhoto.equals(that.getCoverPhoto()))
          && (this.baseResource == null ? that.getBaseResource() == null : this.baseResource.equals(that.getBaseResource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies before each xor. List.hashCode also depends on element order,
    // which keeps hashing consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (textCategories == null) ? 0 : textCategories.hashCode();
    h$ *= 1000003;
    h$ ^= (visualCategories == null) ? 0 : visualCategories.hashCode();
    h$ *= 1000003;
    h$ ^= (coverPhoto == null) ? 0 : coverPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (baseResource == null) ? 0 : baseResource.hashCode();
    return h$;
  }

  public static class Builder extends AdvertCategoryContent.Builder {
    private List<ResourceItem> textCategories;
    private List<ResourceItem> visualCategories;
    private ResourceItem coverPhoto;
    private ResourceItem baseResource;
    @Override
    public AdvertCategoryContent.Builder textCategories(@Nullable List<ResourceItem> textCategories) {
      this.textCategories = textCategories;
      return this;
    }
    @Override
    public AdvertCategoryContent.Builder visualCategories(@Nullable List<ResourceItem> visualCategories) {
      this.visualCategories = visualCategories;
      return this;
    }
    @Override
    public AdvertCategoryContent.Builder coverPhoto(@Nullable ResourceItem coverPhoto) {
      this.coverPhoto = coverPhoto;
      return this;
    }
    @Override
    public AdvertCategoryContent.Builder baseResource(@Nullable ResourceItem baseResource) {
      this.baseResource = baseResource;
      return this;
    }
    @Override
    public AdvertCategoryContent build() {
      // textCategories and visualCategories have the same type, so passing them in the wrong order
      // would compile and silently swap the two groups.
      return new AutoValue_AdvertCategoryContent(
          this.textCategories,
          this.visualCategories,
          this.coverPhoto,
          this.baseResource);
    }
  }

}
