/*
 * Parcels a SearchHistory record of nine nullable fields. writeToParcel writes each field in a
 * fixed order, and before each one an int marker: 0 means a value follows, 1 means the field is
 * null and nothing more is written for it. The CREATOR reads the same markers in the same order
 * and passes the values to the constructor, whose argument order matches the write order.
 * Reordering either side without the other shifts every later field.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SearchHistory extends $AutoValue_SearchHistory {
    public static final Parcelable.Creator<AutoValue_SearchHistory> CREATOR =
        new Parcelable.Creator<AutoValue_SearchHistory>() {
            @Override
            public AutoValue_SearchHistory createFromParcel(Parcel in) {
                // Each argument reads its marker first, and a nonzero marker yields null without
                // reading a value. Java evaluates arguments left to right, so these reads follow
                // the write order: id, type, query, queryInfo, queryId, categoryKey,
                // categoryValue, time, count.
                return new AutoValue_SearchHistory(
                    in.readInt() == 0 ? (Long) in.readLong() : null,
                    in.readInt() == 0 ? (Integer) in.readInt() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (Long) in.readLong() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (Long) in.readLong() : null,
                    in.readInt() == 0 ? (Integer) in.readInt() : null
                );
            }
            @Override
            public AutoValue_SearchHistory[] newArray(int size) {
                return new AutoValue_SearchHistory[size];
            }
        };

    public AutoValue_SearchHistory(
        @Nullable Long id,
        @Nullable Integer type,
        @Nullable String query,
        @Nullable String queryInfo,
        @Nullable Long queryId,
        @Nullable String categoryKey,
        @Nullable String categoryValue,
        @Nullable Long time,
        @Nullable Integer count) {
        super(id, type, query, queryInfo, queryId, categoryKey, categoryValue, time, count);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 42 writes 0 and then the long 42. A null id writes only 1, so the type
        // marker follows directly after that int.
        if (getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getId());
        }
        if (getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getType());
        }
        if (getQuery() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getQuery());
        }
        if (getQueryInfo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getQueryInfo());
        }
        if (getQueryId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getQueryId());
        }
        if (getCategoryKey() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCategoryKey());
        }
        if (getCategoryValue() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCategoryValue());
        }
        if (getTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getTime());
        }
        // count is last and is written as an int, matching the final readInt in createFromParcel.
        if (getCount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getCount());
        }
    }

}
