/*
 * Immutable value that holds an InfoAction's title, action type, optional extra and two colour
 * resources, with value-based equals, hashCode and toString. Title and action type are required,
 * and the constructor throws NullPointerException if either is null. Extra may be null.
 */
package com.raldarel.android.senukai.base.infostate;

import androidx.annotation.Nullable;

abstract class $AutoValue_InfoAction extends InfoAction {

  private final String title;
  private final String actionType;
  private final Object extra;
  private final int color;
  private final int textColor;

  $AutoValue_InfoAction(
      String title,
      String actionType,
      @Nullable Object extra,
      int color,
      int textColor) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (actionType == null) {
      throw new NullPointerException("Null actionType");
    }
    this.actionType = actionType;
    // Extra is stored as given, so equals and hashCode depend on the extra object's own equals and
    // hashCode.
    this.extra = extra;
    this.color = color;
    this.textColor = textColor;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getActionType() {
    return actionType;
  }

  @Override
  @Nullable
  public Object getExtra() {
    return extra;
  }

  @Override
  public int getColor() {
    return color;
  }

  @Override
  public int getTextColor() {
    return textColor;
  }

  @Override
  public String toString() {
    return "InfoAction{"
        + "title=" + title + ", "
        + "actionType=" + actionType + ", "
        + "extra=" + extra + ", "
        + "color=" + color + ", "
        + "textColor=" + textColor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfoAction) {
      InfoAction that = (InfoAction) o;
      // Compares through the other object's getters, so any InfoAction implementation can match.
      // Extra uses a null-aware comparison.
      return (this.title.equals(that.getTitle()))
           && (this.actionType.equals(that.getActionType()))
           && ((this.extra == null) ? (that.getExtra() == null) : this.extra.equals(that.getExtra()))
           && (this.color == that.getColor())
           && (this.textColor == that.getTextColor());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as InfoState, with the fields in declaration
    // order. A null extra adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= actionType.hashCode();
    h$ *= 1000003;
    h$ ^= (extra == null) ? 0 : extra.hashCode();
    h$ *= 1000003;
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= textColor;
    return h$;
  }

}
