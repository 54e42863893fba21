/*
 * Immutable category record with four nullable values: a name, a colour string, an icon URL and an
 * AdvertCategoryContent. Equality, hashing and the text form all use exactly these four fields.
 * The nested Builder gathers them by chained calls, and build passes them in constructor order to
 * AutoValue_AdvertCategory. Nothing is required, so an empty builder yields a category with every
 * field null.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AdvertCategory extends AdvertCategory {

  private final String name;
  private final String color;
  private final String iconUrl;
  private final AdvertCategoryContent content;

  public $$AutoValue_AdvertCategory(@Nullable String name, @Nullable String color, @Nullable String iconUrl, @Nullable AdvertCategoryContent content) {
    this.name = name;
    this.color = color;
    this.iconUrl = iconUrl;
    this.content = content;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  /**
   * The property is spelled color while its serialized key is colour; keep the annotation's
   * spelling when renaming the getter.
   */
  @SerializedName("colour")
  @Nullable
  @Override
  public String getColor() {
    return color;
  }

  @SerializedName("icon_url")
  @Nullable
  @Override
  public String getIconUrl() {
    return iconUrl;
  }

  @Nullable
  @Override
  public AdvertCategoryContent getContent() {
    return content;
  }

  @Override
  public String toString() {
    return "AdvertCategory{"
        + "name=" + name + ", "
        + "color=" + color + ", "
        + "iconUrl=" + iconUrl + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertCategory) {
      AdvertCategory that = (AdvertCategory) o;
      // Fields are checked in declaration order and the chain stops at the first mismatch. content
      // is compared with its own equals, so the nested category content must match fully as well.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.color == null ? that.getColor() == null : this.color.equals(that.getColor()))
          && (this.iconUrl == null ? that.getIconUrl() == null : this.iconUrl.equals(that.getIconUrl()))
          && (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters: each earlier value is multiplied by 1000003 once more for every later
    // field, so swapping two field hashes changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : color.hashCode();
    h$ *= 1000003;
    h$ ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    return h$;
  }

  public static class Builder extends AdvertCategory.Builder {
    private String name;
    private String color;
    private String iconUrl;
    private AdvertCategoryContent content;
    @Override
    public AdvertCategory.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public AdvertCategory.Builder color(@Nullable String color) {
      this.color = color;
      return this;
    }
    @Override
    public AdvertCategory.Builder iconUrl(@Nullable String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public AdvertCategory.Builder content(@Nullable AdvertCategoryContent content) {
      this.content = content;
      return this;
    }
    @Override
    public AdvertCategory build() {
      // The argument order must follow the constructor's name, color, iconUrl, content; the three
      // string parameters share a type, so a swap would still compile.
      return new AutoValue_AdvertCategory(
          this.name,
          this.color,
          this.iconUrl,
          this.content);
    }
  }

}
