/*
 * Lets a promotion filter cross a Parcel. writeToParcel emits id, title, icon URL, active and
 * selected in a fixed order, and createFromParcel consumes the same sequence, so adding a field
 * means editing both.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_PromotionFilter extends $AutoValue_PromotionFilter {

    public static final Creator<AutoValue_PromotionFilter> CREATOR = new Creator<AutoValue_PromotionFilter>() {
        @Override
        public AutoValue_PromotionFilter createFromParcel(Parcel in) {
            // The argument order matches the writes: the icon URL string is read only when its
            // flag int is 0, and each boolean is true only when its int equals 1.
            return new AutoValue_PromotionFilter(in.readLong(), in.readString(), (in.readInt() == 0 ? in.readString() : null), (in.readInt() == 1), (in.readInt() == 1));
        }

        @Override
        public AutoValue_PromotionFilter[] newArray(int size) {
            return new AutoValue_PromotionFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(getTitle());
        if (getIconUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getIconUrl());
        }
        dest.writeInt(isActive() ? 1 : 0);
        dest.writeInt(isSelected() ? 1 : 0);
    }

    public AutoValue_PromotionFilter(long id, String title, @Nullable String iconUrl, boolean active, boolean selected) {
        super(id, title, iconUrl, active, selected);
    }
}
