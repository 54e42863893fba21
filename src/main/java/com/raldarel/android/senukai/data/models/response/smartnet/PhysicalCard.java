/*
 * Holds a physical card's number, which may be null and is read from the "card_number" JSON key.
 * builder returns a Builder that sets the number before build, and typeAdapter supplies the Gson
 * adapter.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PhysicalCard implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_PhysicalCard.Builder();
    }

    public static TypeAdapter<PhysicalCard> typeAdapter(Gson gson) {
        return new $AutoValue_PhysicalCard.GsonTypeAdapter(gson);
    }

    @SerializedName("card_number")
    @Nullable
    public abstract String getCardNumber();

    public abstract static class Builder {
        public abstract Builder cardNumber(String cardNumber);

        public abstract PhysicalCard build();
    }
}
