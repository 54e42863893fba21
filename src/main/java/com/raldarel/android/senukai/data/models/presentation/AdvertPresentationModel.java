/*
 * Holds advert data together: slider items with their image URLs, categories, item lists with
 * their names, AR promos, and the index of the selected list. from() flattens an AdvertBase and an
 * optional ARPromoList into this shape, mapping the source lists to derive the URL and name lists.
 * withCurrentList copies the model with only the index changed. hasData and hasValidSliderData let
 * callers check whether the slider and category data are present before using them.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

public abstract class AdvertPresentationModel implements Parcelable {

    @Nullable
    public abstract List<AdvertCategory> getCategories();

    @Nullable
    public abstract List<AdvertItemList> getLists();

    @Nullable
    public abstract List<ARPromo> getArPromos();

    @Nullable
    public abstract List<String> getSliderUrls();

    @Nullable
    public abstract List<ResourceItem> getSliderItems();

    public @Nullable
    ResourceItem getSliderItem(final int position) {
        final List<ResourceItem> sliderItems = getSliderItems();
        if (sliderItems != null && sliderItems.size() > position)
            return sliderItems.get(position);
        else return null;
    }

    /**
     * Index of the selected entry in getLists() and getListNames(); the builder defaults it to 0.
     */
    public abstract int getCurrentList();

    @Nullable
    public abstract List<String> getListNames();

    public boolean hasData() {
        // True if either the slider URLs or the categories are non-empty; lists and AR promos are
        // not considered.
        return (getSliderUrls() != null && getSliderUrls().size() > 0)
                || (getCategories() != null && getCategories().size() > 0);
    }

    public boolean hasValidSliderData() {
        // Needs at least one URL and exactly as many items as URLs: 3 URLs with 3 items gives
        // true, 3 URLs with 2 items gives false. This keeps index i of both lists on the same
        // slide.
        return (getSliderUrls() != null && getSliderUrls().size() > 0)
                && (getSliderItems() != null && getSliderItems().size() == getSliderUrls().size());
    }

    public abstract static class Builder {
        public abstract Builder sliderUrls(final List<String> sliderImageUrls);

        public abstract Builder sliderItems(final List<ResourceItem> sliderItems);

        public abstract Builder categories(final List<AdvertCategory> advertCategories);

        public abstract Builder currentList(final int currentListIndex);

        public abstract Builder listNames(final List<String> listNames);

        public abstract Builder lists(final List<AdvertItemList> lists);

        public abstract Builder arPromos(final List<ARPromo> promos);

        public abstract AdvertPresentationModel build();
    }

    public abstract AdvertPresentationModel.Builder toBuilder();

    public static AdvertPresentationModel empty() {
        return AdvertPresentationModel.builder().build();
    }

    public static AdvertPresentationModel from(final AdvertBase advertBase) {
        // With no promo list, arPromos is set to null.
        return from(advertBase, null);
    }

    public static AdvertPresentationModel from(final AdvertBase advertBase, final ARPromoList promos) {
        if (advertBase != null) {
            // Slider URLs are mapped from the slider items and list names from the lists, so index
            // i in each derived list describes the same source entry.
            return AdvertPresentationModel.builder()
                    .sliderItems(advertBase.getSliderItems())
                    .sliderUrls(ListStream.from(advertBase.getSliderItems())
                            .map(ResourceItem::getImageUrl)
                            .collect())
                    .categories(advertBase.getCategories())
                    .currentList(0)
                    .listNames(ListStream.from(advertBase.getLists())
                            .map(AdvertItemList::getName)
                            .collect())
                    .lists(advertBase.getLists())
                    .arPromos(promos != null ? promos.getPromos() : null)
                    .build();
        } else {
            // A null AdvertBase gives a model with every list null and currentList 0.
            return AdvertPresentationModel.empty();
        }
    }

    public AdvertPresentationModel withCurrentList(final int currentList) {
        // toBuilder keeps all other fields, so only the selected index changes in the copy.
        return toBuilder().currentList(currentList).build();
    }

    public static Builder builder() {
        // Seeds currentList with 0 so empty() and from() start on the first list.
        return new $$AutoValue_AdvertPresentationModel.Builder().currentList(0);
    }

    public static TypeAdapter<AdvertPresentationModel> typeAdapter(final Gson gson) {
        return new $AutoValue_AdvertPresentationModel.GsonTypeAdapter(gson);
    }

}
