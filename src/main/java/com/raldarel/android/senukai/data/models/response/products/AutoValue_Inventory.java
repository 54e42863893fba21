/*
 * Parcels inventory data that mixes optional strings, plain doubles and an EAN list. writeToParcel
 * writes a presence flag before each nullable string and writes the doubles and the list directly.
 * CREATOR replays exactly that sequence to rebuild the object.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Inventory extends $AutoValue_Inventory {
  public static final Creator<AutoValue_Inventory> CREATOR = new Creator<AutoValue_Inventory>() {
    @Override
    public AutoValue_Inventory createFromParcel(Parcel in) {
      return new AutoValue_Inventory(
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readDouble(),
          in.readInt() == 0 ? in.readString() : null, 
          in.readDouble(),
          in.readArrayList(Inventory.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null, 
          in.readDouble());
    }

    @Override
    public AutoValue_Inventory[] newArray(int size) {
      return new AutoValue_Inventory[size];
    }
  };

  public AutoValue_Inventory(
      @Nullable String unit,
      @Nullable String unitAbbreviation,
      double minQuantity,
      @Nullable String rawUnit,
      double rawValue,
      @Nullable List<String> ean,
      @Nullable String gtin,
      double weight) {
    super(unit, unitAbbreviation, minQuantity, rawUnit, rawValue, ean, gtin, weight);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For unit "pcs" and no abbreviation, the stream starts with 0, then "pcs", then 1, then the
    // minQuantity double.
    if (getUnit() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUnit());
    }
    if (getUnitAbbreviation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUnitAbbreviation());
    }
    dest.writeDouble(getMinQuantity());
    if (getRawUnit() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRawUnit());
    }
    dest.writeDouble(getRawValue());
    // writeList handles a null EAN list itself, so no presence flag is written before it.
    dest.writeList(getEan());
    if (getGtin() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getGtin());
    }
    dest.writeDouble(getWeight());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
