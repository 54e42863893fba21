/*
 * Immutable Suggestion value with six optional fields and a builder that fills them in any order
 * without validation. Equality and hashing take every field into account and treat null as a value
 * of its own. toString lists the fields in constructor order.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Suggestion extends Suggestion {

  /**
   * Every field may be null; nothing here requires any of them to be set.
   */
  private final String suggestion;
  private final String parent;
  private final Long objectId;
  private final String objectType;
  private final String key;
  private final String value;

  $$AutoValue_Suggestion(
      @Nullable String suggestion,
      @Nullable String parent,
      @Nullable Long objectId,
      @Nullable String objectType,
      @Nullable String key,
      @Nullable String value) {
    // Values are stored as given, with no checks, so a Suggestion may be entirely empty.
    this.suggestion = suggestion;
    this.parent = parent;
    this.objectId = objectId;
    this.objectType = objectType;
    this.key = key;
    this.value = value;
  }

  @Nullable
  @Override
  public String getSuggestion() {
    return suggestion;
  }

  @Nullable
  @Override
  public String getParent() {
    return parent;
  }

  @Nullable
  @Override
  public Long getObjectId() {
    return objectId;
  }

  @Nullable
  @Override
  public String getObjectType() {
    return objectType;
  }

  @Nullable
  @Override
  public String getKey() {
    return key;
  }

  @Nullable
  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Null fields appear as "null" in the output.
    return "Suggestion{"
        + "suggestion=" + suggestion + ", "
        + "parent=" + parent + ", "
        + "objectId=" + objectId + ", "
        + "objectType=" + objectType + ", "
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Suggestion) {
      Suggestion that = (Suggestion) o;
      // Uses the other object's getters, so any Suggestion subclass can compare equal; objectId is
      // compared by value through Long.equals.
      return (this.suggestion == null ? that.getSuggestion() == null : this.suggestion.equals(that.getSuggestion()))
          && (this.parent == null ? that.getParent() == null : this.parent.equals(that.getParent()))
          && (this.objectId == null ? that.getObjectId() == null : this.objectId.equals(that.getObjectId()))
          && (this.objectType == null ? that.getObjectType() == null : this.objectType.equals(that.getObjectType()))
          && (this.key == null ? that.getKey() == null : this.key.equals(that.getKey()))
          && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Take an instance with only objectId 7 set. It XORs Long.hashCode(7), which is 7, into the
    // third position, and the result is then multiplied three more times. The same 7 in another
    // position would therefore give a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (suggestion == null) ? 0 : suggestion.hashCode();
    h$ *= 1000003;
    h$ ^= (parent == null) ? 0 : parent.hashCode();
    h$ *= 1000003;
    h$ ^= (objectId == null) ? 0 : objectId.hashCode();
    h$ *= 1000003;
    h$ ^= (objectType == null) ? 0 : objectType.hashCode();
    h$ *= 1000003;
    h$ ^= (key == null) ? 0 : key.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    return h$;
  }

  /**
   * Builder fields start null and stay null unless set, and repeated setter calls overwrite.
   */
  static final class Builder extends Suggestion.Builder {
    private String suggestion;
    private String parent;
    private Long objectId;
    private String objectType;
    private String key;
    private String value;

    Builder() {
    }

    /**
     * Setters accept null and return this builder for chaining.
     */
    @Override
    public Suggestion.Builder suggestion(@Nullable String suggestion) {
      this.suggestion = suggestion;
      return this;
    }

    @Override
    public Suggestion.Builder parent(@Nullable String parent) {
      this.parent = parent;
      return this;
    }

    @Override
    public Suggestion.Builder objectId(@Nullable Long objectId) {
      this.objectId = objectId;
      return this;
    }

    @Override
    public Suggestion.Builder objectType(@Nullable String objectType) {
      this.objectType = objectType;
      return this;
    }

    @Override
    public Suggestion.Builder key(@Nullable String key) {
      this.key = key;
      return this;
    }

    @Override
    public Suggestion.Builder value(@Nullable String value) {
      this.value = value;
      return this;
    }

    @Override
    public Suggestion build() {
      // Each call creates a new instance from the builder's current fields, so one builder can
      // produce several Suggestions.
      return new AutoValue_Suggestion(
          this.suggestion,
          this.parent,
          this.objectId,
          this.objectType,
          this.key,
          this.value);
    }
  }
}
