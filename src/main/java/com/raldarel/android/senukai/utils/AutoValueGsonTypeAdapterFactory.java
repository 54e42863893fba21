/*
 * create() returns the generated AutoValueGson_AutoValueGsonTypeAdapterFactory that implements
 * this abstract Gson factory.
 */
package com.raldarel.android.senukai.utils;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueGsonTypeAdapterFactory();
    }

}
