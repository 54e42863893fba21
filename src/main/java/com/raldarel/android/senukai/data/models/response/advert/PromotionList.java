/*
 * Declares the data type for one page of promotions. It pairs the pagination data with that page's
 * items, and is built through builder() or read through typeAdapter(gson).
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.Pagination;

import java.util.List;

public abstract class PromotionList implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_PromotionList.Builder();
    }

    public static TypeAdapter<PromotionList> typeAdapter(Gson gson) {
        return new $AutoValue_PromotionList.GsonTypeAdapter(gson);
    }

    public abstract Pagination getPagination();

    public abstract List<Promotion> getItems();

    public abstract static class Builder {
        public abstract Builder pagination(Pagination pagination);

        public abstract Builder items(List<Promotion> items);

        public abstract PromotionList build();
    }
}
