package com.raldarel.android.senukai.base.form;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

/**
 * Parcels a value of any type that Parcel.writeValue supports, such as a String, a boxed primitive
 * or a Parcelable.
 */
public class ObjectTypeAdapter implements TypeAdapter<Object> {

    @Override
    public Object fromParcel(Parcel in) {
        return in.readValue(ObjectTypeAdapter.class.getClassLoader());
    }

    @Override
    public void toParcel(Object value, Parcel dest) {
        dest.writeValue(value);
    }
}
