/*
 * Holds an optional list of advert categories and a selected position, and offers lookups by
 * position. Those lookups return AdvertCategory.empty() or an empty title when the list is missing
 * or too short. The builder starts the position at 0.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.List;

public abstract class AdvertCategoryActivityPresentationModel implements Parcelable {

    @Nullable
    public abstract List<AdvertCategory> getCategories();

    public abstract int getPosition();

    /**
     * A null category list counts as zero items, which makes every lookup by position fall back to
     * the empty category.
     */
    public int getItemCount() {
        return getCategories() != null ? getCategories().size() : 0;
    }

    public @NonNull
    CharSequence getTitle(final int position) {
        // Goes through getCategory so an out-of-range position yields the empty category's name,
        // and a null name becomes an empty string.
        final String name = getCategory(position).getName();
        return name == null ? "" : name;
    }

    public @NonNull
    CharSequence getTitle() {
        // Same as getTitle(position), but uses the stored position.
        final String name = getCategory(getPosition()).getName();
        return name == null ? "" : name;
    }

    public @NonNull
    AdvertCategory getCategory(final int position) {
        // With 3 categories, position 2 returns the third entry while position 3 fails 3 > 3 and
        // returns AdvertCategory.empty(); a null list gives a count of 0 and always the empty
        // category.
        return getItemCount() > position ? getCategories().get(position) : AdvertCategory.empty();
    }

    public abstract AdvertCategoryActivityPresentationModel.Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder categories(final List<AdvertCategory> advertCategories);

        public abstract Builder position(final int position);

        public abstract AdvertCategoryActivityPresentationModel build();
    }

    public static AdvertCategoryActivityPresentationModel empty() {
        return AdvertCategoryActivityPresentationModel.builder().build();
    }

    public static AdvertCategoryActivityPresentationModel.Builder builder() {
        // Position defaults to 0 and categories stay unset, so empty() has position 0 and a null
        // list.
        return new $$AutoValue_AdvertCategoryActivityPresentationModel.Builder()
                .position(0);
    }

    public static TypeAdapter<AdvertCategoryActivityPresentationModel> typeAdapter(final Gson gson) {
        return new $AutoValue_AdvertCategoryActivityPresentationModel.GsonTypeAdapter(gson);
    }

}
