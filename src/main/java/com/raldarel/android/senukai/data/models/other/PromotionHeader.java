/*
 * Immutable, parcelable promotion header holding an optional name, heading and description. It is
 * assembled through the nested Builder or read from JSON by the Gson adapter. The factory methods
 * all go through builder(), and from() copies the three text fields from a Promotion response.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcelable;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.utils.Utils;

public abstract class PromotionHeader implements Parcelable {

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getHeading();

    @Nullable
    public abstract String getDescription();

    /**
     * Never returns null: a missing description gives an empty SpannedString, and otherwise the
     * description text is passed to Utils.fromHtml.
     */
    public Spanned getFormattedDescription() {
        if (getDescription() == null) {
            return new SpannedString("");
        }
        return Utils.fromHtml(getDescription());
    }

    /**
     * The name is not checked here, so a header with only a name reports false; a heading or a
     * description alone is enough.
     */
    public boolean shouldDisplay() {
        return getHeading() != null || getDescription() != null;
    }

    public static TypeAdapter<PromotionHeader> typeAdapter(Gson gson) {
        return new $AutoValue_PromotionHeader.GsonTypeAdapter(gson);
    }

    public static PromotionHeader empty() {
        return builder().build();
    }

    public static PromotionHeader create(String name, String heading, String description) {
        return builder().name(name).heading(heading).description(description).build();
    }

    /**
     * The promotion must not be null; its name, heading and description are copied over as they
     * are, including any nulls.
     */
    public static PromotionHeader from(@NonNull Promotion promotion) {
        return create(promotion.getName(), promotion.getHeading(), promotion.getDescription());
    }

    public static Builder builder() {
        return new $$AutoValue_PromotionHeader.Builder();
    }

    public abstract static class Builder {
        public abstract Builder name(String value);

        public abstract Builder heading(String value);

        public abstract Builder description(String value);

        public abstract PromotionHeader build();
    }
}
