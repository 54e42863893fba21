/*
 * Describes one item tied to an optional Resource, with optional name, image link and size texts,
 * as an immutable value. All four fields may be null, so equals and hashCode use null-aware
 * handling throughout, and a null field hashes as 0. The Builder has no required properties.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ResourceItem extends ResourceItem {

  private final Resource resource;
  private final String name;
  private final String imageUrl;
  private final String size;

  public $$AutoValue_ResourceItem(
      @Nullable Resource resource,
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String size) {
    this.resource = resource;
    this.name = name;
    this.imageUrl = imageUrl;
    this.size = size;
  }

  @Nullable
  @Override
  public Resource getResource() {
    return resource;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  /**
   * Bound to the JSON key "image_url" rather than the camel-case property name.
   */
  @SerializedName(value = "image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String getSize() {
    return size;
  }

  @Override
  public String toString() {
    return "ResourceItem{"
        + "resource=" + resource + ", "
        + "name=" + name + ", "
        + "imageUrl=" + imageUrl + ", "
        + "size=" + size
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResourceItem) {
      ResourceItem that = (ResourceItem) o;
      // A non-null resource is compared with its own equals, which for the Resource value class
      // above compares id and type.
      return (this.resource == null ? that.getResource() == null : this.resource.equals(that.getResource()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.size == null ? that.getSize() == null : this.size.equals(that.getSize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null resource or name contributes 0, so an item with every field null hashes to 1000003
    // raised to the fourth power, truncated to int.
    h$ ^= (resource == null) ? 0 : resource.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (size == null) ? 0 : size.hashCode();
    return h$;
  }

  public static class Builder extends ResourceItem.Builder {
    private Resource resource;
    private String name;
    private String imageUrl;
    private String size;
    @Override
    public ResourceItem.Builder resource(Resource resource) {
      this.resource = resource;
      return this;
    }
    @Override
    public ResourceItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ResourceItem.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ResourceItem.Builder size(String size) {
      this.size = size;
      return this;
    }
    @Override
    public ResourceItem build() {
      // No checks run, so build() never throws, and a Builder with nothing set yields an item
      // whose four fields are all null.
      return new AutoValue_ResourceItem(
          this.resource,
          this.name,
          this.imageUrl,
          this.size);
    }
  }

}
