/*
 * Response body for a scan, holding one optional Product, with JSON conversion supplied by the
 * adapter below.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.Product;

public abstract class ScannerResponse implements Parcelable {

    /**
     * Returns a new adapter bound to the given Gson on every call.
     */
    public static TypeAdapter<ScannerResponse> typeAdapter(Gson gson) {
        return new $AutoValue_ScannerResponse.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Product getProduct();
}
