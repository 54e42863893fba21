/*
 * Immutable SearchControl carrying two int values and a required, non-null title, plus a builder
 * that collects the three values and refuses to build until all are set. Equality and hashing
 * cover all three fields. Because the constructor checks the title, equals and hashCode can call
 * its methods without null checks.
 */
package com.raldarel.android.senukai.data.models.response.search;

abstract class $$AutoValue_SearchControl extends SearchControl {

  private final int type;
  private final int imageResource;
  private final String title;

  $$AutoValue_SearchControl(
      int type,
      int imageResource,
      String title) {
    this.type = type;
    this.imageResource = imageResource;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public int getImageResource() {
    return imageResource;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "SearchControl{"
        + "type=" + type + ", "
        + "imageResource=" + imageResource + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchControl) {
      SearchControl that = (SearchControl) o;
      return this.type == that.getType()
          && this.imageResource == that.getImageResource()
          && this.title.equals(that.getTitle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= imageResource;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }

  /**
   * The boxed fields stay null until their setter runs, which is how build tells "never set" apart
   * from a value of 0.
   */
  static final class Builder extends SearchControl.Builder {
    private Integer type;
    private Integer imageResource;
    private String title;

    Builder() {
    }

    @Override
    public SearchControl.Builder type(int type) {
      this.type = type;
      return this;
    }

    @Override
    public SearchControl.Builder imageResource(int imageResource) {
      this.imageResource = imageResource;
      return this;
    }

    @Override
    public SearchControl.Builder title(String title) {
      // Null is rejected at the setter, so the exception points at the call that passed it rather
      // than at build.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public SearchControl build() {
      // The names of all unset properties are gathered before throwing. For example, a builder
      // with only title set fails with "Missing required properties: type imageResource".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.imageResource == null) {
        missing += " imageResource";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox here; the check above ensures none of them is null.
      return new AutoValue_SearchControl(
          this.type,
          this.imageResource,
          this.title);
    }
  }
}
