/*
 * Immutable value of four floats, min, max, from and to, with field-wise equality, hashing and
 * string form.
 */
package com.raldarel.android.senukai.ui.filter;

abstract class $$AutoValue_FilterHelper_Range extends FilterHelper.Range {

  public final float minValue;
  public final float maxValue;
  public final float fromValue;
  public final float toValue;

  public $$AutoValue_FilterHelper_Range(
      float minValue,
      float maxValue,
      float fromValue,
      float toValue) {
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.fromValue = fromValue;
    this.toValue = toValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterHelper.Range) {
      FilterHelper.Range that = (FilterHelper.Range) o;
      // Comparing floatToIntBits instead of using == makes NaN equal to NaN and tells 0.0f apart
      // from -0.0f, in line with hashCode, so a range with min -0.0f does not equal one with min
      // 0.0f.
      return (Float.floatToIntBits(this.minValue) == Float.floatToIntBits(that.getMin()))
           && (Float.floatToIntBits(this.maxValue) == Float.floatToIntBits(that.getMax()))
           && (Float.floatToIntBits(this.fromValue) == Float.floatToIntBits(that.getFrom()))
           && (Float.floatToIntBits(this.toValue) == Float.floatToIntBits(that.getTo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR mixing as for the selection value, fed with the raw bits of each
    // float in constructor order.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.minValue);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.maxValue);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.fromValue);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.toValue);
    return h;
  }

  @Override
  public String toString() {
    return "Range{"
         + "min=" + minValue + ", "
         + "max=" + maxValue + ", "
         + "from=" + fromValue + ", "
         + "to=" + toValue
        + "}";
  }

  @Override
  public float getMin() {
    return minValue;
  }

  @Override
  public float getMax() {
    return maxValue;
  }

  @Override
  public float getFrom() {
    return fromValue;
  }

  @Override
  public float getTo() {
    return toValue;
  }

}
