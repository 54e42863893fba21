/*
 * Holds an immutable language record behind Language: an int id plus an optional code and name,
 * with value-based equality, hashing and text form. Its Builder keeps id as a boxed Integer, so
 * build() can tell an unset id from 0 and refuse to create a record without one. Code and name may
 * stay null.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Language extends Language {

  private final int id;

  private final String code;

  private final String name;

  public $$AutoValue_Language(
      int id,
      @Nullable String code,
      @Nullable String name) {
    this.id = id;
    this.code = code;
    this.name = name;
  }

  /**
   * Names "identifier" as the JSON key for code, which is also the key the Gson adapter writes and
   * reads.
   */
  @SerializedName(value = "identifier")
  @Nullable
  @Override
  public String getCode() {
    return code;
  }

  @Override
  public int getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "Language{"
        + "id=" + id + ", "
        + "code=" + code + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Language) {
      Language that = (Language) o;
      // Compares id first as a primitive, then code and name null-safely through the other
      // object's getters.
      return this.id == that.getId()
          && ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int id enters the hash directly, so for id 5 this step gives 1000003 ^ 5 = 1000006.
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }

  public static class Builder extends Language.Builder {
    private Integer id;
    private String code;
    private String name;
    @Override
    public Language.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Language.Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }
    @Override
    public Language.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public Language build() {
      // Collects the names of unset required properties, so with no id set the message becomes
      // "Missing required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Language(
          this.id,
          this.code,
          this.name);
    }
  }

}
