/*
 * Wraps one optional AdvertCategory and derives its display parts from the category's content:
 * base resource, header, cover promo, text items and visual items split by size. The private
 * getContent() substitutes AdvertCategoryContent.empty() when the category or its content is null,
 * and every content getter goes through it. Most getters also replace null results with
 * ResourceItem.empty(), Header.empty() or an empty list. Visual lists are filtered again on each
 * call, not cached.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategoryContent;
import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AdvertCategoryFragmentPresentationModel implements Parcelable {

    @Nullable
    public abstract AdvertCategory getCategory();

    private @NonNull
    AdvertCategoryContent getContent() {
        if (getCategory() == null) return AdvertCategoryContent.empty();
        return getCategory().getContent() != null ? getCategory().getContent() : AdvertCategoryContent.empty();
    }

    private @NonNull
    List<ResourceItem> getVisual() {
        // A null visual list becomes an empty list so getVisual(size) can always loop over it.
        final List<ResourceItem> items = getContent().getVisualCategories();
        return items == null ? Collections.emptyList() : items;
    }

    public @NonNull
    ResourceItem getBase() {
        final ResourceItem item = getContent().getBaseResource();
        return item == null ? ResourceItem.empty() : item;
    }

    public @NonNull
    Header getHeader() {
        // The header combines cover-photo fields (resource, name, image) with category fields
        // (icon, color), so it falls back to Header.empty() if either source is missing.
        if (getCategory() == null || getPromo() == null) return Header.empty();
        return Header.builder()
                .resource(getPromo().getResource())
                .name(getPromo().getName())
                .imageUrl(getPromo().getImageUrl())
                .iconUrl(getCategory().getIconUrl())
                .color(getCategory().getColor())
                .build();
    }

    public @NonNull
    ResourceItem getHeaderResource() {
        // Built on getHeader, so a missing category or cover photo, or a header without a resource
        // item, gives ResourceItem.empty().
        final ResourceItem item = getHeader().getResourceItem();
        return item == null ? ResourceItem.empty() : item;
    }

    /**
     * Returns the cover photo as is, possibly null; getHeader depends on this null to choose
     * Header.empty().
     */
    public ResourceItem getPromo() {
        return getContent().getCoverPhoto();
    }

    public @NonNull
    List<ResourceItem> getText() {
        final List<ResourceItem> items = getContent().getTextCategories();
        return items == null ? Collections.emptyList() : items;
    }

    public @NonNull
    List<ResourceItem> getVisual1X() {
        // Visual items whose size equals "1x", filtered anew on each call.
        return getVisual("1x");
    }

    public @NonNull
    List<ResourceItem> getVisual2X() {
        return getVisual("2x");
    }

    public @NonNull
    ResourceItem getVisual1X(final int position) {
        final List<ResourceItem> visualItems = getVisual1X();
        // An index past the end of the filtered list, or a null entry at that index, gives
        // ResourceItem.empty().
        if (visualItems.size() > position) {
            final ResourceItem resourceItem = visualItems.get(position);
            return resourceItem == null ? ResourceItem.empty() : resourceItem;
        }
        return ResourceItem.empty();
    }

    public @NonNull
    ResourceItem getVisual2X(final int position) {
        final List<ResourceItem> visualItems = getVisual2X();
        if (visualItems.size() > position) {
            final ResourceItem resourceItem = visualItems.get(position);
            return resourceItem == null ? ResourceItem.empty() : resourceItem;
        }
        return ResourceItem.empty();
    }

    public @NonNull
    ResourceItem getText(final int position) {
        // A null entry in the text list is replaced by ResourceItem.empty().
        final ResourceItem item = getText().get(position);
        return item == null ? ResourceItem.empty() : item;
    }

    public @NonNull
    List<ResourceItem> getVisual(final @NonNull String size) {
        final List<ResourceItem> visual = getVisual();
        // For items sized "1x", "2x", null and "1x", size "1x" returns the first and fourth; null
        // items and items with a null size never match because size.equals(null) is false.
        final List<ResourceItem> visual1x = new ArrayList<>(visual.size());
        for (int i = 0, l = visual.size(); i < l; i++) {
            final ResourceItem resourceItem = visual.get(i);
            if (resourceItem != null && size.equals(resourceItem.getSize())) {
                visual1x.add(resourceItem);
            }
        }
        return visual1x;
    }

    public abstract static class Builder {
        public abstract Builder category(final AdvertCategory advertCategory);

        public abstract AdvertCategoryFragmentPresentationModel build();
    }

    public static AdvertCategoryFragmentPresentationModel empty() {
        return AdvertCategoryFragmentPresentationModel.builder().build();
    }

    public static AdvertCategoryFragmentPresentationModel create(final AdvertCategory advertCategory) {
        return AdvertCategoryFragmentPresentationModel.builder().category(advertCategory).build();
    }

    /**
     * Sets no defaults, so a category that is never set stays null and every getter falls back to
     * its empty value.
     */
    public static Builder builder() {
        return new $$AutoValue_AdvertCategoryFragmentPresentationModel.Builder();
    }

    public static TypeAdapter<AdvertCategoryFragmentPresentationModel> typeAdapter(final Gson gson) {
        return new $AutoValue_AdvertCategoryFragmentPresentationModel.GsonTypeAdapter(gson);
    }

}
