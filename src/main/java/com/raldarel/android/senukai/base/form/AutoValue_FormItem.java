/*
 * Concrete FormItem that is also Parcelable. writeToParcel writes the identifier, view type, title
 * and description, then a null flag and, when present, the payload through ObjectTypeAdapter.
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.raldarel.android.senukai.base.form;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_FormItem extends $AutoValue_FormItem {
    /**
     * One shared adapter writes and reads the payload for every instance.
     */
    private static final ObjectTypeAdapter OBJECT_TYPE_ADAPTER = new ObjectTypeAdapter();

    public static final Parcelable.Creator<AutoValue_FormItem> CREATOR = new Parcelable.Creator<AutoValue_FormItem>() {
        @Override
        public AutoValue_FormItem createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, which matches the write order. The flag int
            // is read just before the payload: 0 makes the adapter read the object, and any other
            // value gives null.
            AutoValue_FormItem value = new AutoValue_FormItem(
                parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? OBJECT_TYPE_ADAPTER.fromParcel(parcel) : null);
            return value;
        }

        @Override
        public AutoValue_FormItem[] newArray(int size) {
            return new AutoValue_FormItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getIdentifier());
        parcel.writeInt(getViewType());
        parcel.writeString(getTitle());
        parcel.writeString(getDescription());
        // 1 marks a null object, 0 a present one
        if (getObject() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            OBJECT_TYPE_ADAPTER.toParcel(getObject(), parcel);
        }
    }

    public AutoValue_FormItem(String identifier, int viewType, String title, String description, @Nullable Object object) {
        super(identifier, viewType, title, description, object);
    }
}
