package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_AdvertBase extends $AutoValue_AdvertBase {

  public static final Parcelable.Creator<AutoValue_AdvertBase> CREATOR = new Parcelable.Creator<AutoValue_AdvertBase>() {
    @Override
    public AutoValue_AdvertBase createFromParcel(Parcel in) {
      // Each readArrayList call uses AdvertBase's class loader to rebuild the list elements. The
      // three calls match, by position, the three writeList calls in writeToParcel.
      return new AutoValue_AdvertBase(
          in.readArrayList(AdvertBase.class.getClassLoader()),
          in.readArrayList(AdvertBase.class.getClassLoader()),
          in.readArrayList(AdvertBase.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertBase[] newArray(int size) {
      return new AutoValue_AdvertBase[size];
    }
  };

  AutoValue_AdvertBase(
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<AdvertCategory> categories,
      @Nullable List<AdvertItemList> lists) {
    super(sliderItems, categories, lists);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getSliderItems());
    dest.writeList(getCategories());
    dest.writeList(getLists());
  }

  @Override
  public int describeContents() {
    // Returning 0 reports that the parcel holds no file descriptors.
    return 0;
  }
}
