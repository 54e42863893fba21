/*
 * Holds an immutable promotion header of three optional strings (name, heading and description)
 * behind PromotionHeader, with value-based toString, equals and hashCode. Its Builder takes the
 * three values in any order, and build() passes them to AutoValue_PromotionHeader. No value is
 * required, so an untouched builder yields a header whose fields are all null.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

abstract class $$AutoValue_PromotionHeader extends PromotionHeader {

  private final String name;

  private final String heading;

  private final String description;

  public $$AutoValue_PromotionHeader(
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description) {
    this.name = name;
    this.heading = heading;
    this.description = description;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getHeading() {
    return heading;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    // For a header with only heading "Sale" set, this yields "PromotionHeader{name=null,
    // heading=Sale, description=null}".
    return "PromotionHeader{"
        + "name=" + name + ", "
        + "heading=" + heading + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionHeader) {
      PromotionHeader that = (PromotionHeader) o;
      // Checks name, heading and description in that order and stops at the first mismatch. Null
      // matches only null, and the other side is read through getters, so any PromotionHeader
      // compares by value.
      return ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
          && ((this.heading == null) ? (that.getHeading() == null) : this.heading.equals(that.getHeading()))
          && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (heading == null) ? 0 : heading.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    return h$;
  }

  public static class Builder extends PromotionHeader.Builder {
    private String name;
    private String heading;
    private String description;
    @Override
    public PromotionHeader.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public PromotionHeader.Builder heading(@Nullable String heading) {
      this.heading = heading;
      return this;
    }
    @Override
    public PromotionHeader.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public PromotionHeader build() {
      return new AutoValue_PromotionHeader(
          this.name,
          this.heading,
          this.description);
    }
  }

}
