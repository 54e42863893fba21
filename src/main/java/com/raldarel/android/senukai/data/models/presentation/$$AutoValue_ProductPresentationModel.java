/*
 * Combines a product, its price model and its wish-list response, all three required and never
 * null once constructed. The constructor checks and assigns each one in turn, so a failure names
 * the first null argument. equals compares all three, which means two models are equal only if
 * product, price and wish-list state all match.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;

abstract class $$AutoValue_ProductPresentationModel extends ProductPresentationModel {

  private final Product product;
  private final ProductPricePresentationModel priceModel;
  private final VariantWishListResponse variantWishList;

  public $$AutoValue_ProductPresentationModel(
      Product product,
      ProductPricePresentationModel priceModel,
      VariantWishListResponse variantWishList) {
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    if (priceModel == null) {
      throw new NullPointerException("Null priceModel");
    }
    this.priceModel = priceModel;
    // A product with no wish-list response cannot be represented; callers must supply a response
    // object even when nothing is on a list.
    if (variantWishList == null) {
      throw new NullPointerException("Null variantWishList");
    }
    this.variantWishList = variantWishList;
  }

  @Override
  public Product getProduct() {
    return product;
  }

  @Override
  public ProductPricePresentationModel getPriceModel() {
    return priceModel;
  }

  @Override
  public VariantWishListResponse getVariantWishList() {
    return variantWishList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductPresentationModel) {
      ProductPresentationModel that = (ProductPresentationModel) o;
      return this.product.equals(that.getProduct())
          && this.priceModel.equals(that.getPriceModel())
          && this.variantWishList.equals(that.getVariantWishList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order, multiplying by 1000003 before each XOR; reordering
    // fields changes every hash value but not equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= product.hashCode();
    h$ *= 1000003;
    h$ ^= priceModel.hashCode();
    h$ *= 1000003;
    h$ ^= variantWishList.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ProductPresentationModel{"
        + "product=" + product + ", "
        + "priceModel=" + priceModel + ", "
        + "variantWishList=" + variantWishList
        + "}";
  }

}
