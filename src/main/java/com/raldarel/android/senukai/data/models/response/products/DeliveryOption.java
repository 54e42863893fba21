/*
 * Describes one delivery option as an abstract value type, with a builder and a Gson type adapter
 * that are both supplied by generated subclasses. Besides returning the raw identifier, it maps
 * that identifier onto the ShippingMethodIdentifier enum.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;

public abstract class DeliveryOption implements Parcelable {

  public abstract @NonNull
  String getIdentifier();

  public abstract @Nullable
  String getPeriod();

  public abstract double getPrice();

  /**
   * Gson reads the image URL from the image_url key.
   */
  @SerializedName("image_url")
  public abstract @NonNull
  String getImageUrl();

  /**
   * valueOf requires an exact, case-sensitive match with an enum constant name. An identifier that
   * matches no constant falls back to UNKNOWN instead of throwing.
   */
  public @NonNull
  ShippingMethodIdentifier getShippingMethodIdentifier() {
    try {
      return ShippingMethodIdentifier.valueOf(getIdentifier());
    } catch (IllegalArgumentException e) {
      return ShippingMethodIdentifier.UNKNOWN;
    }
  }

  /**
   * Returns a builder from a generated class; calling build() on it produces the DeliveryOption.
   */
  public static Builder builder() {
    return new $$AutoValue_DeliveryOption.Builder();
  }

  public static TypeAdapter<DeliveryOption> typeAdapter(Gson gson) {
    return new $AutoValue_DeliveryOption.GsonTypeAdapter(gson);
  }

  public abstract static class Builder {
    public abstract Builder identifier(String identifier);

    public abstract Builder period(String period);

    public abstract Builder price(double price);

    public abstract Builder imageUrl(String imageUrl);

    public abstract DeliveryOption build();
  }
}
