/*
 * Parcels an immutable model holding one nullable advert category, so it can travel in a Bundle or
 * Intent; createFromParcel rebuilds the model from exactly what writeToParcel wrote.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

final class AutoValue_AdvertCategoryFragmentPresentationModel
        extends $AutoValue_AdvertCategoryFragmentPresentationModel {

    public static final Parcelable.Creator<AutoValue_AdvertCategoryFragmentPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_AdvertCategoryFragmentPresentationModel>() {
        @Override
        public AutoValue_AdvertCategoryFragmentPresentationModel createFromParcel(Parcel in) {
            // Reads the category through the model's class loader so the AdvertCategory class can
            // be resolved; a category written as null comes back as null.
            return new AutoValue_AdvertCategoryFragmentPresentationModel(
                in.<AdvertCategory>readParcelable(AdvertCategoryFragmentPresentationModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_AdvertCategoryFragmentPresentationModel[] newArray(int size) {
            return new AutoValue_AdvertCategoryFragmentPresentationModel[size];
        }
    };

    public AutoValue_AdvertCategoryFragmentPresentationModel(
            @Nullable AdvertCategory category) {
        super(category);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, which keeps it in step with the single read in createFromParcel.
        dest.writeParcelable(getCategory(), flags);
    }

}
