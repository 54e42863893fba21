/*
 * Holds the four token strings of an OAuth response, each possibly null, and gives them value
 * semantics. The getters carry the Gson keys access_token, refresh_token, token_type and
 * expires_in. equals accepts any OAuth and compares through its getters, so another OAuth
 * implementation with equal fields compares equal; hashCode mixes the same four fields. The nested
 * Builder collects fields one at a time, and build passes them to AutoValue_OAuth without checks,
 * so unset fields stay null.
 */
package com.raldarel.android.senukai.data.models.response.oauth;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
abstract class $$AutoValue_OAuth extends OAuth {

    private final String accessToken;
    private final String refreshToken;
    private final String tokenType;
    /**
     * expiresIn is kept as a string and is never parsed into a number here.
     */
    private final String expiresIn;

    public $$AutoValue_OAuth(
            @Nullable String accessToken,
            @Nullable String refreshToken,
            @Nullable String tokenType,
            @Nullable String expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
    }

    @Override
    @SerializedName("access_token")
    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    @SerializedName("refresh_token")
    @Nullable
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    @SerializedName("token_type")
    @Nullable
    public String getTokenType() {
        return tokenType;
    }

    @Override
    @SerializedName("expires_in")
    @Nullable
    public String getExpiresIn() {
        return expiresIn;
    }

    @Override
    public String toString() {
        return "OAuth{"
                + "accessToken=" + accessToken + ", "
                + "refreshToken=" + refreshToken + ", "
                + "tokenType=" + tokenType + ", "
                + "expiresIn=" + expiresIn
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Each field matches when both sides are null or when equals holds, so two objects with
        // all four fields null are equal.
        if (o instanceof OAuth) {
            OAuth that = (OAuth) o;
            return (this.accessToken == null ? that.getAccessToken() == null : this.accessToken.equals(that.getAccessToken()))
                    && (this.refreshToken == null ? that.getRefreshToken() == null : this.refreshToken.equals(that.getRefreshToken()))
                    && (this.tokenType == null ? that.getTokenType() == null : this.tokenType.equals(that.getTokenType()))
                    && (this.expiresIn == null ? that.getExpiresIn() == null : this.expiresIn.equals(that.getExpiresIn()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // using 0 for null. Integer overflow simply wraps around. Field order matters, so swapping
        // two values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= (accessToken == null) ? 0 : accessToken.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        h ^= (tokenType == null) ? 0 : tokenType.hashCode();
        h *= 1000003;
        h ^= (expiresIn == null) ? 0 : expiresIn.hashCode();
        return h;
    }

    static public class Builder extends OAuth.Builder {

        private String accessToken;
        private String refreshToken;
        private String tokenType;
        private String expiresIn;

        @Override
        public OAuth.Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        @Override
        public OAuth.Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public OAuth.Builder tokenType(String tokenType) {
            this.tokenType = tokenType;
            return this;
        }

        @Override
        public OAuth.Builder expiresIn(String expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }

        /**
         * No field is required, so build succeeds even when nothing was set.
         */
        @Override
        public OAuth build() {
            return new AutoValue_OAuth(
                    this.accessToken,
                    this.refreshToken,
                    this.tokenType,
                    this.expiresIn);
        }

    }

}
