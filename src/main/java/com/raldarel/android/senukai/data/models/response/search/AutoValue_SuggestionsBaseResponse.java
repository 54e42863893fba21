/*
 * Parcels a wrapper around one nullable SuggestionsResponse. The single field is written with
 * writeParcelable and read back with readParcelable, which together record a null and restore it
 * as null, so an absent response round-trips without a separate marker.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SuggestionsBaseResponse extends $AutoValue_SuggestionsBaseResponse {
    public static final Parcelable.Creator<AutoValue_SuggestionsBaseResponse> CREATOR =
        new Parcelable.Creator<AutoValue_SuggestionsBaseResponse>() {
            @Override
            public AutoValue_SuggestionsBaseResponse createFromParcel(Parcel in) {
                return new AutoValue_SuggestionsBaseResponse(
                    in.readParcelable(SuggestionsBaseResponse.class.getClassLoader())
                );
            }
            @Override
            public AutoValue_SuggestionsBaseResponse[] newArray(int size) {
                return new AutoValue_SuggestionsBaseResponse[size];
            }
        };

    public AutoValue_SuggestionsBaseResponse(
        @Nullable SuggestionsResponse suggestions) {
        super(suggestions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are forwarded so the nested response is written under the same parcel context.
        dest.writeParcelable(getSuggestions(), flags);
    }

}
