/*
 * Wraps a single nullable User in an immutable response. The response can be built through its
 * Builder, stored in a Parcel, and read from or written to JSON through the Gson adapter from
 * typeAdapter.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class UserResponse implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_UserResponse.Builder();
    }

    /**
     * Each call makes a new adapter bound to the given Gson, which it uses to look up the User
     * adapter.
     */
    public static TypeAdapter<UserResponse> typeAdapter(Gson gson) {
        return new $AutoValue_UserResponse.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract User getUser();

    public abstract static class Builder {
        public abstract Builder user(User user);

        public abstract UserResponse build();
    }
}
