/*
 * Pairs a page of Promotion items with the Pagination data that describes it, as an immutable
 * value. Both parts are required: the constructor and the Builder setters throw
 * NullPointerException on null, and build() throws IllegalStateException naming any part never
 * set. Equality and hashing use both parts, pagination first.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import com.raldarel.android.senukai.data.models.response.Pagination;

import java.util.List;

abstract class $$AutoValue_PromotionList extends PromotionList {

  private final Pagination pagination;
  private final List<Promotion> items;

  public $$AutoValue_PromotionList(
      Pagination pagination,
      List<Promotion> items) {
    // pagination is checked before items, so if both are null the exception names only pagination.
    if (pagination == null) {
      throw new NullPointerException("Null pagination");
    }
    this.pagination = pagination;
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  public List<Promotion> getItems() {
    return items;
  }

  @Override
  public Pagination getPagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "PromotionList{"
        + "pagination=" + pagination + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionList) {
      PromotionList that = (PromotionList) o;
      // Neither field needs a null check here, because the constructor rules out null for both.
      return this.pagination.equals(that.getPagination())
          && this.items.equals(that.getItems());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pagination.hashCode();
    h$ *= 1000003;
    h$ ^= items.hashCode();
    return h$;
  }

  public static class Builder extends PromotionList.Builder {
    private Pagination pagination;
    private List<Promotion> items;
    @Override
    public PromotionList.Builder pagination(Pagination pagination) {
      if (pagination == null) {
        throw new NullPointerException("Null pagination");
      }
      this.pagination = pagination;
      return this;
    }
    @Override
    public PromotionList.Builder items(List<Promotion> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public PromotionList build() {
      // The setters already refuse null, so a null here can only mean that setter was never
      // called. If neither was called, the message reads "Missing required properties: pagination
      // items".
      String missing = "";
      if (this.pagination == null) {
        missing += " pagination";
      }
      if (this.items == null) {
        missing += " items";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PromotionList(
          this.pagination,
          this.items);
    }
  }

}
