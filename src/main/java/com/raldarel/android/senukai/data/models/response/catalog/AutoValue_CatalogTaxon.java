/*
 * Makes CatalogTaxon values Parcelable by writing their seven properties to a Parcel in a fixed
 * order and reading them back in that same order through CREATOR. Each nullable property is
 * preceded by an int marker: 0 when a value follows and 1 when it is null. id, productCount and
 * leaf are written directly.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_CatalogTaxon extends $AutoValue_CatalogTaxon {

    public AutoValue_CatalogTaxon(
            long id,
            @Nullable String title,
            int productCount,
            boolean leaf,
            @Nullable Integer rank,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        super(id, title, productCount, leaf, rank, createdAt, updatedAt);
    }

    public static final Parcelable.Creator<AutoValue_CatalogTaxon> CREATOR = new Parcelable.Creator<AutoValue_CatalogTaxon>() {
        @Override
        public AutoValue_CatalogTaxon createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which lets each conditional read its
            // marker before its value; e.g. a null title was stored as the single int 1, so the
            // check fails and no string is read.
            return new AutoValue_CatalogTaxon(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt() == 1,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_CatalogTaxon[] newArray(int size) {
            return new AutoValue_CatalogTaxon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        dest.writeInt(getProductCount());
        // leaf travels as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(isLeaf() ? 1 : 0);
        if (getRank() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getRank());
        }
        if (getCreatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCreatedAt());
        }
        if (getUpdatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUpdatedAt());
        }
    }
}
