/*
 * Immutable value holding a non-null list of stores, with value equality and a builder for making
 * modified copies. The constructor and the builder setter both reject null. build() reports a
 * missing list as an IllegalStateException, so no instance with a null list can be made through
 * this code.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.util.List;

abstract class $$AutoValue_StoreListsPresentationModel extends StoreListsPresentationModel {

  private final List<Store> stores;

  $$AutoValue_StoreListsPresentationModel(
      List<Store> stores) {
    if (stores == null) {
      throw new NullPointerException("Null stores");
    }
    this.stores = stores;
  }

  @Override
  public List<Store> getStores() {
    return stores;
  }

  @Override
  public String toString() {
    return "StoreListsPresentationModel{"
        + "stores=" + stores
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any StoreListsPresentationModel with an equal getStores() list counts as equal, not only
    // instances of this class.
    if (o instanceof StoreListsPresentationModel) {
      StoreListsPresentationModel that = (StoreListsPresentationModel) o;
      return this.stores.equals(that.getStores());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a single field the hash reduces to 1000003 ^ stores.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= stores.hashCode();
    return h$;
  }

  @Override
  public StoreListsPresentationModel.Builder toBuilder() {
    // The builder starts from this instance's list reference, so build() succeeds without calling
    // stores() again.
    return new Builder(this);
  }

  static final class Builder extends StoreListsPresentationModel.Builder {
    private List<Store> stores;

    Builder() {
    }

    private Builder(StoreListsPresentationModel source) {
      this.stores = source.getStores();
    }

    @Override
    public StoreListsPresentationModel.Builder stores(List<Store> stores) {
      if (stores == null) {
        throw new NullPointerException("Null stores");
      }
      this.stores = stores;
      return this;
    }

    @Override
    public StoreListsPresentationModel build() {
      // Each missing name is appended with a leading space, giving "Missing required properties:
      // stores".
      String missing = "";
      if (this.stores == null) {
        missing += " stores";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StoreListsPresentationModel(
          this.stores);
    }
  }
}
