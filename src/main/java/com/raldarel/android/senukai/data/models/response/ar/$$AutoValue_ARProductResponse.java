/*
 * Wraps one optional ARProduct as a response value. Equality and hash depend only on the item, and
 * the Builder builds even when no item was set, giving a null item.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

abstract class $$AutoValue_ARProductResponse extends ARProductResponse {

  private final ARProduct item;

  public $$AutoValue_ARProductResponse(
      @Nullable ARProduct item) {
    this.item = item;
  }

  @Override
  @Nullable
  public ARProduct getItem() {
    return item;
  }

  @Override
  public String toString() {
    return "ARProductResponse{"
        + "item=" + item
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ARProductResponse) {
      ARProductResponse that = (ARProductResponse) o;
      // Two responses with null items are equal; otherwise the result defers to ARProduct.equals.
      return (this.item == null ? that.getItem() == null : this.item.equals(that.getItem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null item contributes 0, so such a response hashes to 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (item == null) ? 0 : item.hashCode();
    return h$;
  }

  public static class Builder extends ARProductResponse.Builder {
    private ARProduct item;
    @Override
    public ARProductResponse.Builder item(@Nullable ARProduct item) {
      this.item = item;
      return this;
    }
    @Override
    public ARProductResponse build() {
      return new AutoValue_ARProductResponse(
          this.item);
    }
  }

}
