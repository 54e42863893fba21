/*
 * Immutable header record with five nullable values: a Resource, a name, a colour string, an icon
 * URL and an image URL. Unlike AdvertCategory in the same package, none of its getters names a
 * serialized key, so each property keeps its own name. Equality, hashing and the text form use all
 * five fields in declaration order. The nested Builder sets them by chained calls, and build
 * passes them to AutoValue_Header with no required property.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Header extends Header {

  private final Resource resource;
  private final String name;
  private final String color;
  private final String iconUrl;
  private final String imageUrl;

  public $$AutoValue_Header(@Nullable Resource resource, @Nullable String name, @Nullable String color, @Nullable String iconUrl, @Nullable String imageUrl) {
    this.resource = resource;
    this.name = name;
    this.color = color;
    this.iconUrl = iconUrl;
    this.imageUrl = imageUrl;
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

  @Nullable
  @Override
  public String getColor() {
    return color;
  }

  @Nullable
  @Override
  public String getIconUrl() {
    return iconUrl;
  }

  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Header{"
        + "resource=" + resource + ", "
        + "name=" + name + ", "
        + "color=" + color + ", "
        + "iconUrl=" + iconUrl + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Header) {
      Header that = (Header) o;
      // Any Header matches when all five getters agree, with null matching only null; the check
      // stops at the first field that differs.
      return (this.resource == null ? that.getResource() == null : this.resource.equals(that.getResource()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.color == null ? that.getColor() == null : this.color.equals(that.getColor()))
          && (this.iconUrl == null ? that.getIconUrl() == null : this.iconUrl.equals(that.getIconUrl()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the five steps multiplies by 1000003 before xoring in the next field's hash, with
    // null adding 0; with resource null, the value after the first step is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (resource == null) ? 0 : resource.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : color.hashCode();
    h$ *= 1000003;
    h$ ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    return h$;
  }

  /**
   * Holds values until build. Setters accept null and return the same builder, so calls chain in
   * any order and a later call overwrites an earlier one.
   */
  public static class Builder extends Header.Builder {
    private Resource resource;
    private String name;
    private String color;
    private String iconUrl;
    private String imageUrl;
    @Override
    public Header.Builder resource(@Nullable Resource resource) {
      this.resource = resource;
      return this;
    }
    @Override
    public Header.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public Header.Builder color(@Nullable String color) {
      this.color = color;
      return this;
    }
    @Override
    public Header.Builder iconUrl(@Nullable String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public Header.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Header build() {
      // Four of the five arguments are strings, so the order name, color, iconUrl, imageUrl must
      // match the constructor exactly; a swap would still compile.
      return new AutoValue_Header(
          this.resource,
          this.name,
          this.color,
          this.iconUrl,
          this.imageUrl);
    }
  }

}
