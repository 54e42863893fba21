/*
 * Holds an optional list of AR promos read from the JSON key "ar_objects". Its equals and hashCode
 * depend only on that list, and its Builder imposes no required fields.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_ARPromoList extends ARPromoList {

  private final List<ARPromo> promos;

  public $$AutoValue_ARPromoList(
      @Nullable List<ARPromo> promos) {
    this.promos = promos;
  }

  @Override
  @SerializedName("ar_objects")
  @Nullable
  public List<ARPromo> getPromos() {
    return promos;
  }

  @Override
  public String toString() {
    return "ARPromoList{"
        + "promos=" + promos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ARPromoList) {
      ARPromoList that = (ARPromoList) o;
      // Two null lists are equal; otherwise the list's own equals decides, which under the List
      // contract compares elements in order.
      return (this.promos == null ? that.getPromos() == null : this.promos.equals(that.getPromos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list contributes 0, giving 1000003 overall.
    h$ ^= (promos == null) ? 0 : promos.hashCode();
    return h$;
  }

  public static class Builder extends ARPromoList.Builder {
    private List<ARPromo> promos;
    @Override
    public ARPromoList.Builder promos(@Nullable List<ARPromo> promos) {
      this.promos = promos;
      return this;
    }
    @Override
    public ARPromoList build() {
      return new AutoValue_ARPromoList(
          this.promos);
    }
  }

}
