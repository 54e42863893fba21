/*
 * Holds one non-null url string, and equals, hashCode and toString are based on its value. The
 * Builder rejects a null url when it is set, build throws IllegalStateException if url was never
 * set, and otherwise passes url to the AutoValue_Photo constructor.
 */
package com.raldarel.android.senukai.data.models.response.products;

abstract class $$AutoValue_Photo extends Photo {

  private final String url;

  public $$AutoValue_Photo(
      String url) {
    // Rejecting null here, as well as in the Builder, lets getUrl, equals and hashCode dereference
    // url without checking.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "Photo{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Photo) {
      Photo that = (Photo) o;
      return this.url.equals(that.getUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

  public static class Builder extends Photo.Builder {
    private String url;
    @Override
    public Photo.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public Photo build() {
      String missing = "";
      if (this.url == null) {
        missing += " url";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Photo(
          this.url);
    }
  }

}
