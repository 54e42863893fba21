/*
 * Holds the immutable fields of an AR product and supplies its value semantics. equals compares
 * the id and each nullable string against any ARProduct through its getters, hashCode mixes the
 * same fields, and toString lists them. The nested Builder collects values and hands them to
 * AutoValue_ARProduct, refusing to build without an id.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ARProduct extends ARProduct {

  private final long id;

  private final String name;

  private final String photo;

  private final String renderableUrl;

  private final String updatedAt;

  public $$AutoValue_ARProduct(
      long id,
      @Nullable String name,
      @Nullable String photo,
      @Nullable String renderableUrl,
      @Nullable String updatedAt) {
    this.id = id;
    this.name = name;
    this.photo = photo;
    this.renderableUrl = renderableUrl;
    this.updatedAt = updatedAt;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  @Nullable
  public String getName() {
    return name;
  }

  @Override
  @Nullable
  public String getPhoto() {
    return photo;
  }

  /**
   * Maps the renderable URL to the JSON key "sfb".
   */
  @Override
  @SerializedName("sfb")
  @Nullable
  public String getRenderableUrl() {
    return renderableUrl;
  }

  @Override
  @SerializedName("updated_at")
  @Nullable
  public String getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "ARProduct{"
        + "id=" + id
        + ", name=" + name
        + ", photo=" + photo
        + ", renderableUrl=" + renderableUrl
        + ", updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ARProduct) {
      ARProduct that = (ARProduct) o;
      // Each field is compared null-safely: two null names are equal, while a null name never
      // equals a non-null one.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.photo == null ? that.getPhoto() == null : this.photo.equals(that.getPhoto()))
          && (this.renderableUrl == null ? that.getRenderableUrl() == null : this.renderableUrl.equals(that.getRenderableUrl()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, so field order matters, and the id's
    // high and low 32-bit halves are folded together first. For id 1, the value goes from 1 to
    // 1000003, and XOR with 1 gives 1000002; null strings then add only further multiplications.
    long h$ = 1;
    h$ *= 1000003;
    h$ ^= (id >>> 32) ^ id;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (photo == null) ? 0 : photo.hashCode();
    h$ *= 1000003;
    h$ ^= (renderableUrl == null) ? 0 : renderableUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    // The long accumulator is narrowed to its low 32 bits.
    return (int) h$;
  }

  public static class Builder extends ARProduct.Builder {
    /**
     * A boxed Long is used so that an id that was never set stays null and can be detected in
     * build.
     */
    private Long id;
    private String name;
    private String photo;
    private String renderableUrl;
    private String updatedAt;
    @Override
    public ARProduct.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public ARProduct.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ARProduct.Builder photo(String photo) {
      this.photo = photo;
      return this;
    }
    @Override
    public ARProduct.Builder renderableUrl(String renderableUrl) {
      this.renderableUrl = renderableUrl;
      return this;
    }
    @Override
    public ARProduct.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public ARProduct build() {
      // For example, a builder given a name but no id throws IllegalStateException with the
      // message "Missing required properties: id"; the string fields may stay null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ARProduct(
          this.id,
          this.name,
          this.photo,
          this.renderableUrl,
          this.updatedAt);
    }
  }

}
