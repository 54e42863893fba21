/*
 * Holds the single value of an Optional. Every accessor returns that value and any fallback is
 * ignored, though a null fallback is still refused.
 */
package com.raldarel.android.senukai.utils.optional;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

final class Present<T> extends Optional<T> {

    public final T value;

    public Present(T value) { this.value = value; }

    @Override
    public boolean equals(@Nullable Object object) {
        // Two Present instances are equal when their values are equal. Since this class is final,
        // any other object, including an absent one, is never equal.
        if (object instanceof Present) {
            Present other = (Present) object;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public T or(T defaultValue) {
        checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return value;
    }

    @Override
    public Optional<T> or(Optional<? extends T> ignored) {
        checkNotNull(ignored);
        return this;
    }

    @Override
    public Set<T> asSet() {
        // The returned set holds exactly the value and cannot be changed.
        return Collections.singleton(value);
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public int hashCode() {
        // Adding a fixed nonzero constant means this hash always differs from the raw value's own
        // hash.
        return value.hashCode() + 0x598df91c;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T orNull() {
        return value;
    }

    @Override
    public String toString() {
        return "Optional.of(" + value + ")";
    }
}
