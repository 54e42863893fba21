/*
 * Holds a required list of wish lists and gives it value semantics. The constructor and
 * Builder.lists reject null, so getLists never returns null. toBuilder seeds a Builder from an
 * existing model, which allows a changed copy to be made. build reports a list that was never set.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

abstract class $$AutoValue_ListsPresentationModel extends ListsPresentationModel {

  private final List<WishList> lists;

  public $$AutoValue_ListsPresentationModel(
      List<WishList> lists) {
    if (lists == null) {
      throw new NullPointerException("Null lists");
    }
    this.lists = lists;
  }

  @Override
  public List<WishList> getLists() {
    return lists;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListsPresentationModel) {
      ListsPresentationModel that = (ListsPresentationModel) o;
      return this.lists.equals(that.getLists());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= lists.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ListsPresentationModel{"
        + "lists=" + lists
        + "}";
  }

  @Override
  public ListsPresentationModel.Builder toBuilder() {
    // The new builder starts with this model's list reference. Setting a new list on it leaves
    // this model unchanged, but changes made inside the shared list are visible through both.
    return new $$AutoValue_ListsPresentationModel.Builder(this);
  }

  public static class Builder extends ListsPresentationModel.Builder {
    private List<WishList> lists;
    public Builder() {
    }
    private Builder(ListsPresentationModel source) {
      this.lists = source.getLists();
    }
    @Override
    public ListsPresentationModel.Builder lists(List<WishList> lists) {
      if (lists == null) {
        throw new NullPointerException("Null lists");
      }
      this.lists = lists;
      return this;
    }
    @Override
    public ListsPresentationModel build() {
      // Names of missing properties are appended one after another, each with a leading space.
      // Because lists() rejects null, lists can only be null here if it was never set; new
      // Builder().build() throws "Missing required properties: lists".
      String missing = "";
      if (this.lists == null) {
        missing += " lists";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ListsPresentationModel(
          this.lists);
    }
  }

}
