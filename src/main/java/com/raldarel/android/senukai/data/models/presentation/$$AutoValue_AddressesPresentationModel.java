/*
 * Immutable value holder for a non-null list of addresses, with value-based equality, hashing and
 * a builder for creating or copying instances. Null is rejected both in the constructor and in the
 * builder setter, and build() fails if the list was never set.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.util.List;

abstract class $$AutoValue_AddressesPresentationModel extends AddressesPresentationModel {

  private final List<Address> addresses;

  public $$AutoValue_AddressesPresentationModel(
      List<Address> addresses) {
    if (addresses == null) {
      throw new NullPointerException("Null addresses");
    }
    this.addresses = addresses;
  }

  @Override
  public List<Address> getAddresses() {
    return addresses;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressesPresentationModel) {
      AddressesPresentationModel that = (AddressesPresentationModel) o;
      // Accepts any AddressesPresentationModel, reads its list through the getter and compares the
      // two lists element by element in order.
      return this.addresses.equals(that.getAddresses());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs in the list hash. For an empty list, whose hash
    // is 1, the result is 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= addresses.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AddressesPresentationModel{"
        + "addresses=" + addresses
        + "}";
  }

  @Override
  public AddressesPresentationModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends AddressesPresentationModel.Builder {
    private List<Address> addresses;
    public Builder() {
    }
    private Builder(AddressesPresentationModel source) {
      // Takes the reference returned by source.getAddresses() without making a new list.
      this.addresses = source.getAddresses();
    }
    @Override
    public AddressesPresentationModel.Builder addresses(List<Address> addresses) {
      if (addresses == null) {
        throw new NullPointerException("Null addresses");
      }
      this.addresses = addresses;
      return this;
    }
    @Override
    public AddressesPresentationModel build() {
      String missing = "";
      if (this.addresses == null) {
        missing += " addresses";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AddressesPresentationModel(
          this.addresses);
    }
  }

}
