/*
 * Immutable value describing a pickup point, with a required id and a nullable name, City,
 * WorkingHours, address, comment, image address and provider. Equality and hashing run over all
 * eight properties and delegate to City and WorkingHours for the nested objects. Callers fill the
 * nested Builder through chainable setters. Its build() insists only on id, so every other
 * property may come through as null.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;

abstract class $$AutoValue_PickUpPoint extends PickUpPoint {

  private final long id;

  private final String name;

  private final City city;

  private final WorkingHours workingHours;

  private final String address;

  private final String comment;

  private final String imageUrl;

  private final String provider;

  public $$AutoValue_PickUpPoint(
      long id,
      @Nullable String name,
      @Nullable City city,
      @Nullable WorkingHours workingHours,
      @Nullable String address,
      @Nullable String comment,
      @Nullable String imageUrl,
      @Nullable String provider) {
    this.id = id;
    this.name = name;
    this.city = city;
    this.workingHours = workingHours;
    this.address = address;
    this.comment = comment;
    this.imageUrl = imageUrl;
    this.provider = provider;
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
  public City getCity() {
    return city;
  }

  /**
   * Only working hours and the image address carry explicit JSON key names ("working_hours",
   * "image_url"); the other accessors carry none.
   */
  @SerializedName("working_hours")
  @Nullable
  @Override
  public WorkingHours getWorkingHours() {
    return workingHours;
  }

  @Nullable
  @Override
  public String getAddress() {
    return address;
  }

  @Nullable
  @Override
  public String getComment() {
    return comment;
  }

  @SerializedName("image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String getProvider() {
    return provider;
  }

  @Override
  public String toString() {
    // City and WorkingHours are printed through their own toString, so this output is only as
    // readable as theirs.
    return "PickUpPoint{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "city=" + city + ", "
        + "workingHours=" + workingHours + ", "
        + "address=" + address + ", "
        + "comment=" + comment + ", "
        + "imageUrl=" + imageUrl + ", "
        + "provider=" + provider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PickUpPoint) {
      PickUpPoint that = (PickUpPoint) o;
      // Nested City and WorkingHours are compared with their own equals. Each nullable property
      // must be null on both sides or equal, so a point with a null comment never equals one with
      // an empty comment.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
          && (this.workingHours == null ? that.getWorkingHours() == null : this.workingHours.equals(that.getWorkingHours()))
          && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
          && (this.comment == null ? that.getComment() == null : this.comment.equals(that.getComment()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.provider == null ? that.getProvider() == null : this.provider.equals(that.getProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each property in order, multiplying by 1000003 and then XORing. Nested objects add
    // their own hashCode and nulls add 0, so the result stays consistent with equals as long as
    // City and WorkingHours keep hashCode consistent with their equals.
    int h$ = 1;
    h$ *= 1000003;
    // An id of 7 contributes 7, since its high 32 bits are zero and XOR with 0 leaves it
    // unchanged.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (workingHours == null) ? 0 : workingHours.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (provider == null) ? 0 : provider.hashCode();
    return h$;
  }

  public static class Builder extends PickUpPoint.Builder {
    /**
     * id is boxed so build() can detect that it was never set. Every other field defaults to null
     * and is passed on as it is.
     */
    private Long id;
    private String name;
    private City city;
    private WorkingHours workingHours;
    private String address;
    private String comment;
    private String imageUrl;
    private String provider;
    @Override
    public PickUpPoint.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public PickUpPoint.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public PickUpPoint.Builder city(City city) {
      this.city = city;
      return this;
    }
    @Override
    public PickUpPoint.Builder workingHours(WorkingHours workingHours) {
      this.workingHours = workingHours;
      return this;
    }
    @Override
    public PickUpPoint.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public PickUpPoint.Builder comment(String comment) {
      this.comment = comment;
      return this;
    }
    @Override
    public PickUpPoint.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public PickUpPoint.Builder provider(String provider) {
      this.provider = provider;
      return this;
    }
    @Override
    public PickUpPoint build() {
      // Only id is checked, so a builder given just id(3) succeeds and yields a point whose other
      // accessors return null. With nothing set, build() throws "Missing required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PickUpPoint(
          this.id,
          this.name,
          this.city,
          this.workingHours,
          this.address,
          this.comment,
          this.imageUrl,
          this.provider);
    }
  }

}
