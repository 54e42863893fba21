/*
 * Carries a paginated promotion list through a Parcel: the pagination object is written first and
 * the promotion items second, and createFromParcel reads them in that same order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;

import com.raldarel.android.senukai.data.models.response.Pagination;

import java.util.List;

final class AutoValue_PromotionList extends $AutoValue_PromotionList {

    public static final Creator<AutoValue_PromotionList> CREATOR = new Creator<AutoValue_PromotionList>() {
        @Override
        public AutoValue_PromotionList createFromParcel(Parcel in) {
            // The parcelable read is cast to Pagination to match the constructor, and both reads
            // use PromotionList's class loader to find the classes they restore.
            return new AutoValue_PromotionList((Pagination) in.readParcelable(com.raldarel.android.senukai.data.models.response.advert.PromotionList.class.getClassLoader()), in.readArrayList(com.raldarel.android.senukai.data.models.response.advert.PromotionList.class.getClassLoader()));
        }

        @Override
        public AutoValue_PromotionList[] newArray(int size) {
            return new AutoValue_PromotionList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPagination(), flags);
        dest.writeList(getItems());
    }

    public AutoValue_PromotionList(Pagination pagination, List<Promotion> items) {
        super(pagination, items);
    }
}
