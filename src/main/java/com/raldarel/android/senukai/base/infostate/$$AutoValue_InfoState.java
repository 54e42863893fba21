/*
 * Immutable value that holds an info screen's image resource, image colour, title, optional
 * description and list of actions, with value-based equals, hashCode and toString. The constructor
 * and the Builder both reject a null title or a null action list, and description is the only
 * field that may stay null. Builder.build checks the required fields and then passes the values to
 * AutoValue_InfoState, the concrete subclass.
 */
package com.raldarel.android.senukai.base.infostate;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_InfoState extends InfoState {

  private final int imageRes;
  private final int imageColor;
  private final String title;
  private final String description;
  private final List<InfoAction> actions;

  $$AutoValue_InfoState(
      int imageRes,
      int imageColor,
      String title,
      @Nullable String description,
      List<InfoAction> actions) {
    this.imageRes = imageRes;
    this.imageColor = imageColor;
    // Rejecting null here lets equals and hashCode use title and actions without null guards.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.description = description;
    if (actions == null) {
      throw new NullPointerException("Null actions");
    }
    this.actions = actions;
  }

  @Override
  public int getImageRes() {
    return imageRes;
  }

  @Override
  public int getImageColor() {
    return imageColor;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  @Nullable
  public String getDescription() {
    return description;
  }

  @Override
  public List<InfoAction> getActions() {
    return actions;
  }

  @Override
  public String toString() {
    return "InfoState{"
        + "imageRes=" + imageRes + ", "
        + "imageColor=" + imageColor + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "actions=" + actions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfoState) {
      InfoState that = (InfoState) o;
      // Reads the other object through its getters, so any InfoState implementation with the same
      // values is equal. Only description needs a null-aware comparison.
      return (this.imageRes == that.getImageRes())
           && (this.imageColor == that.getImageColor())
           && (this.title.equals(that.getTitle()))
           && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
           && (this.actions.equals(that.getActions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and then XORing in the field's hash, in
    // declaration order. Int overflow wraps silently, which only affects the hash value. A null
    // description adds 0.
    h$ *= 1000003;
    h$ ^= imageRes;
    h$ *= 1000003;
    h$ ^= imageColor;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= actions.hashCode();
    return h$;
  }

  static class Builder extends InfoState.Builder {
    /**
     * Boxed Integer fields let build tell an unset value from one set to 0.
     */
    private Integer imageRes;
    private Integer imageColor;
    private String title;
    private String description;
    private List<InfoAction> actions;
    Builder() {
    }
    @Override
    public InfoState.Builder imageRes(int imageRes) {
      this.imageRes = imageRes;
      return this;
    }
    @Override
    public InfoState.Builder imageColor(int imageColor) {
      this.imageColor = imageColor;
      return this;
    }
    @Override
    public InfoState.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public InfoState.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public InfoState.Builder actions(List<InfoAction> actions) {
      if (actions == null) {
        throw new NullPointerException("Null actions");
      }
      this.actions = actions;
      return this;
    }
    @Override
    public InfoState build() {
      // Collects the name of every unset required field. For example, a builder with only a title
      // set throws "Missing required properties: imageRes imageColor actions". Description is
      // optional and is never listed.
      String missing = "";
      if (this.imageRes == null) {
        missing += " imageRes";
      }
      if (this.imageColor == null) {
        missing += " imageColor";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.actions == null) {
        missing += " actions";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InfoState(
          this.imageRes,
          this.imageColor,
          this.title,
          this.description,
          this.actions);
    }
  }

}
