/*
 * Holds a price record made of a required regular price and four optional values: a reduced price,
 * an active price type string, discount text and a discounted amount. Getters carry the Gson JSON
 * key names, and equals, hashCode and toString compare and print all five values. The Builder
 * keeps regular as a boxed Double so build can tell an unset price from 0.0 and throw, while the
 * other four fields may simply stay null.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Pricing extends Pricing {

  private final double regular;
  /**
   * reduced and discountedAmount are boxed and may be null, unlike regular, which always holds a
   * number.
   */
  private final Double reduced;
  private final String activePriceTypeString;
  private final String discount;
  private final Double discountedAmount;

  public $$AutoValue_Pricing(
      double regular,
      @Nullable Double reduced,
      @Nullable String activePriceTypeString,
      @Nullable String discount,
      @Nullable Double discountedAmount) {
    this.regular = regular;
    this.reduced = reduced;
    this.activePriceTypeString = activePriceTypeString;
    this.discount = discount;
    this.discountedAmount = discountedAmount;
  }

  @SerializedName("regular")
  @Override
  public double getRegular() {
    return regular;
  }

  @Nullable
  @SerializedName("reduced")
  @Override
  public Double getReduced() {
    return reduced;
  }

  @Nullable
  @SerializedName("active_price")
  @Override
  public String getActivePriceTypeString() {
    return activePriceTypeString;
  }

  @Nullable
  @SerializedName("discount")
  @Override
  public String getDiscount() {
    return discount;
  }

  @Nullable
  @SerializedName("discounted_amount")
  @Override
  public Double getDiscountedAmount() {
    return discountedAmount;
  }

  @Override
  public String toString() {
    return "Pricing{"
        + "regular=" + regular + ", "
        + "reduced=" + reduced + ", "
        + "activePriceTypeString=" + activePriceTypeString + ", "
        + "discount=" + discount + ", "
        + "discountedAmount=" + discountedAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pricing) {
      Pricing that = (Pricing) o;
      // regular is compared by bit pattern. The nullable fields match when both are null, or
      // otherwise through equals, and Double.equals also compares bit patterns, so NaN matches
      // NaN.
      return (Double.doubleToLongBits(this.regular) == Double.doubleToLongBits(that.getRegular()))
          && ((this.reduced == null) ? (that.getReduced() == null) : this.reduced.equals(that.getReduced()))
          && ((this.activePriceTypeString == null) ? (that.getActivePriceTypeString() == null) : this.activePriceTypeString.equals(that.getActivePriceTypeString()))
          && ((this.discount == null) ? (that.getDiscount() == null) : this.discount.equals(that.getDiscount()))
          && ((this.discountedAmount == null) ? (that.getDiscountedAmount() == null) : this.discountedAmount.equals(that.getDiscountedAmount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The primitive regular is folded by XOR-ing its high and low 32-bit halves. The boxed Doubles
    // use Double.hashCode, which folds the same way, and null adds 0.
    h$ ^= (int) ((Double.doubleToLongBits(regular) >>> 32) ^ Double.doubleToLongBits(regular));
    h$ *= 1000003;
    h$ ^= (reduced == null) ? 0 : reduced.hashCode();
    h$ *= 1000003;
    h$ ^= (activePriceTypeString == null) ? 0 : activePriceTypeString.hashCode();
    h$ *= 1000003;
    h$ ^= (discount == null) ? 0 : discount.hashCode();
    h$ *= 1000003;
    h$ ^= (discountedAmount == null) ? 0 : discountedAmount.hashCode();
    return h$;
  }

  public static class Builder extends Pricing.Builder {
    /**
     * A null regular marks a price that was never set, so a forgotten call is caught instead of
     * silently becoming 0.0.
     */
    private Double regular;
    private Double reduced;
    private String activePriceTypeString;
    private String discount;
    private Double discountedAmount;
    @Override
    public Pricing.Builder regular(double regular) {
      this.regular = regular;
      return this;
    }
    @Override
    public Pricing.Builder reduced(@Nullable Double reduced) {
      this.reduced = reduced;
      return this;
    }
    @Override
    public Pricing.Builder activePriceTypeString(@Nullable String activePriceTypeString) {
      this.activePriceTypeString = activePriceTypeString;
      return this;
    }
    @Override
    public Pricing.Builder discount(@Nullable String discount) {
      this.discount = discount;
      return this;
    }
    @Override
    public Pricing.Builder discountedAmount(@Nullable Double discountedAmount) {
      this.discountedAmount = discountedAmount;
      return this;
    }
    @Override
    public Pricing build() {
      // Only regular is required. If regular(...) was never called, build throws "Missing required
      // properties: regular", while skipped optional setters just leave nulls.
      String missing = "";
      if (this.regular == null) {
        missing += " regular";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.regular is auto-unboxed here, which the check above guarantees is non-null.
      return new AutoValue_Pricing(
          this.regular,
          this.reduced,
          this.activePriceTypeString,
          this.discount,
          this.discountedAmount);
    }
  }

}
