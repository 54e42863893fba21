/*
 * Defines the immutable message passed through the dispatcher: a required type string, an optional
 * payload and an optional requester id. Instances come from the Builder, whose implementation in
 * BaseAction.Builder builds a ParcelableAction, so actions made here can be parcelled and, through
 * typeAdapter, converted to and from JSON with Gson.
 */
package com.raldarel.android.senukai.utils.dispatcher;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Action implements Parcelable {
    public abstract String getType();
    @Nullable public abstract Object getObject();
    @Nullable public abstract Long getRequester();

    /**
     * Because T is erased, the cast does not check the type here; a mismatch shows up as a
     * ClassCastException where the caller uses the value.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        try {
            return (T) getObject();
        } catch (ClassCastException e) {
            return null;
        }
    }

    public abstract Action.Builder toBuilder();

    /**
     * Keeps the requester and replaces type and payload, so a forwarded action still passes the
     * same requester's filter.
     */
    public Action forward(String type, Object object) {
        return toBuilder().type(type).object(object).build();
    }

    /**
     * Keeps the current payload and requester, changing only the type.
     */
    public Action forward(String type) {
        return toBuilder().type(type).build();
    }

    public static Action create(String type, Object object, Long requester) {
        return builder().type(type).object(object).requester(requester).build();
    }

    public static Action create(String type, Object object) {
        return builder().type(type).object(object).build();
    }

    public static Action create(String type) {
        return builder().type(type).build();
    }

    public static Action.Builder builder() {
        return new BaseAction.Builder();
    }

    public static Action empty() {
        return builder().type("").build();
    }

    /**
     * Writes and reads the three fields as a JSON object; reading builds through builder(), so the
     * result is a ParcelableAction.
     */
    public static TypeAdapter<Action> typeAdapter(Gson gson) {
        return new GsonBaseAction.GsonTypeAdapter(gson);
    }

    /**
     * In BaseAction.Builder, a null passed to type() and a build() without a type both throw.
     */
    public static abstract class Builder {
        public abstract Action.Builder type(String type);
        public abstract Action.Builder object(Object object);
        public abstract Action.Builder requester(Long requester);
        public abstract Action build();
    }
}
