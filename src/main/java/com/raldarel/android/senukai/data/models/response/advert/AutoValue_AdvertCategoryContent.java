/*
 * Moves AdvertCategoryContent values through an Android Parcel. writeToParcel writes two lists,
 * text categories then visual categories, followed by two ResourceItem parcelables, the cover
 * photo and then the base resource. CREATOR reads these four values back in that exact order. Both
 * ResourceItem reads use the same class loader.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_AdvertCategoryContent extends $AutoValue_AdvertCategoryContent {

  public static final Parcelable.Creator<AutoValue_AdvertCategoryContent> CREATOR = new Parcelable.Creator<AutoValue_AdvertCategoryContent>() {
    @Override
    public AutoValue_AdvertCategoryContent createFromParcel(Parcel in) {
      // The two lists and the two ResourceItem values share types, so only their position tells
      // them apart. Swapping two reads here would silently swap text and visual categories, or
      // cover photo and base resource.
      return new AutoValue_AdvertCategoryContent(
          in.readArrayList(AdvertCategoryContent.class.getClassLoader()),
          in.readArrayList(AdvertCategoryContent.class.getClassLoader()),
          (ResourceItem) in.readParcelable(AdvertCategoryContent.class.getClassLoader()),
          (ResourceItem) in.readParcelable(AdvertCategoryContent.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertCategoryContent[] newArray(int size) {
      return new AutoValue_AdvertCategoryContent[size];
    }
  };

  AutoValue_AdvertCategoryContent(
      @Nullable List<ResourceItem> textCategories,
      @Nullable List<ResourceItem> visualCategories,
      @Nullable ResourceItem coverPhoto,
      @Nullable ResourceItem baseResource) {
    super(textCategories, visualCategories, coverPhoto, baseResource);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here defines the parcel layout that createFromParcel reads.
    dest.writeList(getTextCategories());
    dest.writeList(getVisualCategories());
    dest.writeParcelable(getCoverPhoto(), flags);
    dest.writeParcelable(getBaseResource(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
