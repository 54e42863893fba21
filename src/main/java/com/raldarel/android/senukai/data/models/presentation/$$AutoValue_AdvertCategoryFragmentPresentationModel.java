/*
 * Immutable value holder for one optional advert category, with null-aware equality and hashing
 * and a builder. Unlike the other models here it has no toBuilder, and build() checks nothing, so
 * an empty builder gives a model whose category is null.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

abstract class $$AutoValue_AdvertCategoryFragmentPresentationModel extends AdvertCategoryFragmentPresentationModel {

  private final AdvertCategory category;

  public $$AutoValue_AdvertCategoryFragmentPresentationModel(
      @Nullable AdvertCategory category) {
    this.category = category;
  }

  @Nullable
  @Override
  public AdvertCategory getCategory() {
    return category;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertCategoryFragmentPresentationModel) {
      AdvertCategoryFragmentPresentationModel that = (AdvertCategoryFragmentPresentationModel) o;
      // A null category equals only another null category; otherwise the category's own equals
      // decides.
      return (this.category == null) ? (that.getCategory() == null) : this.category.equals(that.getCategory());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null category hashes as 0, giving 1000003 ^ 0 = 1000003.
    h$ ^= (category == null) ? 0 : category.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AdvertCategoryFragmentPresentationModel{"
        + "category=" + category
        + "}";
  }

  public static class Builder extends AdvertCategoryFragmentPresentationModel.Builder {
    private AdvertCategory category;
    public Builder() {
    }
    @Override
    public AdvertCategoryFragmentPresentationModel.Builder category(@Nullable AdvertCategory category) {
      this.category = category;
      return this;
    }
    @Override
    public AdvertCategoryFragmentPresentationModel build() {
      // There is no required-property check: the category is passed through even when it was never
      // set.
      return new AutoValue_AdvertCategoryFragmentPresentationModel(
          this.category);
    }
  }

}
