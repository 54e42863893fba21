/*
 * Immutable value holder for a MoreAction that pairs a display title with a dispatcher Action.
 * Both fields are required and rejected with NullPointerException when null, and equality and
 * hashing use exactly these two fields. The nested Builder collects the fields one at a time, and
 * build reports every missing field in a single IllegalStateException before it constructs the
 * concrete AutoValue_MoreAction.
 */
package com.raldarel.android.senukai.ui.more;

import com.raldarel.android.senukai.utils.dispatcher.Action;

abstract class $$AutoValue_MoreAction extends MoreAction {

  public final String title;

  public final Action action;

  public $$AutoValue_MoreAction(
      String title,
      Action action) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the MoreAction getters, so any MoreAction with an equal title and action
    // counts as equal, not just this class.
    if (o instanceof MoreAction) {
      MoreAction that = (MoreAction) o;
      return (this.title.equals(that.getTitle()))
           && (this.action.equals(that.getAction()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, so the result depends on field
    // order; equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= action.hashCode();
    return h$;
  }

  @Override
  public Action getAction() {
    return action;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "MoreAction{"
        + "title=" + title + ", "
        + "action=" + action
        + "}";
  }

  public static class Builder extends MoreAction.Builder {
    public String title;
    public Action action;
    @Override
    public MoreAction.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public MoreAction.Builder action(Action action) {
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }
    @Override
    public MoreAction build() {
      // Example: a builder with only a title set fails with the message "Missing required
      // properties: action".
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (action == null) {
        missing += " action";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MoreAction(
          this.title,
          this.action);
    }
  }

}
