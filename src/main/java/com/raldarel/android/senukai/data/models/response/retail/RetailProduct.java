/*
 * Declares the RetailProduct contract. It provides nine accessors for the record's fields, helpers
 * that turn nulls into display strings, and static factories for the Gson adapter and the Builder.
 * Field storage and Parcel support live in the subclasses.
 */
package com.raldarel.android.senukai.data.models.response.retail;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.Joiner;

public abstract class RetailProduct implements Parcelable {

  public abstract String getStatus();

  @Nullable
  public abstract Integer getErrorCode();

  @Nullable
  public abstract String getItem();

  @SerializedName("store_id")
  public abstract long getStoreId();

  @SerializedName("store_name")
  @Nullable
  public abstract String getStoreName();

  @SerializedName("store_address")
  @Nullable
  public abstract String getStoreAddress();

  @Nullable
  public abstract String getUnit();

  @Nullable
  public abstract Integer getBalance();

  @Nullable
  public abstract String getPrice();

  /**
   * True only for the exact lowercase status "ok"; "OK" or any other text gives false.
   */
  public boolean isOk() {
    return "ok".equals(getStatus());
  }

  @NonNull
  public String getRetailStock() {
    // Joins the balance and the unit with a single space, balance first.
    return Joiner.on(" ").join(getBalance(), getUnit());
  }

  @NonNull
  public  String getRetailName() {
    // Substitutes an empty string for a null store name so callers can display it directly; the
    // next two getters follow the same rule.
    return getStoreName() != null ? getStoreName() : "";
  }

  @NonNull
  public  String getRetailAddress() {
    return getStoreAddress() != null ? getStoreAddress() : "";
  }

  @NonNull
  public String getName() {
    return getItem() != null ? getItem() : "";
  }

  public static TypeAdapter<RetailProduct> typeAdapter(Gson gson) {
    return new $AutoValue_RetailProduct.GsonTypeAdapter(gson);
  }

  /**
   * Each call returns a new, empty builder; status and storeId must be supplied before build.
   */
  public static Builder builder() {
    return new $$AutoValue_RetailProduct.Builder();
  }

  public static abstract class Builder {
    public abstract Builder status(String status);

    public abstract Builder errorCode(@Nullable Integer errorCode);

    public abstract Builder item(@Nullable String item);

    public abstract Builder storeId(long storeId);

    public abstract Builder storeName(@Nullable String storeName);

    public abstract Builder storeAddress(@Nullable String storeAddress);

    public abstract Builder unit(@Nullable String unit);

    public abstract Builder balance(@Nullable Integer balance);

    public abstract Builder price(@Nullable String price);

    public abstract RetailProduct build();

  }
}
