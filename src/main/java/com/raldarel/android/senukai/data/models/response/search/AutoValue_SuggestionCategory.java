/*
 * Parcels a suggestion count with its list of Suggestion items: writeToParcel writes the count and
 * then the list, and the CREATOR reads them back in that order into the constructor.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SuggestionCategory extends $AutoValue_SuggestionCategory {
    public static final Parcelable.Creator<AutoValue_SuggestionCategory> CREATOR =
        new Parcelable.Creator<AutoValue_SuggestionCategory>() {
            @Override
            public AutoValue_SuggestionCategory createFromParcel(Parcel in) {
                return new AutoValue_SuggestionCategory(
                    in.readInt(),
                    in.readArrayList(SuggestionCategory.class.getClassLoader())
                );
            }
            @Override
            public AutoValue_SuggestionCategory[] newArray(int size) {
                return new AutoValue_SuggestionCategory[size];
            }
        };

    public AutoValue_SuggestionCategory(
        int suggestionCount,
        List<Suggestion> suggestions) {
        super(suggestionCount, suggestions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written as stored and not derived from the list, so a count and list size
        // that disagree survive a round trip unchanged.
        dest.writeInt(getSuggestionCount());
        dest.writeList(getSuggestions());
    }

}
