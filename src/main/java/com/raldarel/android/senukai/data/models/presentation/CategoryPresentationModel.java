/*
 * Immutable view model for one level of a category tree: a parent taxon and its child categories,
 * both optional. from() copies both from a CategoryInfo response, and empty() leaves both null.
 * isEmpty and hasData let callers tell whether any child categories exist.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;

import java.util.List;

@AutoValue
public abstract class CategoryPresentationModel implements Parcelable {

    public static CategoryPresentationModel empty() {
        // Both properties are @Nullable, so build() succeeds with nothing set and leaves them
        // null, and isEmpty then returns true.
        return builder().build();
    }

    /**
     * categoryInfo must be non-null. Its children become the categories list.
     */
    public static CategoryPresentationModel from(CategoryInfo categoryInfo) {
        return builder()
            .parent(categoryInfo.getParent())
            .categories(categoryInfo.getChildren())
            .build();
    }

    @Nullable public abstract List<CatalogTaxon> getCategories();

    @Nullable public abstract CatalogTaxon getParent();

    // region Validation

    public boolean isEmpty() {
        // A null list and a zero-size list both count as empty.
        return getCategories() == null || getCategories().size() == 0;
    }

    public boolean hasData() {
        // Always the exact opposite of isEmpty.
        return !isEmpty();
    }

    // endregion

    // region Builder
    public static Builder builder() {
        return new AutoValue_CategoryPresentationModel.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder categories(List<CatalogTaxon> categories);

        public abstract Builder parent(CatalogTaxon parent);

        public abstract CategoryPresentationModel build();
    }

    // endregion

    // region Adapter

    public static TypeAdapter<CategoryPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_CategoryPresentationModel.GsonTypeAdapter(gson);
    }

    // endregion
}
