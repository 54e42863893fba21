/*
 * Describes one store entry, such as the elements of a product's store list: an id, contact text
 * fields, a low-stock flag and coordinates, all held in final fields set once by the constructor.
 * equals and hashCode cover all nine properties and compare coordinates by their bit patterns. The
 * nested Builder requires id, lowStock, latitude and longitude, then build passes all values to
 * AutoValue_StoreSupply; the text fields may stay null.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_StoreSupply extends StoreSupply {

  private final long id;
  private final String name;
  private final String address;
  private final String city;
  private final String phoneNumber;
  private final String url;
  /**
   * lowStock and both coordinates are primitives, so they always hold a value. 0.0 is a valid
   * coordinate here, and only the builder's checks show that it was set on purpose.
   */
  private final boolean lowStock;
  private final double latitude;
  private final double longitude;

  public $$AutoValue_StoreSupply(
      long id,
      @Nullable String name,
      @Nullable String address,
      @Nullable String city,
      @Nullable String phoneNumber,
      @Nullable String url,
      boolean lowStock,
      double latitude,
      double longitude) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.city = city;
    this.phoneNumber = phoneNumber;
    this.url = url;
    this.lowStock = lowStock;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getAddress() {
    return address;
  }

  @Nullable
  @Override
  public String getCity() {
    return city;
  }

  @SerializedName("phone_number")
  @Nullable
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  /**
   * Key "low_stock"; the getter is named isLowStock while the builder setter is named lowStock.
   */
  @SerializedName("low_stock")
  @Override
  public boolean isLowStock() {
    return lowStock;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "StoreSupply{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "address=" + address + ", "
        + "city=" + city + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "url=" + url + ", "
        + "lowStock=" + lowStock + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreSupply) {
      StoreSupply that = (StoreSupply) o;
      // Coordinates are compared through Double.doubleToLongBits instead of ==. As a result, NaN
      // equals NaN and 0.0 differs from -0.0, which keeps equals consistent with hashCode, since
      // hashCode hashes the same bits.
      return (this.id == that.getId())
          && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
          && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
          && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
          && ((this.phoneNumber == null) ? (that.getPhoneNumber() == null) : this.phoneNumber.equals(that.getPhoneNumber()))
          && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()))
          && (this.lowStock == that.isLowStock())
          && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
          && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    // lowStock contributes 1231 for true and 1237 for false.
    h$ ^= lowStock ? 1231 : 1237;
    h$ *= 1000003;
    // Each coordinate's 64-bit pattern is folded to 32 bits by XORing its halves, as
    // Double.hashCode does. Coordinates that are equal under equals therefore always hash alike.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    return h$;
  }

  public static class Builder extends StoreSupply.Builder {
    /**
     * Boxed types let null mark each of the four primitive properties as unset. A plain double
     * latitude could not tell an unset value from 0.0.
     */
    private Long id;
    private String name;
    private String address;
    private String city;
    private String phoneNumber;
    private String url;
    private Boolean lowStock;
    private Double latitude;
    private Double longitude;

    public Builder() {
    }

    @Override
    public StoreSupply.Builder id(long id) {
      this.id = id;
      return this;
    }

    @Override
    public StoreSupply.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    @Override
    public StoreSupply.Builder address(@Nullable String address) {
      this.address = address;
      return this;
    }

    @Override
    public StoreSupply.Builder city(@Nullable String city) {
      this.city = city;
      return this;
    }

    @Override
    public StoreSupply.Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    @Override
    public StoreSupply.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    @Override
    public StoreSupply.Builder lowStock(boolean lowStock) {
      this.lowStock = lowStock;
      return this;
    }

    @Override
    public StoreSupply.Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    @Override
    public StoreSupply.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    @Override
    public StoreSupply build() {
      // Every missing required property is named, in the order id, lowStock, latitude, longitude.
      // For example, a builder given only id fails with "Missing required properties: lowStock
      // latitude longitude".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (lowStock == null) {
        missing += " lowStock";
      }
      if (latitude == null) {
        missing += " latitude";
      }
      if (longitude == null) {
        missing += " longitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed here only after the checks above have ruled out null for each
      // of them.
      return new AutoValue_StoreSupply(
          id,
          name,
          address,
          city,
          phoneNumber,
          url,
          lowStock,
          latitude,
          longitude);
    }
  }

}
