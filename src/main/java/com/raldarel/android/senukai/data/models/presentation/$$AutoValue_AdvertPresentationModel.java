/*
 * Immutable value holder for seven advert-related values: six optional lists (slider URLs,
 * categories, list names, item lists, slider items and AR promos) and a required int currentList.
 * Equality and hashing cover all seven fields in declaration order. Instances are assembled
 * through the Builder, either new or seeded from an existing model by toBuilder().
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

import java.util.List;

abstract class $$AutoValue_AdvertPresentationModel extends AdvertPresentationModel {

  private final List<String> sliderUrls;
  private final List<AdvertCategory> categories;
  /**
   * This is a primitive, so the model itself can never hold an unset value; the unset case is
   * caught in the builder.
   */
  private final int currentList;
  private final List<String> listNames;
  private final List<AdvertItemList> lists;
  private final List<ResourceItem> sliderItems;
  private final List<ARPromo> arPromos;

  /**
   * Stores each argument as given: no argument is null-checked, and the list references are kept
   * rather than copied.
   */
  public $$AutoValue_AdvertPresentationModel(
      @Nullable List<String> sliderUrls,
      @Nullable List<AdvertCategory> categories,
      int currentList,
      @Nullable List<String> listNames,
      @Nullable List<AdvertItemList> lists,
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<ARPromo> arPromos) {
    this.sliderUrls = sliderUrls;
    this.categories = categories;
    this.currentList = currentList;
    this.listNames = listNames;
    this.lists = lists;
    this.sliderItems = sliderItems;
    this.arPromos = arPromos;
  }

  @Nullable
  @Override
  public List<String> getSliderUrls() {
    return sliderUrls;
  }

  @Nullable
  @Override
  public List<AdvertCategory> getCategories() {
    return categories;
  }

  @Override
  public int getCurrentList() {
    return currentList;
  }

  @Nullable
  @Override
  public List<String> getListNames() {
    return listNames;
  }

  @Nullable
  @Override
  public List<AdvertItemList> getLists() {
    return lists;
  }

  @Nullable
  @Override
  public List<ResourceItem> getSliderItems() {
    return sliderItems;
  }

  @Nullable
  @Override
  public List<ARPromo> getArPromos() {
    return arPromos;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertPresentationModel) {
      AdvertPresentationModel that = (AdvertPresentationModel) o;
      // Each list is compared null-safely, so it matches when both sides are null or the lists are
      // equal by content; currentList is compared as a primitive. The && chain stops at the first
      // field that does not match.
      return (this.sliderUrls == null ? that.getSliderUrls() == null : this.sliderUrls.equals(that.getSliderUrls()))
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && this.currentList == that.getCurrentList()
          && (this.listNames == null ? that.getListNames() == null : this.listNames.equals(that.getListNames()))
          && (this.lists == null ? that.getLists() == null : this.lists.equals(that.getLists()))
          && (this.sliderItems == null ? that.getSliderItems() == null : this.sliderItems.equals(that.getSliderItems()))
          && (this.arPromos == null ? that.getArPromos() == null : this.arPromos.equals(that.getArPromos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XORing the field's
    // hash. Null lists add 0, so the order of fields changes the result, and int overflow wraps
    // silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sliderUrls == null) ? 0 : sliderUrls.hashCode();
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    // currentList is XORed in directly as its own hash.
    h$ ^= currentList;
    h$ *= 1000003;
    h$ ^= (listNames == null) ? 0 : listNames.hashCode();
    h$ *= 1000003;
    h$ ^= (lists == null) ? 0 : lists.hashCode();
    h$ *= 1000003;
    h$ ^= (sliderItems == null) ? 0 : sliderItems.hashCode();
    h$ *= 1000003;
    h$ ^= (arPromos == null) ? 0 : arPromos.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AdvertPresentationModel{"
        + "sliderUrls=" + sliderUrls + ", "
        + "categories=" + categories + ", "
        + "currentList=" + currentList + ", "
        + "listNames=" + listNames + ", "
        + "lists=" + lists + ", "
        + "sliderItems=" + sliderItems + ", "
        + "arPromos=" + arPromos
        + "}";
  }

  @Override
  public AdvertPresentationModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends AdvertPresentationModel.Builder {
    private List<String> sliderUrls;
    private List<AdvertCategory> categories;
    /**
     * Boxed so that null marks currentList as never set, which build() rejects.
     */
    private Integer currentList;
    private List<String> listNames;
    private List<AdvertItemList> lists;
    private List<ResourceItem> sliderItems;
    private List<ARPromo> arPromos;
    public Builder() {
    }
    /**
     * Seeds every builder field from the source's getters, including currentList, so the copy
     * passes build()'s required check even if no setter is called.
     */
    private Builder(AdvertPresentationModel source) {
      this.sliderUrls = source.getSliderUrls();
      this.categories = source.getCategories();
      this.currentList = source.getCurrentList();
      this.listNames = source.getListNames();
      this.lists = source.getLists();
      this.sliderItems = source.getSliderItems();
      this.arPromos = source.getArPromos();
    }
    @Override
    public AdvertPresentationModel.Builder sliderUrls(@Nullable List<String> sliderUrls) {
      this.sliderUrls = sliderUrls;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder categories(@Nullable List<AdvertCategory> categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder currentList(int currentList) {
      // Autoboxes the int; any value, including 0 or a negative number, counts as set.
      this.currentList = currentList;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder listNames(@Nullable List<String> listNames) {
      this.listNames = listNames;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder lists(@Nullable List<AdvertItemList> lists) {
      this.lists = lists;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder sliderItems(@Nullable List<ResourceItem> sliderItems) {
      this.sliderItems = sliderItems;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder arPromos(@Nullable List<ARPromo> arPromos) {
      this.arPromos = arPromos;
      return this;
    }
    @Override
    public AdvertPresentationModel build() {
      String missing = "";
      // Only currentList is required, and the six lists may all still be null; for example, new
      // Builder().currentList(0) passes this check with every list null.
      if (this.currentList == null) {
        missing += " currentList";
      }
      // If no setter was called at all, the message reads "Missing required properties:
      // currentList".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AdvertPresentationModel(
          this.sliderUrls,
          this.categories,
          this.currentList,
          this.listNames,
          this.lists,
          this.sliderItems,
          this.arPromos);
    }
  }

}
