/*
 * An immutable pair of non-null text and a numeric id implementing SelectorItem. It is equal to
 * any SelectorItem with equal text and id, and its hash code is built from both fields.
 */
package com.raldarel.android.senukai.utils.widgets;

final class AutoValue_SelectorItem extends SelectorItem {

  public final String text;
  public final long id;

  public AutoValue_SelectorItem(
      String text,
      long id) {
    // Rejecting null up front lets equals and hashCode call methods on text without further
    // checks.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.id = id;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String toString() {
    return "SelectorItem{"
         + "text=" + text + ", "
         + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelectorItem) {
      SelectorItem that = (SelectorItem) o;
      return (this.text.equals(that.getText()))
           && (this.id == that.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit id into the int hash by xoring its high and low halves.
    h$ ^= (id >>> 32) ^ id;
    return h$;
  }

}
