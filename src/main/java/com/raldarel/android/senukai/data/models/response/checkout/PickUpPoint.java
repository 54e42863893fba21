/*
 * Models a parcel pick-up location (name, address, city, working hours and comment) and builds
 * display strings from these fields. The formatting methods chain: getFormatted and
 * getFormattedSubtitle each join the name with another formatted piece, and each piece is built
 * with Joiner.on(separator).join. compareCityName orders points by city name and accepts points
 * that have no city.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;
import com.raldarel.android.senukai.utils.Joiner;

public abstract class PickUpPoint implements Parcelable {

    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_PickUpPoint.CREATOR;

    /**
     * Only id is pre-set, to 0; every other property is nullable and stays unset unless supplied.
     */
    public static Builder builder() {
        return new $$AutoValue_PickUpPoint.Builder()
                .id(0);
    }

    public static PickUpPoint empty() {
        return builder().build();
    }

    public static TypeAdapter<PickUpPoint> typeAdapter(Gson gson) {
        return new $AutoValue_PickUpPoint.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getProvider();

    @Nullable
    public abstract String getAddress();

    public abstract long getId();

    @Nullable
    public abstract City getCity();

    @Nullable
    @SerializedName("working_hours")
    public abstract WorkingHours getWorkingHours();

    @Nullable
    @SerializedName("image_url")
    public abstract String getImageUrl();

    @Nullable
    public abstract String getComment();

    /**
     * Joins address and city with a comma, then adds the comment on the next line. The City object
     * itself is passed to the joiner, not its name; City.toString returns the name, or an empty
     * string when there is no name.
     */
    public String getFormattedDescription() {
        String cityNameAndLocation = Joiner.on(", ").join(getAddress(), getCity());
        return Joiner.on("\n").join(cityNameAndLocation, getComment());
    }

    /**
     * Joins the working-hour items on one line, separated by commas. With no WorkingHours the
     * result is an empty string.
     */
    public String getFormatterWorkingHours() {
        if (getWorkingHours() != null) {
            return Joiner.on(", ").join(getWorkingHours().getItems());
        } else {
            return "";
        }
    }

    /**
     * Name on the first line, working hours below it.
     */
    public String getFormattedSubtitle() {
        return Joiner.on("\n").join(getName(), getFormatterWorkingHours());
    }

    /**
     * Name followed by the multi-line description, so the text can run over three lines: name,
     * then address and city, then comment.
     */
    public String getFormatted() {
        return Joiner.on("\n").join(getName(), getFormattedDescription());
    }

    /**
     * Compares city names with String.compareTo, which is case-sensitive. Example: "Kaunas"
     * against "Vilnius" gives a negative number. A point that has a city name sorts after one that
     * has none: if this point has a name and the other does not, the result is 1. A null argument
     * is treated as a point with no city.
     */
    public int compareCityName(PickUpPoint pickUpPoint) {
        String thisCityName = getCity() != null ? getCity().getName() : null;
        String thatCityName =
                (pickUpPoint != null && pickUpPoint.getCity() != null)
                        ? pickUpPoint.getCity().getName() : null;
        if (thisCityName != null && thatCityName != null) {
            return thisCityName.compareTo(thatCityName);
        } else if (thisCityName != null) {
            return 1;
        } else if (thatCityName != null) {
            return -1;
        }
        return 0;
    }

    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder provider(String provider);

        public abstract Builder address(String address);

        public abstract Builder id(long id);

        public abstract Builder city(City city);

        public abstract Builder workingHours(WorkingHours workingHours);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder comment(String comment);

        public abstract PickUpPoint build();
    }
}
