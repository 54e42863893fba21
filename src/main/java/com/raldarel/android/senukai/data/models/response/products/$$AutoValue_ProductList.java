/*
 * Holds one page of products from a response: an optional pagination object and a required
 * products list, read from the JSON key "items". The constructor and the builder's products setter
 * both reject a null list at once, and equals and hashCode cover both properties.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.Pagination;

import java.util.List;

abstract class $$AutoValue_ProductList extends ProductList {

  private final Pagination pagination;
  private final List<Product> products;

  /**
   * A null products list throws NullPointerException, so every instance holds a non-null list.
   * That lets equals and hashCode use products without a null check.
   */
  public $$AutoValue_ProductList(@Nullable Pagination pagination, List<Product> products) {
    this.pagination = pagination;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
  }

  @Nullable
  @Override
  public Pagination getPagination() {
    return pagination;
  }

  @SerializedName("items")
  @Override
  public List<Product> getProducts() {
    return products;
  }

  @Override
  public String toString() {
    return "ProductList{"
        + "pagination=" + pagination + ", "
        + "products=" + products
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductList) {
      ProductList that = (ProductList) o;
      // pagination may be null and is compared null-safely; products is compared directly because
      // the constructor guarantees it is non-null.
      return ((this.pagination == null) ? (that.getPagination() == null) : this.pagination.equals(that.getPagination()))
           && (this.products.equals(that.getProducts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (pagination == null) ? 0 : pagination.hashCode();
    h$ *= 1000003;
    h$ ^= products.hashCode();
    return h$;
  }

  public static class Builder extends ProductList.Builder {
    private Pagination pagination;
    private List<Product> products;

    public Builder() {
    }

    @Override
    public ProductList.Builder pagination(@Nullable Pagination pagination) {
      this.pagination = pagination;
      return this;
    }

    @Override
    public ProductList.Builder products(List<Product> products) {
      // Rejects null as soon as it is passed, instead of waiting for build.
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }

    @Override
    public ProductList build() {
      String missing = "";
      // The products setter already throws on null, so this check fails only when products was
      // never set at all. pagination is optional and may stay null.
      if (products == null) {
        missing += " products";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProductList(
          pagination,
          products);
    }
  }

}
