/*
 * Immutable form item holding an identifier, a view type, a title, a description and an optional
 * payload object, with equality, hashing and text form built from all five. The constructor
 * rejects null for the three strings. The nested Builder collects the same properties through
 * setters that also reject null strings. Its build() then reports every unset required property in
 * one exception before it creates the concrete AutoValue_FormItem.
 */
package com.raldarel.android.senukai.base.form;

import androidx.annotation.Nullable;

abstract class $$AutoValue_FormItem extends FormItem {

  private final String identifier;
  private final int viewType;
  private final String title;
  private final String description;
  private final Object object;

  public $$AutoValue_FormItem(
      String identifier,
      int viewType,
      String title,
      String description,
      @Nullable Object object) {
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    this.viewType = viewType;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.object = object;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any FormItem, so an instance of another FormItem subclass
    // with the same values counts as equal. The payload object is compared null-safely.
    if (o instanceof FormItem) {
      FormItem that = (FormItem) o;
      return (this.identifier.equals(that.getIdentifier()))
           && (this.viewType == that.getViewType())
           && (this.title.equals(that.getTitle()))
           && (this.description.equals(that.getDescription()))
           && ((this.object == null) ? (that.getObject() == null) : this.object.equals(that.getObject()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property in turn is folded in by multiplying by 1000003 and XOR-ing its hash, so field
    // order affects the result. A null object contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    h$ *= 1000003;
    h$ ^= viewType;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= (object == null) ? 0 : object.hashCode();
    return h$;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Override
  @Nullable
  public Object getObject() {
    return object;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int getViewType() {
    return viewType;
  }

  @Override
  public String toString() {
    return "FormItem{"
        + "identifier=" + identifier + ", "
        + "viewType=" + viewType + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "object=" + object
        + "}";
  }

  public static class Builder extends FormItem.Builder {
    private String identifier;
    /**
     * viewType is boxed so that null can mean it was never set, which build() checks. A plain int
     * would default to 0 and look set.
     */
    private Integer viewType;
    private String title;
    private String description;
    private Object object;
    @Override
    public FormItem.Builder identifier(String identifier) {
      if (identifier == null) {
        throw new NullPointerException("Null identifier");
      }
      this.identifier = identifier;
      return this;
    }
    @Override
    public FormItem.Builder viewType(int viewType) {
      this.viewType = viewType;
      return this;
    }
    @Override
    public FormItem.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public FormItem.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public FormItem.Builder object(Object object) {
      // The payload is optional, so null is accepted here.
      this.object = object;
      return this;
    }
    @Override
    public FormItem build() {
      // Builds a list of all missing properties before failing. Example: with only title set,
      // missing becomes " identifier viewType description", and the exception reads "Missing
      // required properties: identifier viewType description".
      String missing;
      if (this.identifier == null) {
        missing = " identifier";
      } else {
        missing = "";
      }
      if (this.viewType == null) {
        missing = missing + " viewType";
      }
      if (this.title == null) {
        missing = missing + " title";
      }
      if (this.description == null) {
        missing = missing + " description";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // viewType is unboxed here, and the check above has already made sure it is not null.
      return new AutoValue_FormItem(
          this.identifier,
          this.viewType,
          this.title,
          this.description,
          this.object);
    }
  }

}
