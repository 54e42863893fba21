/*
 * Parcels a model holding a list of WishList values; writeToParcel writes the one list and
 * createFromParcel reads it back into the constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

final class AutoValue_ListsPresentationModel extends $AutoValue_ListsPresentationModel {

    public static final Parcelable.Creator<AutoValue_ListsPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_ListsPresentationModel>() {
        @Override
        public AutoValue_ListsPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_ListsPresentationModel(
                    in.readArrayList(ListsPresentationModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_ListsPresentationModel[] newArray(int size) {
            return new AutoValue_ListsPresentationModel[size];
        }
    };

    public AutoValue_ListsPresentationModel(List<WishList> lists) {
        super(lists);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only entry, so the reader and the writer stay aligned with one call
        // each.
        dest.writeList(getLists());
    }
}
