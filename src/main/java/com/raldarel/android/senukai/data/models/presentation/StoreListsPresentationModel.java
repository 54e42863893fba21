/*
 * Holds a list of stores for display as a Parcelable, Gson-serializable value. By default the list
 * is empty, and hasData reports whether any store is present.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class StoreListsPresentationModel implements Parcelable {
    /**
     * The default is an empty list, so empty() and an unset builder never hold a null store list.
     */
    public static Builder builder() {
        return new AutoValue_StoreListsPresentationModel.Builder()
                .stores(Collections.emptyList());
    }

    /**
     * Wraps the given list as it is.
     */
    public static StoreListsPresentationModel create(List<Store> stores) {
        return builder()
                .stores(stores)
                .build();
    }

    public static StoreListsPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<StoreListsPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_StoreListsPresentationModel.GsonTypeAdapter(gson);
    }

    public abstract List<Store> getStores();

    /**
     * Calls size on the list, so a null list passed to create would fail here.
     */
    public boolean hasData() {
        return getStores().size() > 0;
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder stores(List<Store> stores);

        public abstract StoreListsPresentationModel build();
    }
}
