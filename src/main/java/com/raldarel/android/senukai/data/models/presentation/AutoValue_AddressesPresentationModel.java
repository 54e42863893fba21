/*
 * Parcelable form of AddressesPresentationModel: writeToParcel writes the address list, and
 * CREATOR rebuilds an instance by reading it back. Elements are resolved with the class loader of
 * AddressesPresentationModel.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.util.List;

final class AutoValue_AddressesPresentationModel extends $AutoValue_AddressesPresentationModel {
    /**
     * Android finds this static field named CREATOR when unparceling this type.
     */
    public static final Parcelable.Creator<AutoValue_AddressesPresentationModel> CREATOR =
        new Parcelable.Creator<AutoValue_AddressesPresentationModel> () {
            @Override
            public AutoValue_AddressesPresentationModel createFromParcel(Parcel in) {
                // readArrayList reads back what writeToParcel wrote with writeList, using the
                // model's class loader to instantiate the address elements.
                return new AutoValue_AddressesPresentationModel(
                    in.readArrayList(AddressesPresentationModel.class.getClassLoader())
                );
            }

            @Override
            public AutoValue_AddressesPresentationModel[] newArray(int size) {
                return new AutoValue_AddressesPresentationModel[size];
            }
        };

    public AutoValue_AddressesPresentationModel(List<Address> addresses) {
        super(addresses);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only value written, so it is the only value createFromParcel reads.
        dest.writeList(getAddresses());
    }
}
