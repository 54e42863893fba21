/*
 * Immutable view model for a user's wish lists. The builder always starts from an empty list, so
 * both empty() and create() produce a model whose list is set.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ListsPresentationModel implements Parcelable {

    public static ListsPresentationModel empty() {
        return builder().build();
    }

    /**
     * lists must be non-null. The builder setter rejects null for this non-nullable property.
     */
    public static ListsPresentationModel create(List<WishList> lists) {
        return builder()
            .lists(lists)
            .build();
    }

    public abstract List<WishList> getLists();

    // region validated

    public boolean hasData() {
        // Safe without a null check because builder() presets an empty list.
        return getLists().size() > 0;
    }

    // endregion validated

    // region Builder

    public static Builder builder() {
        // Presetting an empty list lets empty() call build() with nothing else set. Without it,
        // build() would fail on the missing required property.
        return new AutoValue_ListsPresentationModel.Builder()
            .lists(Collections.emptyList());
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder lists(List<WishList> lists);

        public abstract ListsPresentationModel build();
    }

    // endregion Builder

    // region Adapter

    public static TypeAdapter<ListsPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_ListsPresentationModel.GsonTypeAdapter(gson);
    }

    // endregion Adapter
}
