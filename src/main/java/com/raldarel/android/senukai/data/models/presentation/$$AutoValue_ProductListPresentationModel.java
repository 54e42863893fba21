package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.products.Product;

/**
 * Pairs a product with its price model and a flag for a different in-store price. Both objects are
 * required, and the constructor checks them in declaration order. equals, hashCode and toString
 * cover all three fields.
 */
abstract class $$AutoValue_ProductListPresentationModel extends ProductListPresentationModel {

  private final Product product;
  private final ProductPricePresentationModel priceModel;
  private final boolean differentPriceInStore;

  public $$AutoValue_ProductListPresentationModel(
      Product product,
      ProductPricePresentationModel priceModel,
      boolean differentPriceInStore) {
    // If both product and priceModel are null, the reported message is "Null product", because
    // product is checked first.
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    if (priceModel == null) {
      throw new NullPointerException("Null priceModel");
    }
    this.priceModel = priceModel;
    this.differentPriceInStore = differentPriceInStore;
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
  public boolean isDifferentPriceInStore() {
    return differentPriceInStore;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductListPresentationModel) {
      ProductListPresentationModel that = (ProductListPresentationModel) o;
      return this.product.equals(that.getProduct())
          && this.priceModel.equals(that.getPriceModel())
          && this.differentPriceInStore == that.isDifferentPriceInStore();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= product.hashCode();
    h$ *= 1000003;
    h$ ^= priceModel.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag changes
    // the hash without a boxed Boolean.
    h$ ^= differentPriceInStore ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "ProductListPresentationModel{"
        + "product=" + product + ", "
        + "priceModel=" + priceModel + ", "
        + "differentPriceInStore=" + differentPriceInStore
        + "}";
  }

}
