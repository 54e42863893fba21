/*
 * Parcels the three nullable sections of a suggestions response: categories, keywords and
 * products. writeToParcel writes them as nested Parcelables in that order, and the CREATOR reads
 * three Parcelables in the same order into the constructor. Categories and keywords are both
 * SuggestionCategory, so only their position tells them apart.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SuggestionsResponse extends $AutoValue_SuggestionsResponse {
    public static final Parcelable.Creator<AutoValue_SuggestionsResponse> CREATOR =
        new Parcelable.Creator<AutoValue_SuggestionsResponse>() {
            @Override
            public AutoValue_SuggestionsResponse createFromParcel(Parcel in) {
                // readParcelable picks the creator from the class name stored with each item, so
                // the third read yields a SuggestionProducts even though all three reads use the
                // same loader.
                return new AutoValue_SuggestionsResponse(
                    in.readParcelable(SuggestionsResponse.class.getClassLoader()),
                    in.readParcelable(SuggestionsResponse.class.getClassLoader()),
                    in.readParcelable(SuggestionsResponse.class.getClassLoader())
                );
            }
            @Override
            public AutoValue_SuggestionsResponse[] newArray(int size) {
                return new AutoValue_SuggestionsResponse[size];
            }
        };

    public AutoValue_SuggestionsResponse(
        @Nullable SuggestionCategory categories,
        @Nullable SuggestionCategory keywords,
        @Nullable SuggestionProducts products) {
        super(categories, keywords, products);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getCategories(), flags);
        dest.writeParcelable(getKeywords(), flags);
        dest.writeParcelable(getProducts(), flags);
    }

}
