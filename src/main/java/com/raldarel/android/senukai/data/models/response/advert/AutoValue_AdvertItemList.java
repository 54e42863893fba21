/*
 * Makes the advert item list parcelable. writeToParcel writes the name, the resource and the item
 * list in that order, and CREATOR.createFromParcel reads them back in the same order into the
 * constructor, so the two must change together.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_AdvertItemList extends $AutoValue_AdvertItemList {

    public static final Creator<AutoValue_AdvertItemList> CREATOR = new Creator<AutoValue_AdvertItemList>() {
        @Override
        public AutoValue_AdvertItemList createFromParcel(Parcel in) {
            // A leading int of 0 means a name string follows, and any other value means the name
            // was null. The resource and the items are read with this model's class loader.
            return new AutoValue_AdvertItemList((in.readInt() == 0 ? in.readString() : null), (in.readParcelable(com.raldarel.android.senukai.data.models.response.advert.AdvertItemList.class.getClassLoader())), in.readArrayList(com.raldarel.android.senukai.data.models.response.advert.AdvertItemList.class.getClassLoader()));
        }

        @Override
        public AutoValue_AdvertItemList[] newArray(int size) {
            return new AutoValue_AdvertItemList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        dest.writeParcelable(getResource(), flags);
        dest.writeList(getItems());
    }

    public AutoValue_AdvertItemList(@Nullable String name, @Nullable Resource resource, @Nullable List<AdvertItem> items) {
        super(name, resource, items);
    }
}
