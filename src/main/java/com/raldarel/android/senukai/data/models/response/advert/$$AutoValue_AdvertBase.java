/*
 * Holds an immutable advert payload made of three nullable lists: slider items, categories and
 * item lists. It gives that payload value semantics. The constructor keeps the given references,
 * and each getter returns one of them. equals, hashCode and toString are derived from these three
 * fields alone. The nested Builder collects the same three values through chained setters, and its
 * build hands them to AutoValue_AdvertBase. No field is required, so building with nothing set
 * yields an object whose three lists are all null.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_AdvertBase extends AdvertBase {

  private final List<ResourceItem> sliderItems;
  private final List<AdvertCategory> categories;
  private final List<AdvertItemList> lists;

  public $$AutoValue_AdvertBase(@Nullable List<ResourceItem> sliderItems, @Nullable List<AdvertCategory> categories, @Nullable List<AdvertItemList> lists) {
    this.sliderItems = sliderItems;
    this.categories = categories;
    this.lists = lists;
  }

  /**
   * Only this getter names a serialized key, slider_items; the other two getters carry no key
   * here.
   */
  @SerializedName("slider_items")
  @Nullable
  @Override
  public List<ResourceItem> getSliderItems() {
    return sliderItems;
  }

  @Nullable
  @Override
  public List<AdvertCategory> getCategories() {
    return categories;
  }

  @Nullable
  @Override
  public List<AdvertItemList> getLists() {
    return lists;
  }

  @Override
  public String toString() {
    return "AdvertBase{"
        + "sliderItems=" + sliderItems + ", "
        + "categories=" + categories + ", "
        + "lists=" + lists
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertBase) {
      AdvertBase that = (AdvertBase) o;
      // Compares through the other side's getters, so any AdvertBase can be equal to this one, and
      // a null field matches only a null from the other side.
      return (this.sliderItems == null ? that.getSliderItems() == null : this.sliderItems.equals(that.getSliderItems()))
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && (this.lists == null ? that.getLists() == null : this.lists.equals(that.getLists()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then xors in one field's hash, with null adding 0; with
    // sliderItems null, the value after the first step is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sliderItems == null) ? 0 : sliderItems.hashCode();
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (lists == null) ? 0 : lists.hashCode();
    return h$;
  }

  public static class Builder extends AdvertBase.Builder {
    private List<ResourceItem> sliderItems;
    private List<AdvertCategory> categories;
    private List<AdvertItemList> lists;
    @Override
    public AdvertBase.Builder sliderItems(@Nullable List<ResourceItem> sliderItems) {
      this.sliderItems = sliderItems;
      return this;
    }
    @Override
    public AdvertBase.Builder categories(@Nullable List<AdvertCategory> categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public AdvertBase.Builder lists(@Nullable List<AdvertItemList> lists) {
      this.lists = lists;
      return this;
    }
    @Override
    public AdvertBase build() {
      // Nothing is checked, so an unset property arrives as null; each call builds a new object
      // from the current values, so the builder can be reused.
      return new AutoValue_AdvertBase(
          this.sliderItems,
          this.categories,
          this.lists);
    }
  }

}
