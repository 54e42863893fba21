/*
 * Moves Promotion values through an Android Parcel. It writes two longs, id then parentId, then
 * four nullable strings with 0/1 markers: name, heading, description and photo URL. A CatalogTaxon
 * parcelable and a list of child promotions follow. CREATOR reads them back in that order. Child
 * promotions are themselves Promotion values, so a tree of promotions is written recursively
 * through writeList.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

final class AutoValue_Promotion extends $AutoValue_Promotion {

  public static final Parcelable.Creator<AutoValue_Promotion> CREATOR = new Parcelable.Creator<AutoValue_Promotion>() {
    @Override
    public AutoValue_Promotion createFromParcel(Parcel in) {
      // Both longs are read first with no markers. id and parentId share a type, so swapping these
      // two reads would quietly exchange them.
      return new AutoValue_Promotion(
          in.readLong(),
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (CatalogTaxon) in.readParcelable(Promotion.class.getClassLoader()),
          in.readArrayList(Promotion.class.getClassLoader()));
    }

    @Override
    public AutoValue_Promotion[] newArray(int size) {
      return new AutoValue_Promotion[size];
    }
  };

  AutoValue_Promotion(
      long id,
      long parentId,
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description,
      @Nullable String photoUrl,
      @Nullable CatalogTaxon category,
      @Nullable List<Promotion> promotions) {
    super(id, parentId, name, heading, description, photoUrl, category, promotions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Primitive ids go first and need no null marker.
    dest.writeLong(getId());
    dest.writeLong(getParentId());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getHeading() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHeading());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    if (getPhotoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhotoUrl());
    }
    dest.writeParcelable(getCategory(), flags);
    // Writing the child list last means a promotion's own fields are fully written before its
    // children.
    dest.writeList(getPromotions());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
