/*
 * Parcels a suggestion count with a list of SuggestionProduct items. The count is written first
 * and then the list, and the CREATOR reads them back in the same order.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SuggestionProducts extends $AutoValue_SuggestionProducts {
    public static final Parcelable.Creator<AutoValue_SuggestionProducts> CREATOR =
        new Parcelable.Creator<AutoValue_SuggestionProducts>() {
            @Override
            public AutoValue_SuggestionProducts createFromParcel(Parcel in) {
                return new AutoValue_SuggestionProducts(
                    in.readInt(),
                    in.readArrayList(SuggestionProducts.class.getClassLoader())
                );
            }
            @Override
            public AutoValue_SuggestionProducts[] newArray(int size) {
                return new AutoValue_SuggestionProducts[size];
            }
        };

    public AutoValue_SuggestionProducts(
        int suggestionCount,
        List<SuggestionProduct> suggestions) {
        super(suggestionCount, suggestions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stored count is written independently of the list, so it need not equal the list
        // size after a round trip.
        dest.writeInt(getSuggestionCount());
        dest.writeList(getSuggestions());
    }

}
