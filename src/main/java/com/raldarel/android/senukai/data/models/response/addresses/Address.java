/*
 * Immutable address model for API responses, with display helpers that choose between company and
 * personal presentation through isCompany(). Values are created through Builder, which builder()
 * starts with id 0, and JSON is handled by the adapter that typeAdapter() returns. Newest-first
 * ordering comes from compareByCreatedAt, reached through the dateDescending comparator.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.TimeUtils;

import java.util.Comparator;

import lt.onea.android.app.R;

public abstract class Address implements Parcelable {
    /**
     * Unlike the other type constants this one is null, so code comparing a type against it cannot
     * call equals on it.
     */
    @Nullable
    public static final String TYPE_ALL = null;
    public static final String TYPE_COMPANY = "company";
    public static final String TYPE_COURIER = "courier";
    public static final String TYPE_PICKUP = "pickup";

    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_Address.CREATOR;
    /**
     * Delegates to compareByCreatedAt through SwitchingComparator kind 0, so lists sorted with it
     * come out newest first.
     */
    public static Comparator<Address> dateDescending = new SwitchingComparator(0);

    /**
     * Presets id to 0 because id is a primitive long; callers override it with id(...), and
     * empty() relies on this default.
     */
    public static Builder builder() {
        return new $$AutoValue_Address.Builder().id(0L);
    }

    /**
     * Produces an address whose id is 0 and whose other properties hold whatever the builder
     * starts with.
     */
    public static Address empty() {
        return builder().build();
    }

    /**
     * Returns the first character, or an empty string for null or empty input, so getInitials
     * never concatenates null.
     */
    private static String getInitial(@Nullable String name) {
        return !TextUtils.isEmpty(name) && name.length() > 0 ? name.substring(0, 1) : "";
    }

    // Newest first; null addresses go last.
    public static int compareByCreatedAt(Address address, Address address2) {
        if (address == null || address2 == null) {
            return address != null ? -1 : address2 != null ? 1 : 0;
        }
        // Example: createdAt values that parse to 2000 and 1000 give -1, which places the first,
        // newer address ahead; equal timestamps give 0.
        long createdAt1 = TimeUtils.convertToTimestamp(address.getCreatedAt(), TimeUtils.isoDateFormat);
        long createdAt2 = TimeUtils.convertToTimestamp(address2.getCreatedAt(), TimeUtils.isoDateFormat);
        return createdAt1 > createdAt2 ? -1 : (createdAt1 < createdAt2 ? 1 : 0);
    }

    /**
     * Uses street and city when their join is non-empty, otherwise falls back to the person's
     * name. getAddressFormattedDescription applies the same test, so the name shows in the
     * description only when the title did not use it.
     */
    private String getAddressFormattedTitle() {
        String streetAndCity = Joiner.on(", ").join(getStreet(), getCity());
        return TextUtils.isEmpty(streetAndCity) ? Joiner.on(" ").join(getFirstName(), getLastName()) : streetAndCity;
    }

    public String getAddressFormattedDescription() {
        String streetAndCity = Joiner.on(", ").join(getStreet(), getCity());
        // When the title fell back to the name, null is passed in place of the name line; the
        // phone number is passed either way.
        String fio = !TextUtils.isEmpty(streetAndCity) ? Joiner.on(" ").join(getFirstName(), getLastName()) : null;
        return Joiner.on("\n").join(fio, getPhoneNumber());
    }

    /**
     * Gives 0 when no city is set, the same value builder() uses for an unset id.
     */
    public long getCityId() {
        City city = getCity();
        return city != null ? city.getId() : 0L;
    }

    public abstract long getId();

    @Nullable
    public abstract City getCity();

    @Nullable
    public abstract String getStreet();

    @Nullable
    @SerializedName("postal_code")
    public abstract String getPostalCode();

    @Nullable
    @SerializedName("first_name")
    public abstract String getFirstName();

    @Nullable
    @SerializedName("last_name")
    public abstract String getLastName();

    @Nullable
    @SerializedName("phone_number")
    public abstract String getPhoneNumber();

    @Nullable
    @SerializedName("company_name")
    public abstract String getCompanyName();

    @Nullable
    @SerializedName("company_address")
    public abstract String getCompanyAddress();

    @Nullable
    @SerializedName("company_code")
    public abstract String getCompanyCode();

    @Nullable
    @SerializedName("company_vat_code")
    public abstract String getCompanyVatCode();

    @Nullable
    public abstract String getComment();

    @Nullable
    public abstract String getType();

    @Nullable
    @SerializedName("created_at")
    public abstract String getCreatedAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String getUpdatedAt();


    /**
     * Builds two lines, each of the form label: value. The labels are string resources, which is
     * why a Context is required.
     */
    public String getCompanyFormattedDescription(Context context) {
        return Joiner.on("\n").join(
                Joiner.on(": ").join(ResourceUtils.getString(context, R.string.company_code), getCompanyCode()),
                Joiner.on(": ").join(ResourceUtils.getString(context, R.string.company_vat_code), getCompanyVatCode())
        );
    }

    private String getCompanyFormattedTitle() {
        return getCompanyName();
    }

    /**
     * Produces three lines: first and last name, then street and city, then the phone number.
     */
    public String getFormatted() {
        return Joiner.on("\n").join(Joiner.on(" ").join(getFirstName(), getLastName()), Joiner.on(", ").join(getStreet(), getCity()), getPhoneNumber());
    }

    /**
     * A company address shows its codes; any other address shows name and phone, as in
     * getAddressFormattedDescription.
     */
    public String getFormattedDescription(Context context) {
        if (isCompany()) {
            return getCompanyFormattedDescription(context);
        }
        return getAddressFormattedDescription();
    }

    public String getFormattedTitle() {
        if (isCompany()) {
            return getCompanyFormattedTitle();
        }
        return getAddressFormattedTitle();
    }

    @Nullable
    public Drawable getIcon(Context context) {
        String type = getType();
        if (type != null) {
            // 65535 is the largest char value and marks no match. The hash switch only narrows the
            // candidates, and equals confirms the exact type before c is set.
            char c = 65535;
            switch (type.hashCode()) {
                case 950484093: {
                    if (type.equals(TYPE_COMPANY)) {
                        c = 3;
                    }
                    break;
                }
                case 957939245: {
                    if (type.equals(TYPE_COURIER)) {
                        c = 1;
                    }
                    break;
                }
                case -988476804: {
                    if (type.equals(TYPE_PICKUP)) {
                        c = 2;
                    }
                    break;
                }
            }
            // Only the company case returns early; a c of 1 or 2 continues below exactly like an
            // unmatched type.
            if (c == 3) {
                return ResourceUtils.getDrawable(context, R.drawable.payee_company);
            }
            // Any other type gets a round badge with the person's initials.
            String initials = getInitials();
            // If both names are missing the initials are an empty string, and the badge is built
            // with empty text.
            int color = ColorUtils.getColor(context, R.color.very_light_gray);
            return TextDrawable.builder().buildRound(initials, color);
        }
        return null;
    }

    /**
     * Up to two characters: the first letter of the first name, then of the last name, each
     * omitted when that name is null or empty.
     */
    private String getInitials() {
        return getInitial(getFirstName()) + getInitial(getLastName());
    }

    public String getName() {
        return Joiner.on(" ").join(getFirstName(), getLastName());
    }

    /**
     * Calling equals on the constant means a null type gives false instead of throwing.
     */
    public boolean isCompany() {
        return TYPE_COMPANY.equals(getType());
    }

    /**
     * Each call returns a new adapter whose delegate cache starts empty.
     */
    public static TypeAdapter<Address> typeAdapter(Gson gson) {
        return new $AutoValue_Address.GsonTypeAdapter(gson);
    }

    /**
     * Every setter returns the builder for chaining. The concrete implementation is
     * $$AutoValue_Address.Builder, which builder() instantiates.
     */
    public abstract static class Builder {
        public abstract Builder city(@Nullable City city);

        public abstract Builder id(long id);

        public abstract Builder street(@Nullable String street);

        public abstract Builder postalCode(@Nullable String postalCode);

        public abstract Builder firstName(@Nullable String firstName);

        public abstract Builder lastName(@Nullable String lastName);

        public abstract Builder phoneNumber(@Nullable String phoneNumber);

        public abstract Builder companyName(@Nullable String companyName);

        public abstract Builder companyAddress(@Nullable String companyAddress);

        public abstract Builder companyCode(@Nullable String companyCode);

        public abstract Builder companyVatCode(@Nullable String companyVatCode);

        public abstract Builder comment(@Nullable String comment);

        public abstract Builder type(@Nullable String type);

        public abstract Builder createdAt(@Nullable String createdAt);

        public abstract Builder updatedAt(@Nullable String updatedAt);

        public abstract Address build();
    }
}
