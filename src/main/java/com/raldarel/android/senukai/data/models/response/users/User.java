/*
 * Immutable user model read from JSON with Gson, whose accessors map snake_case keys through
 * SerializedName. builder() presets the id to 0 and all five boolean flags to false. empty()
 * builds straight from those presets and sets none of the nullable fields. Birth date, gender and
 * localized gender are read through the nested Profile and are null when there is no profile.
 * getContactSuggestions and getFormattedInfo combine the stored fields into values ready to show.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.ArrayList;
import java.util.List;

public abstract class User implements Parcelable {

    /**
     * Presets id and every boolean property so callers need only set the nullable fields; a setter
     * called afterwards overrides its preset.
     */
    public static Builder builder() {
        return new $$AutoValue_User.Builder()
                .id(0L)
                .guest(false)
                .consentDesirable(false)
                .consentRequired(false)
                .registrationConsent(false)
                .marketingConsent(false);
    }

    /**
     * Placeholder user: id 0, every flag false, and no token, names, contact details, timestamps
     * or profile.
     */
    public static User empty() {
        return builder().build();
    }

    public abstract long getId();

    @Nullable
    public abstract String getToken();

    @Nullable
    @SerializedName("first_name")
    public abstract String getFirstName();

    @Nullable
    @SerializedName("last_name")
    public abstract String getLastName();

    @Nullable
    public abstract String getEmail();

    @SerializedName("phone_number")
    @Nullable
    public abstract String getPhoneNumber();

    @Nullable
    public abstract Profile getProfile();

    @Nullable
    @SerializedName("created_at")
    public abstract String getCreatedAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String getUpdatedAt();

    @SerializedName("registration_consent")
    public abstract boolean getRegistrationConsent();

    @SerializedName("marketing_consent")
    public abstract boolean getMarketingConsent();

    /**
     * The JSON key ends in a question mark, so the annotation string must keep it for the value to
     * be matched.
     */
    @SerializedName("consent_desirable?")
    public abstract boolean isConsentDesirable();

    @SerializedName("consent_required?")
    public abstract boolean isConsentRequired();

    public abstract boolean isGuest();

    @Nullable
    public String getBirthDate() {
        // A missing profile gives null instead of a NullPointerException; the same pattern is used
        // for gender and localized gender below.
        return getProfile() != null ? getProfile().getBirthDate() : null;
    }

    @Nullable
    public String getGender() {
        return getProfile() != null ? getProfile().getGender() : null;
    }


    @Nullable
    public String getLocalizedGender(Context context) {
        return getProfile() != null ? getProfile().getLocalizedGender(context) : null;
    }

    /**
     * Hands the Gson instance to $AutoValue_User.GsonTypeAdapter, which is the adapter to register
     * for User.
     */
    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new $AutoValue_User.GsonTypeAdapter(gson);
    }

    /**
     * Email goes before phone number and null values are skipped, so the new list has zero, one or
     * two entries; for example, a user with only a phone number gets a one-element list.
     */
    public List<String> getContactSuggestions() {
        ArrayList<String> contactSuggestions = new ArrayList<>();
        if (getEmail() != null) {
            contactSuggestions.add(getEmail());
        }

        if (getPhoneNumber() != null) {
            contactSuggestions.add(getPhoneNumber());
        }
        return contactSuggestions;
    }

    /**
     * Builds three parts joined by newlines: first and last name separated by a space, birth date
     * and localized gender separated by a comma, then the phone number; how null parts are treated
     * depends on Joiner.
     */
    public String getFormattedInfo(Context context) {
        return Joiner.on("\n").join(
                Joiner.on(" ").join(getFirstName(), getLastName()),
                Joiner.on(", ").join(getBirthDate(), getLocalizedGender(context)),
                getPhoneNumber());
    }

    /**
     * Setters return the builder for chaining; build() produces the User.
     */
    public abstract static class Builder {

        public abstract Builder id(long id);

        public abstract Builder token(String token);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);


        public abstract Builder email(String email);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Builder profile(Profile profile);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder updatedAt(String updatedAt);

        public abstract Builder registrationConsent(boolean consentSet);

        public abstract Builder marketingConsent(boolean consentSet);

        public abstract Builder consentDesirable(boolean consentDesirable);

        public abstract Builder consentRequired(boolean consentRequired);

        public abstract Builder guest(boolean guest);

        public abstract User build();
    }
}
