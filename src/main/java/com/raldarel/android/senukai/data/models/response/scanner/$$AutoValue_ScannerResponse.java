/*
 * Value holder for a single optional Product, with equality, hashing and text form built from that
 * one field, null included.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;

abstract class $$AutoValue_ScannerResponse extends ScannerResponse {

  private final Product product;

  $$AutoValue_ScannerResponse(
      @Nullable Product product) {
    this.product = product;
  }

  @Nullable
  @Override
  public Product getProduct() {
    return product;
  }

  @Override
  public String toString() {
    return "ScannerResponse{"
        + "product=" + product
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScannerResponse) {
      ScannerResponse that = (ScannerResponse) o;
      // Matches any ScannerResponse through its getter; a null product equals only another null
      // product.
      return (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With no product the result is 1 × 1000003 XOR 0, which is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    return h$;
  }
}
