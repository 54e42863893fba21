/*
 * Abstract page metadata of a list response, exposed as four int getters and paired with its Gson
 * adapter through typeAdapter.
 */
package com.raldarel.android.senukai.data.models.response;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Pagination implements Parcelable {

    /**
     * Returns a new adapter on each call, bound to the given Gson for its Integer lookups.
     */
    public static TypeAdapter<Pagination> typeAdapter(Gson gson) {
        return new $AutoValue_Pagination.GsonTypeAdapter(gson);
    }

    @SerializedName("current_page")
    public abstract int getCurrentPage();

    @SerializedName("next_page")
    public abstract int getNextPage();

    @SerializedName("total_count")
    public abstract int getTotalCount();

    @SerializedName("total_pages")
    public abstract int getTotalPages();
}
