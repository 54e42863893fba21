/*
 * Abstract base for a value that is either present or absent. Static factories pick the subclass:
 * fromNullable turns null into absent and anything else into Present, while of refuses null
 * outright. Subclasses provide access to the value, fallbacks and a set view.
 */
package com.raldarel.android.senukai.utils.optional;

import androidx.annotation.Nullable;

import java.util.Set;

@SuppressWarnings({"WeakerAccess", "unused", "ConstantConditions"})
public abstract class Optional<T> {

    public abstract boolean isPresent();

    public abstract T get();

    public abstract Optional<T> or(Optional<? extends T> optional);

    @Nullable
    public abstract T orNull();

    public abstract Set<T> asSet();

    public static <T> T checkNotNull(T value) {
        if (value == null) { throw new NullPointerException(); }
        return value;
    }

    @SuppressWarnings("unused")
    public static <T> T checkNotNull(T value, @Nullable Object message) {
        // A null message still produces an exception, with the text "null".
        if (value == null) { throw new NullPointerException(String.valueOf(message)); }
        return value;
    }

    public static <T> Optional<T> absent() { return Absent.withType(); }

    public static <T> Optional<T> fromNullable(@Nullable T nullableReference) {
        return nullableReference == null ? Optional.<T>absent() : new Present<>(nullableReference);
    }

    public static <T> Optional<T> of(T nonNullReference) {
        // A null argument throws NullPointerException instead of giving an absent value.
        return new Present<>(checkNotNull(nonNullReference));
    }

    @Override
    public abstract boolean equals(@Nullable Object nullableObject);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();

    public abstract T or(T defaultReference);
}
