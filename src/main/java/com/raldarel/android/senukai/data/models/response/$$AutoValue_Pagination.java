/*
 * Immutable value holder for the four page counters of a list response, with field-wise equality,
 * hashing and a readable string; subclasses add JSON and Parcel support and only reach the fields
 * through this constructor and the getters.
 */
package com.raldarel.android.senukai.data.models.response;

abstract class $$AutoValue_Pagination extends Pagination {

  private final int currentPage;
  private final int nextPage;
  private final int totalCount;
  private final int totalPages;

  $$AutoValue_Pagination(
      int currentPage,
      int nextPage,
      int totalCount,
      int totalPages) {
    this.currentPage = currentPage;
    this.nextPage = nextPage;
    this.totalCount = totalCount;
    this.totalPages = totalPages;
  }

  @Override
  public int getCurrentPage() {
    return currentPage;
  }

  @Override
  public int getNextPage() {
    return nextPage;
  }

  @Override
  public int getTotalCount() {
    return totalCount;
  }

  @Override
  public int getTotalPages() {
    return totalPages;
  }

  @Override
  public String toString() {
    return "Pagination{"
        + "currentPage=" + currentPage + ", "
        + "nextPage=" + nextPage + ", "
        + "totalCount=" + totalCount + ", "
        + "totalPages=" + totalPages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters, so any Pagination, not only this class, is
    // equal when all four ints match.
    if (o instanceof Pagination) {
      Pagination that = (Pagination) o;
      return this.currentPage == that.getCurrentPage()
          && this.nextPage == that.getNextPage()
          && this.totalCount == that.getTotalCount()
          && this.totalPages == that.getTotalPages();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs the value, so field order
    // changes the result; int overflow just wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= currentPage;
    h$ *= 1000003;
    h$ ^= nextPage;
    h$ *= 1000003;
    h$ ^= totalCount;
    h$ *= 1000003;
    h$ ^= totalPages;
    return h$;
  }
}
