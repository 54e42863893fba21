/*
 * Holds the nullable User and OAuth returned when a user is created. It can be built through its
 * Builder, stored in a Parcel, and read from or written to JSON. The static factories return the
 * concrete builder and Gson adapter from the $$ and $ subclasses, which also supply the getters.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.oauth.OAuth;

public abstract class CreateUserResponse implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_CreateUserResponse.Builder();
    }

    /**
     * Each call makes a new adapter bound to the given Gson, which it uses to look up the nested
     * User and OAuth adapters.
     */
    public static TypeAdapter<CreateUserResponse> typeAdapter(Gson gson) {
        return new $AutoValue_CreateUserResponse.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract User getUser();

    @Nullable
    public abstract OAuth getOauth();

    public abstract static class Builder {
        public abstract Builder user(User user);

        public abstract Builder oauth(OAuth oauth);

        public abstract CreateUserResponse build();
    }
}
