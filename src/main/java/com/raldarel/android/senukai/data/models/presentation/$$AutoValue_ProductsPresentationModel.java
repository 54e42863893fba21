/*
 * Holds a required product list together with page, nextPage and itemCount, and gives them value
 * semantics. The Builder keeps the three numbers as Integer so an unset value (null) can be told
 * apart from a real 0. build throws if any of the four properties was never set. toBuilder copies
 * every value into a new Builder, so a caller can change only the page fields and build a new
 * model.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

abstract class $$AutoValue_ProductsPresentationModel extends ProductsPresentationModel {

  private final List<Product> products;
  private final int page;
  private final int nextPage;
  private final int itemCount;

  public $$AutoValue_ProductsPresentationModel(
      List<Product> products,
      int page,
      int nextPage,
      int itemCount) {
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    this.page = page;
    this.nextPage = nextPage;
    this.itemCount = itemCount;
  }

  @Override
  public List<Product> getProducts() {
    return products;
  }

  @Override
  public int getPage() {
    return page;
  }

  @Override
  public int getNextPage() {
    return nextPage;
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductsPresentationModel) {
      ProductsPresentationModel that = (ProductsPresentationModel) o;
      return this.products.equals(that.getProducts())
          && this.page == that.getPage()
          && this.nextPage == that.getNextPage()
          && this.itemCount == that.getItemCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= products.hashCode();
    h$ *= 1000003;
    // The int fields are XORed in directly, with no hash call; for example page 2 turns a running
    // value of 1000003 into 1000003 ^ 2 = 1000001.
    h$ ^= page;
    h$ *= 1000003;
    h$ ^= nextPage;
    h$ *= 1000003;
    h$ ^= itemCount;
    return h$;
  }

  @Override
  public String toString() {
    return "ProductsPresentationModel{"
        + "products=" + products + ", "
        + "page=" + page + ", "
        + "nextPage=" + nextPage + ", "
        + "itemCount=" + itemCount
        + "}";
  }

  @Override
  public ProductsPresentationModel.Builder toBuilder() {
    // The copy shares the products list reference with this model.
    return new $$AutoValue_ProductsPresentationModel.Builder(this);
  }

  public static class Builder extends ProductsPresentationModel.Builder {
    private List<Product> products;
    /**
     * Boxed so that null means "never set"; if these were int, build could not spot a missing
     * page, because the default 0 is also a legal value.
     */
    private Integer page;
    private Integer nextPage;
    private Integer itemCount;
    public Builder() {
    }
    private Builder(ProductsPresentationModel source) {
      this.products = source.getProducts();
      // Each int is auto-boxed into the Integer field, so a copied builder counts all four
      // properties as set.
      this.page = source.getPage();
      this.nextPage = source.getNextPage();
      this.itemCount = source.getItemCount();
    }
    @Override
    public ProductsPresentationModel.Builder products(List<Product> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }
    @Override
    public ProductsPresentationModel.Builder page(int page) {
      // Auto-boxes the argument; a 0 passed in here counts as set.
      this.page = page;
      return this;
    }
    @Override
    public ProductsPresentationModel.Builder nextPage(int nextPage) {
      this.nextPage = nextPage;
      return this;
    }
    @Override
    public ProductsPresentationModel.Builder itemCount(int itemCount) {
      this.itemCount = itemCount;
      return this;
    }
    @Override
    public ProductsPresentationModel build() {
      // Every property is checked in declaration order, and all missing names are collected before
      // throwing. For example, with only products and page set, the message is "Missing required
      // properties: nextPage itemCount".
      String missing = "";
      if (this.products == null) {
        missing += " products";
      }
      if (this.page == null) {
        missing += " page";
      }
      if (this.nextPage == null) {
        missing += " nextPage";
      }
      if (this.itemCount == null) {
        missing += " itemCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields are unboxed here; the checks above guarantee that none is null, so
      // unboxing cannot throw.
      return new AutoValue_ProductsPresentationModel(
          this.products,
          this.page,
          this.nextPage,
          this.itemCount);
    }
  }

}
