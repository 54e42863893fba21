/*
 * Holds a label tag with a required type and value and an optional colour, as an immutable value.
 * A null type or value is refused with NullPointerException in both the constructor and the
 * Builder setters. build() throws IllegalStateException naming any of the two that were never set.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Tag extends Tag {

  private final String type;
  private final String value;
  private final String color;

  public $$AutoValue_Tag(
      String type,
      String value,
      @Nullable String color) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.color = color;
  }

  @NonNull
  @Override
  public String getType() {
    return type;
  }

  @NonNull
  @Override
  public String getValue() {
    return value;
  }

  /**
   * The JSON key uses the spelling "colour", while the property is named color.
   */
  @SerializedName(value = "colour")
  @Nullable
  @Override
  public String getColor() {
    return color;
  }

  @Override
  public String toString() {
    return "Tag{"
        + "type=" + type + ", "
        + "value=" + value + ", "
        + "color=" + color
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tag) {
      Tag that = (Tag) o;
      // type and value are compared directly because the constructor keeps them non-null. Only
      // color may be null on either side.
      return this.type.equals(that.getType())
          && this.value.equals(that.getValue())
          && (this.color == null ? that.getColor() == null : this.color.equals(that.getColor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // type and value are hashed without null guards for the same reason, and a missing color
    // contributes 0.
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : color.hashCode();
    return h$;
  }

  public static class Builder extends Tag.Builder {
    private String type;
    private String value;
    private String color;
    @Override
    public Tag.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Tag.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public Tag.Builder color(String color) {
      this.color = color;
      return this;
    }
    @Override
    public Tag build() {
      // If only color was set, the message reads "Missing required properties: type value".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Tag(
          this.type,
          this.value,
          this.color);
    }
  }

}
