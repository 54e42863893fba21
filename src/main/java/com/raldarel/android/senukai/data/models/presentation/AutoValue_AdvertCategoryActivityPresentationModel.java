/*
 * Parcelable form of AdvertCategoryActivityPresentationModel that writes the position and then the
 * category list to a Parcel, and reads them back in that order through CREATOR.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.List;

final class AutoValue_AdvertCategoryActivityPresentationModel extends $AutoValue_AdvertCategoryActivityPresentationModel {
    public static final Parcelable.Creator<AutoValue_AdvertCategoryActivityPresentationModel> CREATOR =
        new Parcelable.Creator<AutoValue_AdvertCategoryActivityPresentationModel>() {
            @Override
            public AutoValue_AdvertCategoryActivityPresentationModel createFromParcel(Parcel in) {
                // Reads in the exact order writeToParcel writes, int position first and then the
                // list; changing the order on one side only would misread the parcel.
                return new AutoValue_AdvertCategoryActivityPresentationModel(
                    in.readInt(),
                    in.readArrayList(AdvertCategoryActivityPresentationModel.class.getClassLoader())
                );
            }

            @Override
            public AutoValue_AdvertCategoryActivityPresentationModel[] newArray(int size) {
                return new AutoValue_AdvertCategoryActivityPresentationModel[size];
            }
        };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position goes before categories, matching the read order in CREATOR.
        dest.writeInt(this.getPosition());
        dest.writeList(this.getCategories());
    }

    /**
     * The arguments (position, categories) are passed to the superclass constructor in the same
     * order.
     */
    public AutoValue_AdvertCategoryActivityPresentationModel(
            int position, @Nullable List<AdvertCategory> categories
    ) {
        super(position, categories);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
