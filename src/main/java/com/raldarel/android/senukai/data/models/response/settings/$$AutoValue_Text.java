/*
 * Stores a Text's title, url and resolver strings, any of which may be null, and derives equals,
 * hashCode and toString from those three values in that order. Its Builder takes the values
 * through chained setters, and build() passes them to AutoValue_Text. toBuilder() seeds a new
 * Builder with this instance's values, so a copy can be changed field by field without touching
 * the original.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Text extends Text {
  private final String title;

  private final String url;

  private final String resolver;

  public $$AutoValue_Text(
      @Nullable String title,
      @Nullable String url,
      @Nullable String resolver) {
    this.title = title;
    this.url = url;
    this.resolver = resolver;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Text) {
      Text that = (Text) o;
      // Reads the other side through getters, so equality holds with any Text subclass carrying
      // the same three values; nulls match only nulls.
      return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
           && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
           && (this.resolver == null ? that.getResolver() == null : this.resolver.equals(that.getResolver()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as Settings: multiply by 1000003, then XOR in each field's hash, or 0 for
    // null, title first. Because order matters, swapping the title and url values generally
    // changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (resolver == null) ? 0 : this.resolver.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Text{"
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "resolver=" + resolver
        + "}";
  }

  @Nullable
  @Override
  public String getResolver() {
    return resolver;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public Text.Builder toBuilder() {
    return new $$AutoValue_Text.Builder(this);
  }

  public static class Builder extends Text.Builder {
    private String title;
    private String url;
    private String resolver;
    public Builder() {
    }
    /**
     * Copies the three values out of the source; strings are immutable, so later setter calls on
     * this builder never alter the source.
     */
    private Builder(Text source) {
      title = source.getTitle();
      url = source.getUrl();
      resolver = source.getResolver();
    }
    @Override
    public Text.Builder resolver(String resolver) {
      this.resolver = resolver;
      return this;
    }
    @Override
    public Text.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Text.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public Text build() {
      return new AutoValue_Text(
          this.title,
          this.url,
          this.resolver);
    }
  }

}
