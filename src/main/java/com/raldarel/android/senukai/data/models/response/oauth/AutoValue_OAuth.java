/*
 * Stores OAuth in an Android Parcel and restores it, writing the four token strings in the order
 * accessToken, refreshToken, tokenType, expiresIn. Each string is preceded by an int flag: 0 when
 * the string follows, 1 when the field is null. createFromParcel must read flags and values in
 * that same order.
 */
package com.raldarel.android.senukai.data.models.response.oauth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_OAuth extends $AutoValue_OAuth {

    public static final Parcelable.Creator<AutoValue_OAuth> CREATOR
            = new Parcelable.Creator<AutoValue_OAuth>() {
        @Override
        public AutoValue_OAuth createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each flag is read right before its
            // optional string. For example, flags 0, 1, 1, 0 restore the access and expiry strings
            // and leave the other two null.
            return new AutoValue_OAuth((in.readInt() == 0) ? (java.lang.String) in.readString() : null,
                    (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
                    (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
                    (in.readInt() == 0) ? (java.lang.String) in.readString() : null
            );
        }

        @Override
        public AutoValue_OAuth[] newArray(int size) {
            return new AutoValue_OAuth[size];
        }
    };

    public AutoValue_OAuth(
            @Nullable java.lang.String accessToken,
            @Nullable java.lang.String refreshToken,
            @Nullable java.lang.String tokenType,
            @Nullable java.lang.String expiresIn) {
        super(accessToken, refreshToken, tokenType, expiresIn);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getAccessToken() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getAccessToken());
        }
        if (getRefreshToken() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getRefreshToken());
        }
        if (getTokenType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTokenType());
        }
        if (getExpiresIn() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getExpiresIn());
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
