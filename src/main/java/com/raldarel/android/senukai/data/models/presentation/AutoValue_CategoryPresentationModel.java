/*
 * Parcels a category listing model made of an optional parent catalog taxon and an optional list
 * of child taxa. writeToParcel stores the parent first and the list second, and createFromParcel
 * reads them in that order.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

final class AutoValue_CategoryPresentationModel
        extends $AutoValue_CategoryPresentationModel {

    public static final Parcelable.Creator<AutoValue_CategoryPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_CategoryPresentationModel>() {
        @Override
        public AutoValue_CategoryPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_CategoryPresentationModel(
                    in.<CatalogTaxon>readParcelable(CategoryPresentationModel.class.getClassLoader()),
                    in.readArrayList(CategoryPresentationModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_CategoryPresentationModel[] newArray(int size) {
            return new AutoValue_CategoryPresentationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getParent(), flags);
        // Written after the parent so that this list read follows the taxon read in
        // createFromParcel.
        dest.writeList(getCategories());
    }

    public AutoValue_CategoryPresentationModel(
            @Nullable CatalogTaxon parent,
            @Nullable List<CatalogTaxon> categories) {
        super(parent, categories);
    }

}
