/*
 * Holds a category's content: two ResourceItem lists for text and visual promo categories, a cover
 * photo and a view-all item, each optional. Instances are built through builder(), with empty() as
 * the blank instance, and JSON is handled by the adapter that typeAdapter returns.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AdvertCategoryContent implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_AdvertCategoryContent.Builder();
    }

    public static AdvertCategoryContent empty() {
        return builder().build();
    }

    public static TypeAdapter<AdvertCategoryContent> typeAdapter(Gson gson) {
        return new $AutoValue_AdvertCategoryContent.GsonTypeAdapter(gson);
    }

    @SerializedName("promo_categories_text")
    @Nullable
    public abstract List<ResourceItem> getTextCategories();

    @SerializedName("promo_categories_visual")
    @Nullable
    public abstract List<ResourceItem> getVisualCategories();

    @SerializedName("cover_photo")
    @Nullable
    public abstract ResourceItem getCoverPhoto();

    /**
     * The key view_all is exposed as getBaseResource and set through baseResource, so the JSON
     * name and the Java name differ here.
     */
    @SerializedName("view_all")
    @Nullable
    public abstract ResourceItem getBaseResource();

    public abstract static class Builder {
        public abstract Builder textCategories(List<ResourceItem> textCategories);

        public abstract Builder visualCategories(List<ResourceItem> visualCategories);

        public abstract Builder coverPhoto(ResourceItem coverPhoto);

        public abstract Builder baseResource(ResourceItem baseResource);

        public abstract AdvertCategoryContent build();
    }
}
