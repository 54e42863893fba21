/*
 * Describes one block of promotion content: an int type, a required header, required lists of
 * promotions and products, an optional category, and page and nextPage numbers. The constructor
 * rejects null for header, promotions and products but lets category be null. equals, hashCode and
 * toString cover all seven fields, with null-safe handling only for category. The Builder stores
 * the ints as Integer to track which values were set, build requires every field except category,
 * and toBuilder copies a model back into a Builder.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

abstract class $$AutoValue_PromotionPresentationModel extends PromotionPresentationModel {

  private final int type;
  private final PromotionHeader header;
  private final List<Promotion> promotions;
  private final List<Product> products;
  private final CatalogTaxon category;
  private final int page;
  private final int nextPage;

  public $$AutoValue_PromotionPresentationModel(
      int type,
      PromotionHeader header,
      List<Promotion> promotions,
      List<Product> products,
      @Nullable CatalogTaxon category,
      int page,
      int nextPage) {
    // The primitive type needs no check. The three reference fields are checked and assigned in
    // order, so the first null among header, promotions and products is the one named in the
    // exception.
    this.type = type;
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
    if (promotions == null) {
      throw new NullPointerException("Null promotions");
    }
    this.promotions = promotions;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    // Category is stored even when null; it is the only optional property of this model.
    this.category = category;
    this.page = page;
    this.nextPage = nextPage;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public PromotionHeader getHeader() {
    return header;
  }

  @Override
  public List<Promotion> getPromotions() {
    return promotions;
  }

  @Override
  public List<Product> getProducts() {
    return products;
  }

  @Nullable
  @Override
  public CatalogTaxon getCategory() {
    return category;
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionPresentationModel) {
      PromotionPresentationModel that = (PromotionPresentationModel) o;
      // All fields must match; for category, null equals only null, as in the other models.
      return this.type == that.getType()
          && this.header.equals(that.getHeader())
          && this.promotions.equals(that.getPromotions())
          && this.products.equals(that.getProducts())
          && (this.category == null ? that.getCategory() == null : this.category.equals(that.getCategory()))
          && this.page == that.getPage()
          && this.nextPage == that.getNextPage();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= header.hashCode();
    h$ *= 1000003;
    h$ ^= promotions.hashCode();
    h$ *= 1000003;
    h$ ^= products.hashCode();
    h$ *= 1000003;
    // A null category contributes 0, so models with no category still hash consistently with
    // equals.
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= page;
    h$ *= 1000003;
    h$ ^= nextPage;
    return h$;
  }

  @Override
  public String toString() {
    return "PromotionPresentationModel{"
        + "type=" + type + ", "
        + "header=" + header + ", "
        + "promotions=" + promotions + ", "
        + "products=" + products + ", "
        + "category=" + category + ", "
        + "page=" + page + ", "
        + "nextPage=" + nextPage
        + "}";
  }

  @Override
  public PromotionPresentationModel.Builder toBuilder() {
    // The new builder shares the header, lists and category references with this model; only the
    // ints are copied by value, boxed.
    return new $$AutoValue_PromotionPresentationModel.Builder(this);
  }

  public static class Builder extends PromotionPresentationModel.Builder {
    /**
     * Integer rather than int, so that "never set" (null) can be told apart from 0.
     */
    private Integer type;
    private PromotionHeader header;
    private List<Promotion> promotions;
    private List<Product> products;
    /**
     * Never checked in build, so leaving it unset produces a model with a null category.
     */
    private CatalogTaxon category;
    private Integer page;
    private Integer nextPage;
    public Builder() {
    }
    private Builder(PromotionPresentationModel source) {
      // getType, getPage and getNextPage return int, which is boxed here, so a builder from
      // toBuilder has type, page and nextPage already set.
      this.type = source.getType();
      this.header = source.getHeader();
      this.promotions = source.getPromotions();
      this.products = source.getProducts();
      this.category = source.getCategory();
      this.page = source.getPage();
      this.nextPage = source.getNextPage();
    }
    @Override
    public PromotionPresentationModel.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder header(PromotionHeader header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder promotions(List<Promotion> promotions) {
      if (promotions == null) {
        throw new NullPointerException("Null promotions");
      }
      this.promotions = promotions;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder products(List<Product> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder category(CatalogTaxon category) {
      // Accepts null, which matches the null the constructor allows for this field.
      this.category = category;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder page(int page) {
      this.page = page;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder nextPage(int nextPage) {
      this.nextPage = nextPage;
      return this;
    }
    @Override
    public PromotionPresentationModel build() {
      // Six of the seven properties are checked, skipping category, and every missing name is
      // collected before throwing. For example, with only type and header set, the message is
      // "Missing required properties: promotions products page nextPage".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.header == null) {
        missing += " header";
      }
      if (this.promotions == null) {
        missing += " promotions";
      }
      if (this.products == null) {
        missing += " products";
      }
      if (this.page == null) {
        missing += " page";
      }
      if (this.nextPage == null) {
        missing += " nextPage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Type, page and nextPage are unboxed here; the checks above ensure none is null, so
      // unboxing cannot throw.
      return new AutoValue_PromotionPresentationModel(
          this.type,
          this.header,
          this.promotions,
          this.products,
          this.category,
          this.page,
          this.nextPage);
    }
  }

}
