/*
 * Holds an AR promo's headline and optional product list, with value-based equals, hashCode and
 * toString. The headline is mandatory: the constructor and the builder's setter reject null with
 * NullPointerException, and build throws IllegalStateException if the headline was never set.
 * Items may remain null.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_ARPromo extends ARPromo {

  private final String headline;

  private final List<ARProduct> items;

  public $$AutoValue_ARPromo(
      String headline,
      @Nullable List<ARProduct> items) {
    // Guarding here lets the later methods call headline.equals and headline.hashCode without a
    // null check.
    if (headline == null) {
      throw new NullPointerException("Null headline");
    }
    this.headline = headline;
    this.items = items;
  }

  @Override
  public String getHeadline() {
    return headline;
  }

  @Override
  @Nullable
  public List<ARProduct> getItems() {
    return items;
  }

  @Override
  public String toString() {
    return "ARPromo{"
        + "headline=" + headline
        + ", items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ARPromo) {
      ARPromo that = (ARPromo) o;
      // headline is compared directly because the constructor guarantees it is non-null, while
      // items are compared null-safely.
      return (this.headline.equals(that.getHeadline()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= headline.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : items.hashCode();
    return h$;
  }

  public static class Builder extends ARPromo.Builder {
    /**
     * Starts null so build can tell whether a headline was ever set.
     */
    private String headline;
    private List<ARProduct> items;
    @Override
    public ARPromo.Builder headline(String headline) {
      if (headline == null) {
        throw new NullPointerException("Null headline");
      }
      this.headline = headline;
      return this;
    }
    @Override
    public ARPromo.Builder items(@Nullable List<ARProduct> items) {
      this.items = items;
      return this;
    }
    @Override
    public ARPromo build() {
      // For example, a builder given only items fails with "Missing required properties:
      // headline".
      String missing = "";
      if (this.headline == null) {
        missing += " headline";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ARPromo(
          this.headline,
          this.items);
    }
  }

}
