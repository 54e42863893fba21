/*
 * Describes a user profile with three nullable strings and maps the gender string to a localized
 * label. Instances are built through the Builder and stored in a Parcel. They are converted to and
 * from JSON through the Gson adapter returned by typeAdapter.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import lt.onea.android.app.R;

public abstract class Profile implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Profile.Builder();
    }

    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new $AutoValue_Profile.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String getGender();

    /**
     * The annotation gives the JSON key for this property, which differs from the method name.
     */
    @SerializedName("birth_date")
    @Nullable
    public abstract String getBirthDate();

    /**
     * The JSON key here has no relation to the method name, so trace this field by the annotation
     * value rather than by the getter.
     */
    @SerializedName("contact_salesforce_identifier")
    @Nullable
    public abstract String getAirshipContactId();

    /**
     * Matching is exact and case-sensitive. "male" and "female" map to their string resources,
     * while "Male", any other value, or a null gender returns null, so callers must handle a
     * missing label.
     */
    @Nullable
    public String getLocalizedGender(Context context) {
        if ("male".equals(getGender())) {
            return context.getString(R.string.gender_male);
        } else if ("female".equals(getGender())) {
            return context.getString(R.string.gender_female);
        }
        return null;
    }

    public abstract static class Builder {
        public abstract Builder gender(String gender);

        public abstract Builder birthDate(String birthDate);

        public abstract Builder airshipContactId(String airshipContactId);

        public abstract Profile build();
    }
}
