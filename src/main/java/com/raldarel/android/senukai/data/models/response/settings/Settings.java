/*
 * App settings from the server: a list of Text entries plus terms-and-conditions and
 * privacy-policy links, any of which may be null. The two links are read from the
 * "terms_and_conditions_url" and "privacy_policy_url" JSON keys. builder returns a Builder whose
 * chained setters end in build, which produces the value.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Settings implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Settings.Builder();
    }

    public static TypeAdapter<Settings> typeAdapter(Gson gson) {
        return new $AutoValue_Settings.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract List<Text> getTexts();

    @SerializedName("terms_and_conditions_url")
    @Nullable
    public abstract String getTermsUrl();

    @SerializedName("privacy_policy_url")
    @Nullable
    public abstract String getPrivacyUrl();

    public abstract static class Builder {
        public abstract Builder texts(List<Text> texts);

        public abstract Builder termsUrl(String termsUrl);

        public abstract Builder privacyUrl(String privacyUrl);

        public abstract Settings build();
    }
}
