/*
 * Pairs a required product with a logged-in flag and gives the pair value semantics. The same
 * product gives unequal models when the flag differs, so the login state is part of the model's
 * identity.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.products.Product;

abstract class $$AutoValue_ProductPricePresentationModel extends ProductPricePresentationModel {

  private final Product product;
  private final boolean loggedIn;

  public $$AutoValue_ProductPricePresentationModel(
      Product product,
      boolean loggedIn) {
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    this.loggedIn = loggedIn;
  }

  @Override
  public Product getProduct() {
    return product;
  }

  @Override
  public boolean isLoggedIn() {
    return loggedIn;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductPricePresentationModel) {
      ProductPricePresentationModel that = (ProductPricePresentationModel) o;
      // The product comparison runs first; the cheap flag check only runs if the products match.
      return this.product.equals(that.getProduct())
          && this.loggedIn == that.isLoggedIn();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= product.hashCode();
    h$ *= 1000003;
    // Uses the same true/false constants as Boolean.hashCode.
    h$ ^= loggedIn ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "ProductPricePresentationModel{"
        + "product=" + product + ", "
        + "loggedIn=" + loggedIn
        + "}";
  }

}
