/*
 * Makes a resource item parcelable by writing its nested resource and then the name, image URL and
 * size strings, and reading them back in that order in createFromParcel.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_ResourceItem extends $AutoValue_ResourceItem {

    public static final Creator<AutoValue_ResourceItem> CREATOR = new Creator<AutoValue_ResourceItem>() {
        @Override
        public AutoValue_ResourceItem createFromParcel(Parcel in) {
            // Each of the three strings is preceded by a flag int, 0 meaning present and anything
            // else null. For example, a null name and an image URL of "a" are written as flag 1,
            // then flag 0 followed by "a".
            return new AutoValue_ResourceItem((in.readParcelable(com.raldarel.android.senukai.data.models.response.advert.ResourceItem.class.getClassLoader())), (in.readInt() == 0 ? in.readString() : null), (in.readInt() == 0 ? in.readString() : null), (in.readInt() == 0 ? in.readString() : null));
        }

        @Override
        public AutoValue_ResourceItem[] newArray(int size) {
            return new AutoValue_ResourceItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The resource goes first so the reader's first readParcelable meets it, and flags passes
        // the caller's write flags on to the nested object.
        dest.writeParcelable(getResource(), flags);
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        if (getImageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getImageUrl());
        }
        if (getSize() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSize());
        }
    }

    public AutoValue_ResourceItem(@Nullable Resource resource, @Nullable String name, @Nullable String imageUrl, @Nullable String size) {
        super(resource, name, imageUrl, size);
    }
}
