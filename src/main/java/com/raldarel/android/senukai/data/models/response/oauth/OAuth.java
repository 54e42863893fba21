/*
 * Declares the token set an OAuth token response carries: access token, refresh token, token type
 * and expiry, all as nullable strings under snake_case JSON names. Instances come from the
 * builder, and Gson reads and writes them through the adapter returned by typeAdapter.
 */
package com.raldarel.android.senukai.data.models.response.oauth;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OAuth implements Parcelable {

    /**
     * Nothing is preset, unlike the checkout models that preset their ids.
     */
    public static Builder builder() {
        return new $$AutoValue_OAuth.Builder();
    }

    public static TypeAdapter<OAuth> typeAdapter(Gson gson) {
        return new $AutoValue_OAuth.GsonTypeAdapter(gson);
    }

    /**
     * The JSON name access_token differs from the Java name, as with the three getters below.
     */
    @SerializedName("access_token")
    @Nullable
    public abstract String getAccessToken();

    @SerializedName("refresh_token")
    @Nullable
    public abstract String getRefreshToken();

    @SerializedName("token_type")
    @Nullable
    public abstract String getTokenType();

    /**
     * expires_in is held as a string, not a number, so callers must parse it before doing any time
     * arithmetic.
     */
    @SerializedName("expires_in")
    @Nullable
    public abstract String getExpiresIn();

    public abstract static class Builder {
        public abstract Builder accessToken(String accessToken);

        public abstract Builder refreshToken(String refreshToken);

        public abstract Builder tokenType(String tokenType);

        public abstract Builder expiresIn(String expiresIn);

        public abstract OAuth build();
    }
}
