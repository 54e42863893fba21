/*
 * Concrete InfoAction that can be written to a Parcel and rebuilt from one. writeToParcel and
 * CREATOR must keep the same field order: title, action type, a presence flag followed by the
 * extra, colour, then text colour.
 */
package com.raldarel.android.senukai.base.infostate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.form.ObjectTypeAdapter;

final class AutoValue_InfoAction extends $AutoValue_InfoAction {
    /**
     * The extra's type is not fixed, so it is parcelled with Parcel.writeValue and readValue
     * through ObjectTypeAdapter.
     */
    private static final ObjectTypeAdapter OBJECT_TYPE_ADAPTER = new ObjectTypeAdapter();

    public static final Parcelable.Creator<AutoValue_InfoAction> CREATOR = new Parcelable.Creator<AutoValue_InfoAction>() {
        @Override
        public AutoValue_InfoAction createFromParcel(Parcel parcel) {
            return new AutoValue_InfoAction(
                parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? OBJECT_TYPE_ADAPTER.fromParcel(parcel) : null, parcel.readInt(), parcel.readInt());
        }

        @Override
        public AutoValue_InfoAction[] newArray(int size) {
            return new AutoValue_InfoAction[size];
        }
    };

    AutoValue_InfoAction(String title, String actionType, @Nullable Object extra, int color, int textColor) {
        super(title, actionType, extra, color, textColor);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getTitle());
        parcel.writeString(getActionType());
        // Flag 1 means extra is null and no value follows. Flag 0 means the extra's value follows.
        // For a null extra, only 1 is written, so the next int that createFromParcel reads is the
        // colour.
        if (getExtra() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            OBJECT_TYPE_ADAPTER.toParcel(getExtra(), parcel);
        }
        parcel.writeInt(getColor());
        parcel.writeInt(getTextColor());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
