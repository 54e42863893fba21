/*
 * Moves AdvertItem values through an Android Parcel with eight fields in a fixed order. The fields
 * are a long id, name and description strings, a boolean stored as an int, a Variant parcelable, a
 * tag list, and created and updated strings. Strings use a 0/1 null marker. CREATOR reads the
 * fields back in the order writeToParcel writes them.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.List;

final class AutoValue_AdvertItem extends $AutoValue_AdvertItem {

  public static final Parcelable.Creator<AutoValue_AdvertItem> CREATOR = new Parcelable.Creator<AutoValue_AdvertItem>() {
    @Override
    public AutoValue_AdvertItem createFromParcel(Parcel in) {
      // The boolean is rebuilt as readInt() == 1, which matches the writer's 1 for true and 0 for
      // false. Any other stored int reads as false. For an item with id 42, name "Drill", no
      // description and several variants, the parcel holds 42, 0, "Drill", 1, 1, then the variant
      // and so on. The reader then gets name "Drill", description null and hasManyVariants true.
      return new AutoValue_AdvertItem(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          (Variant) in.readParcelable(AdvertItem.class.getClassLoader()),
          in.readArrayList(AdvertItem.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_AdvertItem[] newArray(int size) {
      return new AutoValue_AdvertItem[size];
    }
  };

  AutoValue_AdvertItem(
      long id,
      @Nullable String name,
      @Nullable String description,
      boolean hasManyVariants,
      @Nullable Variant defaultVariant,
      @Nullable List<InfoTag> tags,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, description, hasManyVariants, defaultVariant, tags, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The id is a primitive long, so it is written without a null marker.
    dest.writeLong(getId());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    // Parcel has no boolean write used here, so the flag is encoded as 1 or 0.
    dest.writeInt(getHasManyVariants() ? 1 : 0);
    dest.writeParcelable(getDefaultVariant(), flags);
    // Tags are written as a plain list; the reader rebuilds them with AdvertItem's class loader.
    dest.writeList(getTags());
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCreatedAt());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
