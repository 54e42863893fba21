/*
 * Holds the two optional lookups behind a scan result, an online Product and a RetailProduct, and
 * gives subclasses their value behaviour. Getters return the stored references. Equality, hashing
 * and the text form are built from those two fields, with null treated as an ordinary value.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;

abstract class $$AutoValue_ScannerProduct extends ScannerProduct {

  private final Product onlineProduct;
  private final RetailProduct retailProduct;

  $$AutoValue_ScannerProduct(
      @Nullable Product onlineProduct,
      @Nullable RetailProduct retailProduct) {
    this.onlineProduct = onlineProduct;
    this.retailProduct = retailProduct;
  }

  @Nullable
  @Override
  public Product getOnlineProduct() {
    return onlineProduct;
  }

  @Nullable
  @Override
  public RetailProduct getRetailProduct() {
    return retailProduct;
  }

  @Override
  public String toString() {
    return "ScannerProduct{"
        + "onlineProduct=" + onlineProduct + ", "
        + "retailProduct=" + retailProduct
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScannerProduct) {
      ScannerProduct that = (ScannerProduct) o;
      // Compares through the other object's getters, so any ScannerProduct can match; two nulls
      // count as equal.
      return (this.onlineProduct == null ? that.getOnlineProduct() == null : this.onlineProduct.equals(that.getOnlineProduct()))
          && (this.retailProduct == null ? that.getRetailProduct() == null : this.retailProduct.equals(that.getRetailProduct()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null fields add 0, so with both parts absent the result is 1000003 squared wrapped to int,
    // which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (onlineProduct == null) ? 0 : onlineProduct.hashCode();
    h$ *= 1000003;
    h$ ^= (retailProduct == null) ? 0 : retailProduct.hashCode();
    return h$;
  }
}
