/*
 * Makes actions parcelable by writing the type string, then for the payload and the requester a
 * flag int (1 for null, 0 for present) followed by the value when it is present. The payload goes
 * through the shared ObjectTypeAdapter, and CREATOR reads the fields back in the same order, which
 * must stay in step with writeToParcel.
 */
package com.raldarel.android.senukai.utils.dispatcher;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.form.ObjectTypeAdapter;

final class ParcelableAction extends GsonBaseAction {
    public ParcelableAction(String type, @Nullable Object object, @Nullable Long requester) {
        super(type, object, requester);
    }

    public static final ObjectTypeAdapter objectAdapter = new ObjectTypeAdapter();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getType());
        if (getObject() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            objectAdapter.toParcel(getObject(), parcel);
        }
        if (getRequester() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeLong(getRequester());
        }
    }

    public static final Creator<ParcelableAction> CREATOR = new Creator<ParcelableAction>() {
        @Override
        public ParcelableAction createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the reads follow the write
            // order: type, payload flag and payload, then requester flag and long.
            return new ParcelableAction(parcel.readString(),
                    parcel.readInt() == 0 ? objectAdapter.fromParcel(parcel) : null,
                    parcel.readInt() == 0 ? Long.valueOf(parcel.readLong()) : null);
        }

        @Override
        public ParcelableAction[] newArray(int i) {
            return new ParcelableAction[i];
        }
    };
}
