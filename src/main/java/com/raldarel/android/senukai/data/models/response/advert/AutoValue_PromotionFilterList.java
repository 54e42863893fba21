/*
 * Parcels a promotion filter list as a single list entry: writeToParcel writes the filters with
 * writeList and createFromParcel reads them back with readArrayList.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;

import java.util.List;

final class AutoValue_PromotionFilterList extends $AutoValue_PromotionFilterList {

    public static final Creator<AutoValue_PromotionFilterList> CREATOR = new Creator<AutoValue_PromotionFilterList>() {
        @Override
        public AutoValue_PromotionFilterList createFromParcel(Parcel in) {
            // The class loader of PromotionFilterList is used to resolve the element classes when
            // the list is read.
            return new AutoValue_PromotionFilterList(in.readArrayList(com.raldarel.android.senukai.data.models.response.advert.PromotionFilterList.class.getClassLoader()));
        }

        @Override
        public AutoValue_PromotionFilterList[] newArray(int size) {
            return new AutoValue_PromotionFilterList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getFilters());
    }

    public AutoValue_PromotionFilterList(List<PromotionFilter> filters) {
        super(filters);
    }
}
