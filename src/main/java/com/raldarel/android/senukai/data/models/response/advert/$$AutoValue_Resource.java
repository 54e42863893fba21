/*
 * Holds a resource reference made of a numeric id and an optional type text, as an immutable value
 * with field-wise equals, hashCode and toString. The Builder requires only the id.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Resource extends Resource {

  private final long id;
  private final String type;

  public $$AutoValue_Resource(
      long id,
      @Nullable String type) {
    this.id = id;
    this.type = type;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "Resource{"
        + "id=" + id + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Resource) {
      Resource that = (Resource) o;
      return this.id == that.getId()
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long id is folded to an int by XORing its two 32-bit halves before it is mixed in. For
    // example, id = 1L << 32 folds to 1, the same as id = 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    return h$;
  }

  public static class Builder extends Resource.Builder {
    /**
     * Boxed so build() can tell an unset id (null) apart from an id of 0.
     */
    private Long id;
    private String type;
    @Override
    public Resource.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Resource.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Resource build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Resource(
          this.id,
          this.type);
    }
  }

}
