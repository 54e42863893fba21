/*
 * Immutable value holding three nullable suggestion groups (categories and keywords as
 * SuggestionCategory, products as SuggestionProducts) plus a mutable Builder that collects them.
 * Each Builder setter overwrites one field and returns the builder for chaining, and build()
 * passes the current three values, nulls included, to the AutoValue_SuggestionsResponse
 * constructor. equals and hashCode both cover all three fields, so equal instances always hash
 * alike.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

abstract class $$AutoValue_SuggestionsResponse extends SuggestionsResponse {

  private final SuggestionCategory categories;
  private final SuggestionCategory keywords;
  private final SuggestionProducts products;

  $$AutoValue_SuggestionsResponse(
      @Nullable SuggestionCategory categories,
      @Nullable SuggestionCategory keywords,
      @Nullable SuggestionProducts products) {
    this.categories = categories;
    this.keywords = keywords;
    this.products = products;
  }

  @Nullable
  @Override
  public SuggestionCategory getCategories() {
    return categories;
  }

  @Nullable
  @Override
  public SuggestionCategory getKeywords() {
    return keywords;
  }

  @Nullable
  @Override
  public SuggestionProducts getProducts() {
    return products;
  }

  @Override
  public String toString() {
    return "SuggestionsResponse{"
        + "categories=" + categories + ", "
        + "keywords=" + keywords + ", "
        + "products=" + products
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionsResponse) {
      SuggestionsResponse that = (SuggestionsResponse) o;
      // Fields are compared in order through the other object's getters, and the chain stops at
      // the first mismatch; a field null on one side matches only null on the other.
      return (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && (this.keywords == null ? that.getKeywords() == null : this.keywords.equals(that.getKeywords()))
          && (this.products == null ? that.getProducts() == null : this.products.equals(that.getProducts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The running value is multiplied by 1000003 before each field is mixed in, so swapping
    // categories and keywords changes the hash; with all three null the result is 1000003 cubed in
    // wrapping int arithmetic.
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (keywords == null) ? 0 : keywords.hashCode();
    h$ *= 1000003;
    h$ ^= (products == null) ? 0 : products.hashCode();
    return h$;
  }

  static final class Builder extends SuggestionsResponse.Builder {
    private SuggestionCategory categories;
    private SuggestionCategory keywords;
    private SuggestionProducts products;

    Builder() {
    }

    @Override
    public SuggestionsResponse.Builder categories(@Nullable SuggestionCategory categories) {
      this.categories = categories;
      return this;
    }

    @Override
    public SuggestionsResponse.Builder keywords(@Nullable SuggestionCategory keywords) {
      this.keywords = keywords;
      return this;
    }

    @Override
    public SuggestionsResponse.Builder products(@Nullable SuggestionProducts products) {
      this.products = products;
      return this;
    }

    @Override
    public SuggestionsResponse build() {
      // Unset fields stay null, and the builder keeps its values after build(), so calling it
      // again yields another instance with the same contents.
      return new AutoValue_SuggestionsResponse(
          this.categories,
          this.keywords,
          this.products);
    }
  }
}
