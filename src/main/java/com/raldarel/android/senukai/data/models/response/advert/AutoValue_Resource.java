/*
 * Parcels a resource as its long id followed by an optional type string, and createFromParcel
 * reads the id and then the type in the order they were written.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_Resource extends $AutoValue_Resource {

    public static final Creator<AutoValue_Resource> CREATOR = new Creator<AutoValue_Resource>() {
        @Override
        public AutoValue_Resource createFromParcel(Parcel in) {
            return new AutoValue_Resource(in.readLong(), (in.readInt() == 0 ? in.readString() : null));
        }

        @Override
        public AutoValue_Resource[] newArray(int size) {
            return new AutoValue_Resource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        // A flag int precedes the type: 1 marks null with no string following, and 0 marks that
        // the string is written next, so a reader always consumes the flag first.
        if (getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getType());
        }
    }

    public AutoValue_Resource(long id, @Nullable String type) {
        super(id, type);
    }
}
