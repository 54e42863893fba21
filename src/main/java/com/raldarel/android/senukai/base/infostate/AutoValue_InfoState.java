/*
 * Concrete InfoState that is Parcelable. writeToParcel and CREATOR use the same order: image
 * resource, image colour, title, a flag followed by the optional description, then the action
 * list.
 */
package com.raldarel.android.senukai.base.infostate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_InfoState extends $AutoValue_InfoState {
    public static final Parcelable.Creator<AutoValue_InfoState> CREATOR = new Parcelable.Creator<AutoValue_InfoState>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_InfoState createFromParcel(Parcel parcel) {
            // The action list is read with InfoState's class loader, which must be able to load
            // the InfoAction elements that writeList stored.
            return new AutoValue_InfoState(
                parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, (List<InfoAction>) parcel.readArrayList(InfoState.class.getClassLoader()));
        }

        @Override
        public AutoValue_InfoState[] newArray(int size) {
            return new AutoValue_InfoState[size];
        }
    };

    AutoValue_InfoState(int imageRes, int imageColor, String title, @Nullable String description, List<InfoAction> actions) {
        super(imageRes, imageColor, title, description, actions);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getImageRes());
        parcel.writeInt(getImageColor());
        parcel.writeString(getTitle());
        // Flag 1 marks a null description with no string after it. Flag 0 is followed by the
        // description string.
        if (getDescription() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getDescription());
        }
        // writeList writes each InfoAction through Parcel.writeValue as a Parcelable, and
        // AutoValue_InfoAction's CREATOR restores it on read.
        parcel.writeList(getActions());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
