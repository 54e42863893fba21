/*
 * Parcels a model holding a list of Order values; writeToParcel writes the one list and
 * createFromParcel reads it back into the constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.order.Order;

import java.util.List;

final class AutoValue_OrdersPresentationModel extends $AutoValue_OrdersPresentationModel {

    public static final Parcelable.Creator<AutoValue_OrdersPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_OrdersPresentationModel>() {
        @Override
        public AutoValue_OrdersPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_OrdersPresentationModel(
                    in.readArrayList(OrdersPresentationModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_OrdersPresentationModel[] newArray(int size) {
            return new AutoValue_OrdersPresentationModel[size];
        }
    };

    public AutoValue_OrdersPresentationModel(List<Order> orders) {
        super(orders);
    }

    @Override
    public int describeContents() {
        // Returning 0 marks the contents as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getOrders());
    }
}
