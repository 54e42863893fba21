/*
 * Holds a parent taxon and a list of taxa, either of which may be null, in final fields and gives
 * them value semantics. equals accepts any CategoryPresentationModel and reads it through its
 * getters, so it can match objects of other subclasses; hashCode mixes the same two fields, so
 * equal objects hash alike. The nested Builder collects both values without checks, and build
 * passes them to the AutoValue_CategoryPresentationModel constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

abstract class $$AutoValue_CategoryPresentationModel extends CategoryPresentationModel {

  private final CatalogTaxon parent;
  private final List<CatalogTaxon> categories;

  public $$AutoValue_CategoryPresentationModel(
      @Nullable CatalogTaxon parent,
      @Nullable List<CatalogTaxon> categories) {
    this.parent = parent;
    this.categories = categories;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryPresentationModel) {
      CategoryPresentationModel that = (CategoryPresentationModel) o;
      // Two nulls count as equal, and a null on only one side makes the objects unequal; the lists
      // are compared with List.equals, so the order of elements matters.
      return (this.parent == null ? that.getParent() == null : this.parent.equals(that.getParent()))
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in after a multiply by 1000003, and null contributes 0. With a
    // null parent, h$ is 1000003 ^ 0 = 1000003 before the categories step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (parent == null) ? 0 : parent.hashCode();
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CategoryPresentationModel{"
        + "parent=" + parent + ", "
        + "categories=" + categories
        + "}";
  }

  @Override
  @Nullable
  public CatalogTaxon getParent() {
    return parent;
  }

  @Override
  @Nullable
  public List<CatalogTaxon> getCategories() {
    return categories;
  }

  /**
   * No property is required here: build with nothing set yields a model whose getters both return
   * null.
   */
  public static class Builder extends CategoryPresentationModel.Builder {
    private CatalogTaxon parent;
    private List<CatalogTaxon> categories;
    public Builder() {
    }
    @Override
    public CategoryPresentationModel.Builder parent(CatalogTaxon parent) {
      this.parent = parent;
      return this;
    }
    @Override
    public CategoryPresentationModel.Builder categories(List<CatalogTaxon> categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public CategoryPresentationModel build() {
      return new AutoValue_CategoryPresentationModel(
          this.parent,
          this.categories);
    }
  }

}
