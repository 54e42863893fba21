/*
 * Declares the data type for one promotion filter. It holds an id, a title, an optional icon URL
 * and two flags, active and selected. builder() presets the id and both flags. typeAdapter(gson)
 * gives the JSON adapter, and hasProductAdverts answers through the active flag.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PromotionFilter implements Parcelable {

    /**
     * Presetting id to 0 and both flags to false means a caller who sets only title and icon URL
     * still gets values for the three primitive properties.
     */
    public static Builder builder() {
        return new $$AutoValue_PromotionFilter.Builder()
                .id(0)
                .active(false)
                .selected(false);
    }

    public static TypeAdapter<PromotionFilter> typeAdapter(Gson gson) {
        return new $AutoValue_PromotionFilter.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    public abstract String getTitle();

    /**
     * The JSON key is "icon_url", not the default name derived from the getter.
     */
    @SerializedName("icon_url")
    @Nullable
    public abstract String getIconUrl();

    public abstract boolean isActive();

    public abstract boolean isSelected();

    /**
     * The server marks a category that has promotions as active.
     */
    public boolean hasProductAdverts() {
        // This returns the same value as isActive(); the method gives the flag a second name with
        // no further logic.
        return isActive();
    }

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder title(String title);

        public abstract Builder iconUrl(String iconUrl);

        public abstract Builder active(boolean active);

        public abstract Builder selected(boolean selected);

        public abstract PromotionFilter build();
    }
}
