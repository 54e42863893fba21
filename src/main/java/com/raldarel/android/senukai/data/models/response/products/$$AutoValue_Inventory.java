/*
 * Holds one product's inventory and unit data in eight final fields, which the constructor sets
 * once and getters read back under their Gson JSON key names. equals, hashCode and toString are
 * all based on these eight values. The nested Builder collects the same properties in mutable
 * fields. It boxes the three doubles so that a value never set stays null, and build checks those
 * three before handing everything to the AutoValue_Inventory constructor. equals accepts any
 * Inventory and reads it through its getters, so it compares by value rather than by concrete
 * class.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Inventory extends Inventory {

  /**
   * The String and list fields may be null, while the three primitive doubles always hold a
   * number, 0.0 by default.
   */
  private final String unit;
  private final String unitAbbreviation;
  private final double minQuantity;
  private final String rawUnit;
  private final double rawValue;
  /**
   * The list reference is stored as given and not copied here, so later changes to the caller's
   * list show through getEan, equals and hashCode.
   */
  private final List<String> ean;
  private final String gtin;
  private final double weight;

  /**
   * No argument is checked, so every reference parameter may be null.
   */
  public $$AutoValue_Inventory(
      @Nullable String unit,
      @Nullable String unitAbbreviation,
      double minQuantity,
      @Nullable String rawUnit,
      double rawValue,
      @Nullable List<String> ean,
      @Nullable String gtin,
      double weight) {
    this.unit = unit;
    this.unitAbbreviation = unitAbbreviation;
    this.minQuantity = minQuantity;
    this.rawUnit = rawUnit;
    this.rawValue = rawValue;
    this.ean = ean;
    this.gtin = gtin;
    this.weight = weight;
  }

  @Nullable
  @SerializedName("unit_of_measurement")
  @Override
  public String getUnit() {
    return unit;
  }

  @Nullable
  @SerializedName("short_unit_of_measurement")
  @Override
  public String getUnitAbbreviation() {
    return unitAbbreviation;
  }

  @SerializedName("minimum_quantity")
  @Override
  public double getMinQuantity() {
    return minQuantity;
  }

  @Nullable
  @SerializedName("raw_unit")
  @Override
  public String getRawUnit() {
    return rawUnit;
  }

  @SerializedName("raw_value")
  @Override
  public double getRawValue() {
    return rawValue;
  }

  @Nullable
  @SerializedName("ean")
  @Override
  public List<String> getEan() {
    return ean;
  }

  @Nullable
  @SerializedName("gtin")
  @Override
  public String getGtin() {
    return gtin;
  }

  @Override
  public double getWeight() {
    return weight;
  }

  @Override
  public String toString() {
    return "Inventory{"
        + "unit=" + unit + ", "
        + "unitAbbreviation=" + unitAbbreviation + ", "
        + "minQuantity=" + minQuantity + ", "
        + "rawUnit=" + rawUnit + ", "
        + "rawValue=" + rawValue + ", "
        + "ean=" + ean + ", "
        + "gtin=" + gtin + ", "
        + "weight=" + weight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Inventory) {
      Inventory that = (Inventory) o;
      // Reference fields are compared null-safely: two nulls match, otherwise equals decides.
      // Doubles are compared by their doubleToLongBits pattern, so NaN equals NaN and 0.0 differs
      // from -0.0, which keeps equals consistent with hashCode.
      return ((this.unit == null) ? (that.getUnit() == null) : this.unit.equals(that.getUnit()))
          && ((this.unitAbbreviation == null) ? (that.getUnitAbbreviation() == null) : this.unitAbbreviation.equals(that.getUnitAbbreviation()))
          && (Double.doubleToLongBits(this.minQuantity) == Double.doubleToLongBits(that.getMinQuantity()))
          && ((this.rawUnit == null) ? (that.getRawUnit() == null) : this.rawUnit.equals(that.getRawUnit()))
          && (Double.doubleToLongBits(this.rawValue) == Double.doubleToLongBits(that.getRawValue()))
          && ((this.ean == null) ? (that.getEan() == null) : this.ean.equals(that.getEan()))
          && ((this.gtin == null) ? (that.getGtin() == null) : this.gtin.equals(that.getGtin()))
          && (Double.doubleToLongBits(this.weight) == Double.doubleToLongBits(that.getWeight()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field mixes in by multiplying the running hash by 1000003 and then XOR-ing in that
    // field's hash, with null counting as 0. int overflow wraps silently, and the field order
    // affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    h$ *= 1000003;
    h$ ^= (unitAbbreviation == null) ? 0 : unitAbbreviation.hashCode();
    h$ *= 1000003;
    // A double is folded by XOR-ing its high 32 bits with its low 32 bits and truncating to int.
    // For example, 1.0 has bits 0x3FF0000000000000, so this gives 0x3FF00000 ^ 0 = 0x3FF00000.
    h$ ^= (int)((Double.doubleToLongBits(minQuantity) >>> 32) ^ Double.doubleToLongBits(minQuantity));
    h$ *= 1000003;
    h$ ^= (rawUnit == null) ? 0 : rawUnit.hashCode();
    h$ *= 1000003;
    h$ ^= (int)((Double.doubleToLongBits(rawValue) >>> 32) ^ Double.doubleToLongBits(rawValue));
    h$ *= 1000003;
    h$ ^= (ean == null) ? 0 : ean.hashCode();
    h$ *= 1000003;
    h$ ^= (gtin == null) ? 0 : gtin.hashCode();
    h$ *= 1000003;
    h$ ^= (int)((Double.doubleToLongBits(weight) >>> 32) ^ Double.doubleToLongBits(weight));
    return h$;
  }

  public static class Builder extends Inventory.Builder {
    private String unit;
    private String unitAbbreviation;
    /**
     * The doubles are boxed so that null means the setter was never called, which build relies on.
     * The string and list fields carry no such check and stay null when unset.
     */
    private Double minQuantity;
    private String rawUnit;
    private Double rawValue;
    private List<String> ean;
    private String gtin;
    private Double weight;
    @Override
    public Inventory.Builder unit(String unit) {
      this.unit = unit;
      return this;
    }
    @Override
    public Inventory.Builder unitAbbreviation(String unitAbbreviation) {
      this.unitAbbreviation = unitAbbreviation;
      return this;
    }
    @Override
    public Inventory.Builder minQuantity(double minQuantity) {
      this.minQuantity = minQuantity;
      return this;
    }
    @Override
    public Inventory.Builder rawUnit(String rawUnit) {
      this.rawUnit = rawUnit;
      return this;
    }
    @Override
    public Inventory.Builder rawValue(double rawValue) {
      this.rawValue = rawValue;
      return this;
    }
    @Override
    public Inventory.Builder ean(List<String> ean) {
      this.ean = ean;
      return this;
    }
    @Override
    public Inventory.Builder gtin(String gtin) {
      this.gtin = gtin;
      return this;
    }
    @Override
    public Inventory.Builder weight(double weight) {
      this.weight = weight;
      return this;
    }
    @Override
    public Inventory build() {
      // Every missing required property is appended before anything is thrown, so one exception
      // names them all. For example, if only minQuantity was set, the message is "Missing required
      // properties: rawValue weight".
      String missing = "";
      if (this.minQuantity == null) {
        missing += " minQuantity";
      }
      if (this.rawValue == null) {
        missing += " rawValue";
      }
      if (this.weight == null) {
        missing += " weight";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The null checks above ensure that auto-unboxing the three Double fields into the
      // constructor's double parameters cannot throw.
      return new AutoValue_Inventory(
          this.unit,
          this.unitAbbreviation,
          this.minQuantity,
          this.rawUnit,
          this.rawValue,
          this.ean,
          this.gtin,
          this.weight);
    }
  }

}
