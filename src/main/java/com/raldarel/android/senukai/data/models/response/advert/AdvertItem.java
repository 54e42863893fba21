/*
 * Models one product shown in an advert list: id, name, description, a many-variants flag, the
 * default Variant, InfoTag extras and created and updated times kept as raw strings. builder()
 * presets the two primitive properties, and typeAdapter supplies the Gson adapter.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.List;

public abstract class AdvertItem implements Parcelable {

    public static Builder builder() {
        // id and hasManyVariants are primitives without @Nullable. Presetting them to 0 and false
        // means a caller that sets neither still supplies both values.
        return new $$AutoValue_AdvertItem.Builder()
                .id(0)
                .hasManyVariants(false);
    }

    public static TypeAdapter<AdvertItem> typeAdapter(Gson gson) {
        return new $AutoValue_AdvertItem.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getDescription();

    @SerializedName("has_many_variants")
    public abstract boolean getHasManyVariants();

    @SerializedName("default_variant")
    @Nullable
    public abstract Variant getDefaultVariant();

    /**
     * The JSON key extra holds the list exposed as getTags and set through tags.
     */
    @SerializedName("extra")
    @Nullable
    public abstract List<InfoTag> getTags();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder description(String description);

        public abstract Builder hasManyVariants(boolean hasManyVariants);

        public abstract Builder defaultVariant(Variant defaultVariant);

        public abstract Builder tags(List<InfoTag> tags);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder updatedAt(String updatedAt);

        public abstract AdvertItem build();
    }
}
