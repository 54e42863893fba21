/*
 * Immutable wrapper around a single Product that must not be null; equality, hashing and text form
 * all come from that product.
 */
package com.raldarel.android.senukai.data.models.response.search;

import com.raldarel.android.senukai.data.models.response.products.Product;

abstract class $$AutoValue_SuggestionProduct extends SuggestionProduct {

  private final Product product;

  $$AutoValue_SuggestionProduct(
      Product product) {
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
  }

  @Override
  public Product getProduct() {
    return product;
  }

  @Override
  public String toString() {
    return "SuggestionProduct{"
        + "product=" + product
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionProduct) {
      SuggestionProduct that = (SuggestionProduct) o;
      // Because the constructor rejects null, product can be dereferenced here without a check.
      return this.product.equals(that.getProduct());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is 1000003 XOR the product's hash.
    h$ ^= product.hashCode();
    return h$;
  }
}
