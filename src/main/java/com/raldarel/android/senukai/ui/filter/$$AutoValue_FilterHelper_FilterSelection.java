/*
 * Immutable value holding a type string and two lists, keys and positions. It rejects nulls at
 * construction and derives equality, hashing and its string form from all three fields.
 */
package com.raldarel.android.senukai.ui.filter;

import java.util.List;

abstract class $$AutoValue_FilterHelper_FilterSelection extends FilterHelper.FilterSelection {

  public final String type;
  public final List<String> keys;
  public final List<Integer> positions;

  public $$AutoValue_FilterHelper_FilterSelection(
      String type,
      List<String> keys,
      List<Integer> positions) {
    // Each check throws before any later field is set, so equals, hashCode and toString can
    // dereference every field without null checks.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (keys == null) {
      throw new NullPointerException("Null keys");
    }
    this.keys = keys;
    if (positions == null) {
      throw new NullPointerException("Null positions");
    }
    this.positions = positions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FilterSelection can match, compared through its getters, not only instances of this
    // class.
    if (o instanceof FilterHelper.FilterSelection) {
      FilterHelper.FilterSelection that = (FilterHelper.FilterSelection) o;
      return (this.type.equals(that.getType()))
           && (this.keys.equals(that.getKeys()))
           && (this.positions.equals(that.getPositions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 before each XOR makes the result depend on field order; int overflow
    // simply wraps.
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= keys.hashCode();
    h *= 1000003;
    h ^= positions.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "FilterSelection{"
         + "type=" + type + ", "
         + "keys=" + keys + ", "
         + "positions=" + positions
        + "}";
  }

  @Override
  public List<String> getKeys() {
    return keys;
  }

  @Override
  public List<Integer> getPositions() {
    return positions;
  }

  @Override
  public String getType() {
    return type;
  }

}
