/*
 * Immutable holder of an address list that can be written to a Parcel and read or written by Gson.
 * builder() seeds an empty list, so empty() gives a model whose hasData() is false. from() is
 * shorthand for building with a given list.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.util.Collections;
import java.util.List;

public abstract class AddressesPresentationModel implements Parcelable {

  public abstract List<Address> getAddresses();

  /**
   * True only when at least one address is present; for example, from a list of two addresses it
   * gives true, and empty() gives false.
   */
  public boolean hasData() {
    return getAddresses().size() > 0;
  }

  public abstract Builder toBuilder();

  public abstract static class Builder {
    public abstract Builder addresses(final List<Address> addresses);

    public abstract AddressesPresentationModel build();
  }

  public static Builder builder() {
    // Seeds an empty list so getAddresses() returns a list even when addresses(...) is never
    // called on the builder.
    return new $$AutoValue_AddressesPresentationModel.Builder()
        .addresses(Collections.emptyList());
  }

  public static AddressesPresentationModel empty() {
    return builder().build();
  }

  public static TypeAdapter<AddressesPresentationModel> typeAdapter(final Gson gson) {
    return new $AutoValue_AddressesPresentationModel.GsonTypeAdapter(gson);
  }

  public static AddressesPresentationModel from(final List<Address> addresses) {
    return builder().addresses(addresses).build();
  }

}
