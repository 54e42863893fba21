/*
 * Describes a language by int id, short code and display name, and maps short codes to display
 * names from string resources, to country codes and to language tags. Instances come from
 * builder(), create(), empty() or fromCode(). The builder rejects a missing id, so the last two
 * set id to -1. Each mapping switch puts default on the Lithuanian case, so any code outside the
 * six listed falls back to Lithuanian, while a null code throws NullPointerException.
 */
package com.raldarel.android.senukai.data.models.other;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.Joiner;

import lt.onea.android.app.R;

public abstract class Language implements Parcelable {
    /**
     * These are the two-letter codes the switches below match. Estonian is "et" while its country
     * code is "EE".
     */
    public final static String POLISH_SHORT = "pl";
    public final static String LITHUANIAN_SHORT = "lt";
    public final static String RUSSIAN_SHORT = "ru";
    public final static String LATVIAN_SHORT = "lv";
    public final static String ESTONIAN_SHORT = "et";
    public final static String ENGLISH_SHORT = "en";

    public final static String COUNTRY_LITHUANIA = "LT";
    public final static String COUNTRY_POLAND = "PL";
    public final static String COUNTRY_RUSSIA = "RU";
    public final static String COUNTRY_LATVIA = "LV";
    public final static String COUNTRY_ESTONIA = "EE";
    public final static String COUNTRY_UNITED_STATES = "US";

    public abstract static class Builder {
        public abstract Builder id(int id);
        public abstract Builder code(String code);
        public abstract Builder name(String name);
        public abstract Language build();
    }

    public static Builder builder() {
        return new $$AutoValue_Language.Builder();
    }

    public static Language create(int id, String languageCode, String name) {
        // Goes through build(), so the given id is always set, and code or name may be null.
        return builder().id(id).code(languageCode).name(name).build();
    }

    public static Language empty() {
        // Only id is set, so code and name are null and getName() returns null.
        return builder().id(-1).build();
    }

    /**
     * The display name is resolved here from the context's string resources. An unknown code such
     * as "de" is kept as the code but gets the Lithuanian name.
     */
    public static Language fromCode(Context context, String code) {
        return builder()
                .id(-1)
                .code(code)
                .name(getLanguageName(context, code))
                .build();
    }

    @SerializedName(value = "identifier")
    @Nullable
    public abstract String getCode();

    public abstract int getId();

    @Nullable
    public abstract String getName();

    public static TypeAdapter<Language> typeAdapter(Gson gson) {
        return new $AutoValue_Language.GsonTypeAdapter(gson);
    }

    public static String getLanguageName(Context context, String code) {
        switch (code) {
            default:
            case LITHUANIAN_SHORT:
                return context.getString(R.string.lang_lithuanian);
            case ENGLISH_SHORT:
                return context.getString(R.string.lang_english);
            case RUSSIAN_SHORT:
                return context.getString(R.string.lang_russian);
            case POLISH_SHORT:
                return context.getString(R.string.lang_polish);
            case ESTONIAN_SHORT:
                return context.getString(R.string.lang_estonian);
            case LATVIAN_SHORT:
                return context.getString(R.string.lang_latvian);
        }
    }

    public static String getCountry(String code) {
        // "et" returns "EE" and "en" returns "US". Unmatched codes, including "", return "LT".
        switch (code) {
            default:
            case LITHUANIAN_SHORT:
                return COUNTRY_LITHUANIA;
            case ENGLISH_SHORT:
                return COUNTRY_UNITED_STATES;
            case RUSSIAN_SHORT:
                return COUNTRY_RUSSIA;
            case POLISH_SHORT:
                return COUNTRY_POLAND;
            case ESTONIAN_SHORT:
                return COUNTRY_ESTONIA;
            case LATVIAN_SHORT:
                return COUNTRY_LATVIA;
        }
    }

    public static String getLanguageTag(String code) {
        // Pairs each code with its country constant and hands both to Joiner with "-" as
        // separator, e.g. "pl" with "PL". Unmatched codes get the Lithuanian pair.
        switch (code) {
            default:
            case LITHUANIAN_SHORT:
                return Joiner.on("-").join(LITHUANIAN_SHORT, COUNTRY_LITHUANIA);
            case ENGLISH_SHORT:
                return Joiner.on("-").join(ENGLISH_SHORT, COUNTRY_UNITED_STATES);
            case RUSSIAN_SHORT:
                return Joiner.on("-").join(RUSSIAN_SHORT, COUNTRY_RUSSIA);
            case POLISH_SHORT:
                return Joiner.on("-").join(POLISH_SHORT, COUNTRY_POLAND);
            case ESTONIAN_SHORT:
                return Joiner.on("-").join(ESTONIAN_SHORT, COUNTRY_ESTONIA);
            case LATVIAN_SHORT:
                return Joiner.on("-").join(LATVIAN_SHORT, COUNTRY_LATVIA);
        }
    }
}
