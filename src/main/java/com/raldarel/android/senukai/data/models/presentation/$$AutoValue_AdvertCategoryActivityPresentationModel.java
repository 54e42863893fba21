/*
 * Immutable value holder pairing an int position with an optional list of advert categories, with
 * value-based equality, hashing and a builder. The builder keeps position boxed so it can tell an
 * unset position from 0, and build() requires it; categories may stay null.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.List;

abstract class $$AutoValue_AdvertCategoryActivityPresentationModel extends AdvertCategoryActivityPresentationModel {

  private final int position;
  private final List<AdvertCategory> categories;

  public $$AutoValue_AdvertCategoryActivityPresentationModel(
      int position,
      @Nullable List<AdvertCategory> categories) {
    this.position = position;
    this.categories = categories;
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Nullable
  @Override
  public List<AdvertCategory> getCategories() {
    return categories;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertCategoryActivityPresentationModel) {
      AdvertCategoryActivityPresentationModel that = (AdvertCategoryActivityPresentationModel) o;
      // Position is compared as a primitive, and a null categories value matches only a null
      // categories value on the other side.
      return this.position == that.getPosition()
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked value with position 2 and null categories: 1*1000003 = 1000003, XOR 2 gives 1000001,
    // then the value is multiplied by 1000003 and XORed with 0. The result is 1000001*1000003,
    // wrapped by int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= position;
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AdvertCategoryActivityPresentationModel{"
        + "position=" + position + ", "
        + "categories=" + categories
        + "}";
  }

  @Override
  public AdvertCategoryActivityPresentationModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends AdvertCategoryActivityPresentationModel.Builder {
    /**
     * Boxed so that when position(int) is never called this stays null, which build() reports as a
     * missing property.
     */
    private Integer position;
    private List<AdvertCategory> categories;
    public Builder() {
    }
    private Builder(AdvertCategoryActivityPresentationModel source) {
      this.position = source.getPosition();
      this.categories = source.getCategories();
    }
    @Override
    public AdvertCategoryActivityPresentationModel.Builder position(int position) {
      this.position = position;
      return this;
    }
    @Override
    public AdvertCategoryActivityPresentationModel.Builder categories(@Nullable List<AdvertCategory> categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public AdvertCategoryActivityPresentationModel build() {
      String missing = "";
      // If position was never set, build() throws IllegalStateException with the message "Missing
      // required properties: position".
      if (this.position == null) {
        missing += " position";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AdvertCategoryActivityPresentationModel(
          this.position,
          this.categories);
    }
  }

}
