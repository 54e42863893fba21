package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * One choice of a filter: key is its label, base the value it stands for, and value the value
 * selected for the query, or null while it is not selected. Gson fills it by reflection.
 */
public class Option implements Parcelable {

    private String key;
    private String base;
    @Nullable
    private String value;

    public String getKey() {
        return key;
    }

    public String getBase() {
        return base;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }

    public boolean isActive() {
        return value != null;
    }

    public void setSelected(boolean selected) {
        value = selected ? base : null;
    }

    public void clear() {
        value = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(base);
        dest.writeString(value);
    }

    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            Option option = new Option();
            option.key = in.readString();
            option.base = in.readString();
            option.value = in.readString();
            return option;
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
