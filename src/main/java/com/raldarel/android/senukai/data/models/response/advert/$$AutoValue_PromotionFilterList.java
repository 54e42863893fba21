/*
 * Wraps the list of filters, exposed under the JSON key "categories", as an immutable value whose
 * equals and hashCode delegate to the list. The Builder requires the list and rejects null both in
 * its setter and in build().
 */
package com.raldarel.android.senukai.data.models.response.advert;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_PromotionFilterList extends PromotionFilterList {

  private final List<PromotionFilter> filters;

  public $$AutoValue_PromotionFilterList(
      List<PromotionFilter> filters) {
    if (filters == null) {
      throw new NullPointerException("Null filters");
    }
    // The list reference is kept as given, so equality depends on the list's current contents and
    // on each element's equals.
    this.filters = filters;
  }

  @SerializedName(value = "categories")
  @Override
  public List<PromotionFilter> getFilters() {
    return filters;
  }

  @Override
  public String toString() {
    return "PromotionFilterList{"
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionFilterList) {
      PromotionFilterList that = (PromotionFilterList) o;
      return this.filters.equals(that.getFilters());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For an empty list the List hash is 1, so the result is 1000003 XOR 1, which is 1000002.
    h$ ^= filters.hashCode();
    return h$;
  }

  public static class Builder extends PromotionFilterList.Builder {
    private List<PromotionFilter> filters;
    @Override
    public PromotionFilterList.Builder filters(List<PromotionFilter> filters) {
      if (filters == null) {
        throw new NullPointerException("Null filters");
      }
      this.filters = filters;
      return this;
    }
    @Override
    public PromotionFilterList build() {
      String missing = "";
      if (this.filters == null) {
        missing += " filters";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PromotionFilterList(
          this.filters);
    }
  }

}
