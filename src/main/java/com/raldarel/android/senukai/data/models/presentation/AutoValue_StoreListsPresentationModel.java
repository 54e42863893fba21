/*
 * Parcels a model holding a list of Store values, which writeToParcel writes as one list and
 * createFromParcel restores into the constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.util.List;

final class AutoValue_StoreListsPresentationModel extends $AutoValue_StoreListsPresentationModel {

    public static final Parcelable.Creator<AutoValue_StoreListsPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_StoreListsPresentationModel>() {
        @Override
        public AutoValue_StoreListsPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_StoreListsPresentationModel(
                    in.readArrayList(StoreListsPresentationModel.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_StoreListsPresentationModel[] newArray(int size) {
            return new AutoValue_StoreListsPresentationModel[size];
        }
    };

    public AutoValue_StoreListsPresentationModel(List<Store> stores) {
        super(stores);
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getStores());
    }
}
