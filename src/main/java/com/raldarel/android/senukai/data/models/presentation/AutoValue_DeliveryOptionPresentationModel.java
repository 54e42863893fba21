/*
 * Parcels a model wrapping a single product delivery option, which writeToParcel writes as one
 * Parcelable and createFromParcel restores.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;

final class AutoValue_DeliveryOptionPresentationModel extends $AutoValue_DeliveryOptionPresentationModel {
    public static final Parcelable.Creator<AutoValue_DeliveryOptionPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_DeliveryOptionPresentationModel>() {
        @Override
        public AutoValue_DeliveryOptionPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_DeliveryOptionPresentationModel(
                    in.<DeliveryOption>readParcelable(DeliveryOptionPresentationModel.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_DeliveryOptionPresentationModel[] newArray(int size) {
            return new AutoValue_DeliveryOptionPresentationModel[size];
        }
    };

    public AutoValue_DeliveryOptionPresentationModel(DeliveryOption deliveryOption) {
        super(deliveryOption);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written contents flag no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getDeliveryOption(), flags);
    }
}
