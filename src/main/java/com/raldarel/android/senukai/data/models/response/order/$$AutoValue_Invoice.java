/*
 * Holds an invoice's nullable title and url in final fields, with equality, hashing and a string
 * form based on both values; the nested Builder gathers the values through chained setters, and
 * build() hands them to the AutoValue_Invoice constructor.
 */
package com.raldarel.android.senukai.data.models.response.order;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Invoice extends Invoice {

  private final String title;

  private final String url;

  public $$AutoValue_Invoice(
      @Nullable String title,
      @Nullable String url) {
    this.title = title;
    this.url = url;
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Invoice, not only this class, and reads the other side through its getters; two
    // null fields count as equal.
    if (o instanceof Invoice) {
      Invoice that = (Invoice) o;
      return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying before each XOR makes field order matter, and a null field adds 0.
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Invoice{"
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  /**
   * Unset fields stay null and pass unchanged to the constructor, so build() on a fresh builder
   * yields an Invoice with both values null.
   */
  public static class Builder extends Invoice.Builder {
    private String title;
    private String url;
    @Override
    public Invoice.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Invoice.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public Invoice build() {
      return new AutoValue_Invoice(
          this.title,
          this.url);
    }
  }

}
