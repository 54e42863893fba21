/*
 * Models a promotion that may link to a catalog category and may hold child promotions, read from
 * JSON through its Gson type adapter or assembled with its Builder. The helper checks combine the
 * category id and the children: a promotion opens its category whenever that id is non-zero, and
 * redirects to it only when there are also no children. It shows a header only when both heading
 * and description are present.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

public abstract class Promotion implements Parcelable {

    @SerializedName("parent_id")
    public abstract long getParentId();

    @SerializedName("category")
    @Nullable
    public abstract CatalogTaxon getCategory();

    @SerializedName("children")
    @Nullable
    public abstract List<Promotion> getPromotions();

    @SerializedName("image_url")
    @Nullable
    public abstract String getPhotoUrl();

    @Nullable
    public abstract String getHeading();

    @Nullable
    public abstract String getDescription();

    public abstract long getId();

    @Nullable
    public abstract String getName();

    public static Promotion empty() {
        return builder().build();
    }

    /**
     * parentId is preset to 0, so callers that never set it get 0 rather than leaving it unset.
     */
    public static Promotion.Builder builder() {
        return new $$AutoValue_Promotion.Builder().parentId(0);
    }

    public static TypeAdapter<Promotion> typeAdapter(Gson gson) {
        return new $AutoValue_Promotion.GsonTypeAdapter(gson);
    }

    /**
     * A missing category counts as id 0, which the checks below treat as having no category.
     */
    @NonNull
    public long getCategoryId() {
        return getCategory() != null ? getCategory().getId() : 0;
    }

    /**
     * For example, category id 5 with a null or empty children list gives true, while the same id
     * with two children gives false.
     */
    public boolean shouldRedirectToCategory() {
        return getCategoryId() != 0 && !hasPromotions();
    }

    public boolean hasPromotions() {
        return getPromotions() != null && getPromotions().size() > 0;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty.
     */
    public boolean hasHeader() {
        return !TextUtils.isEmpty(getHeading()) && !TextUtils.isEmpty(getDescription());
    }

    public boolean shouldOpenCategory() {
        return getCategoryId() != 0;
    }

    public abstract static class Builder {
        public abstract Builder parentId(long parentId);

        public abstract Builder photoUrl(String photoUrl);

        public abstract Builder heading(String heading);

        public abstract Builder description(String description);

        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder category(CatalogTaxon category);

        public abstract Builder promotions(List<Promotion> promotions);

        public abstract Promotion build();
    }

}
