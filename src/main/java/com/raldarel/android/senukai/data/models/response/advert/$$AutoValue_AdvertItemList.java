/*
 * Immutable named list of advert items with a nullable name, a nullable Resource and a nullable
 * list of AdvertItem. Equality, hashing and the text form use these three fields. The nested
 * Builder sets them by chained calls, and build hands them to AutoValue_AdvertItemList. No getter
 * names a serialized key and no property is required.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_AdvertItemList extends AdvertItemList {

  private final String name;
  private final Resource resource;
  private final List<AdvertItem> items;

  public $$AutoValue_AdvertItemList(@Nullable String name, @Nullable Resource resource, @Nullable List<AdvertItem> items) {
    this.name = name;
    this.resource = resource;
    this.items = items;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public Resource getResource() {
    return resource;
  }

  @Nullable
  @Override
  public List<AdvertItem> getItems() {
    return items;
  }

  @Override
  public String toString() {
    // The text includes every item's own toString, so a long item list produces a long string.
    return "AdvertItemList{"
        + "name=" + name + ", "
        + "resource=" + resource + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertItemList) {
      AdvertItemList that = (AdvertItemList) o;
      // Items compare through List.equals, so each AdvertItem is checked with its own equals in
      // order; two lists holding the same items in a different order are unequal.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.resource == null ? that.getResource() == null : this.resource.equals(that.getResource()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (resource == null) ? 0 : resource.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : items.hashCode();
    return h$;
  }

  public static class Builder extends AdvertItemList.Builder {
    private String name;
    private Resource resource;
    private List<AdvertItem> items;
    @Override
    public AdvertItemList.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public AdvertItemList.Builder resource(@Nullable Resource resource) {
      this.resource = resource;
      return this;
    }
    @Override
    public AdvertItemList.Builder items(@Nullable List<AdvertItem> items) {
      this.items = items;
      return this;
    }
    @Override
    public AdvertItemList build() {
      // Any unset property is passed as null, and calling build twice gives two separate objects
      // built from the same values.
      return new AutoValue_AdvertItemList(
          this.name,
          this.resource,
          this.items);
    }
  }

}
