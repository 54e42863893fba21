/*
 * Immutable value for an optional checkout service, holding an id, a nullable name, a price and an
 * ordered flag, with equality and hashing over all four. Callers fill the nested Builder through
 * chainable setters, and build() checks that id, price and ordered were set before passing every
 * value to the AutoValue_OptionalService constructor.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

abstract class $$AutoValue_OptionalService extends OptionalService {

  private final long id;

  private final String name;

  private final double price;

  private final boolean ordered;

  public $$AutoValue_OptionalService(
      long id,
      @Nullable String name,
      double price,
      boolean ordered) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.ordered = ordered;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Override
  public boolean isOrdered() {
    return ordered;
  }

  @Override
  public String toString() {
    return "OptionalService{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "ordered=" + ordered
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OptionalService) {
      OptionalService that = (OptionalService) o;
      // Reads the other side through its getters, so any OptionalService can match. Price is
      // compared by doubleToLongBits, so two NaN prices are equal while 0.0 and -0.0 are not.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
          && this.ordered == that.isOrdered();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits. For id 4294967297, the high half 1 XOR the full value
    // gives 4294967296, whose low 32 bits are 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h$ *= 1000003;
    h$ ^= ordered ? 1231 : 1237;
    return h$;
  }

  public static class Builder extends OptionalService.Builder {
    /**
     * The boxed fields stay null until set, which is how build() tells an unset primitive from a
     * real zero or false.
     */
    private Long id;
    private String name;
    private Double price;
    private Boolean ordered;
    @Override
    public OptionalService.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public OptionalService.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public OptionalService.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public OptionalService.Builder ordered(boolean ordered) {
      this.ordered = ordered;
      return this;
    }
    @Override
    public OptionalService build() {
      // Collects every missing required property before throwing. With only id set, the message
      // ends " price ordered". name is not checked and may stay null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.ordered == null) {
        missing += " ordered";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OptionalService(
          this.id,
          this.name,
          this.price,
          this.ordered);
    }
  }

}
