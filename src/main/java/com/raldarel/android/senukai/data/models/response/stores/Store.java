/*
 * Defines the Store value type: nullable store details, coordinates, a nested City and a
 * working-hours list. Stores are built through Store.Builder and converted to JSON by the Gson
 * adapter that typeAdapter returns. builder fixes zero defaults for the primitive fields, and
 * empty, both clone methods and toBuilder all start from a builder. The remaining methods derive
 * display data: a combined address line, an ordering by city name and a city id.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.List;

public abstract class Store implements Parcelable {

  public static Builder builder() {
    // Presets the three primitive fields to zero, so empty() and JSON without those keys still
    // build, for example a store with id 0 at latitude 0.0 and longitude 0.0.
    return new $$AutoValue_Store.Builder().id(0).latitude(0.0d).longitude(0.0d);
  }

  public static Store empty() {
    return builder().build();
  }

  public static TypeAdapter<Store> typeAdapter(final Gson gson) {
    return new $AutoValue_Store.GsonTypeAdapter(gson);
  }

  @NonNull
  public static Builder clone(final Store store) {
    // A null store gets a fresh builder with the zero defaults instead of throwing.
    if (store == null) {
      return builder();
    } else {
      return store.toBuilder();
    }
  }

  /**
   * Joins address and city with a comma and a space, dropping null or empty parts. ("Main St 1",
   * "Town") gives "Main St 1, Town", (null, "Town") gives "Town", and two empty parts give an
   * empty string, never null.
   */
  public static String getFullStoreAddress(final String address, final String city) {
    String fullAddress = "";
    if (address != null && address.length() > 0) {
      fullAddress = address;
    }
    if (city != null && city.length() > 0) {
      if (fullAddress.length() > 0) {
        fullAddress += (", " + city);
      } else {
        fullAddress = city;
      }
    }
    return fullAddress;
  }

  public abstract long getId();

  @Nullable
  public abstract String getName();

  @Nullable
  public abstract String getAddress();

  public abstract double getLatitude();

  public abstract double getLongitude();

  @Nullable
  public abstract City getCity();

  @SerializedName("phone_number")
  @Nullable
  public abstract String getPhoneNumber();

  @SerializedName("working_hours")
  @Nullable
  public abstract List<WorkingHours> getWorkingHours();

  @SerializedName("cover_photo_url")
  @Nullable
  public abstract String getPhotoUrl();

  public abstract Builder toBuilder();

  /**
   * Orders by city name with a missing name sorting first. Two present names compare
   * lexicographically. If only this store has a name the result is 1, if only the other has one it
   * is -1, and if neither has one it is 0. A null argument counts as a missing name.
   */
  public int compareCityname(final Store store) {
    final String cityName = getCity() != null ? getCity().getName() : null;
    final String otherCityName =
        (store != null && store.getCity() != null) ? store.getCity().getName() : null;

    if (cityName != null && otherCityName != null) {
      return cityName.compareTo(otherCityName);
    } else {
      if (cityName != null) {
        return 1;
      } else {
        if (otherCityName != null) {
          return -1;
        } else {
          return 0;
        }
      }
    }
  }

  @Override
  public Builder clone() {
    return toBuilder();
  }

  public long getCityId() {
    // Falls back to 0 when the store has no city.
    return getCity() != null ? getCity().getId() : 0;
  }

  /**
   * Uses the same joining rule as the static overload, but takes the address and the city's name
   * from this store.
   */
  public String getFullStoreAddress() {
    String address = "";
    if (getAddress() != null && getAddress().length() > 0) {
      address = getAddress();
    }
    if (getCity() != null && getCity().getName() != null && getCity().getName().length() > 0) {
      if (address.length() > 0) {
        address = new StringBuilder(address)
            .append(", ")
            .append(getCity().getName())
            .toString();
      } else {
        address = getCity().getName();
      }
    }
    return address;
  }

  public String getFullStoreAddressWithoutSuffix(String suffix) {
    String address = getFullStoreAddress();
    // Only a single trailing match is removed: "Main St 1, Town" with the suffix ", Town" becomes
    // "Main St 1". An empty suffix leaves the text unchanged, and the suffix must not be null
    // because endsWith rejects null.
    if (address.endsWith(suffix)) {
      address = address.substring(0, address.length() - suffix.length());
    }
    return address;
  }

  public abstract static class Builder {

    public abstract Builder id(long id);

    public abstract Builder name(String name);

    public abstract Builder address(String address);

    public abstract Builder latitude(double latitude);

    public abstract Builder longitude(double longitude);

    public abstract Builder city(City city);

    public abstract Builder phoneNumber(String phoneNumber);

    public abstract Builder photoUrl(String photoUrl);

    public abstract Builder workingHours(List<WorkingHours> workingHours);

    public abstract Store build();

  }
}
