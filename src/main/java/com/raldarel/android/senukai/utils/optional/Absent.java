/*
 * Empty case of Optional: one shared instance serves every type through withType. It holds no
 * value, so get throws, orNull gives null and asSet is empty, while the two or methods hand back
 * the caller's default or second choice after checkNotNull.
 */
package com.raldarel.android.senukai.utils.optional;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

/**
 * The one empty Optional, shared by every type.
 */
final class Absent<T> extends Optional<T> {

    static final Absent<Object> INSTANCE = new Absent<>();

    private Absent() {
    }

    /**
     * The unchecked cast cannot go wrong at use, since the instance holds no T and never returns
     * one.
     */
    @SuppressWarnings("unchecked")
    static <T> Optional<T> withType() {
        return (Optional<T>) INSTANCE;
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public T or(T defaultValue) {
        // checkNotNull is given a message that points callers who want a null fallback to orNull.
        return checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Optional<T> or(Optional<? extends T> secondChoice) {
        return (Optional<T>) checkNotNull(secondChoice);
    }

    @Nullable
    @Override
    public T orNull() {
        return null;
    }

    @Override
    public Set<T> asSet() {
        return Collections.emptySet();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Identity is enough here because INSTANCE is the only object this private constructor
        // ever makes.
        return object == this;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps every absent value in the same bucket, matching the identity equality
        // above.
        return 0x79a31aac;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
