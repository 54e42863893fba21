/*
 * Holds an ordered list of entries, each pairing a resource class with its decoder d; the class
 * has no locking of its own, so callers manage shared access.
 */
package app.registry;

import androidx.annotation.NonNull;

import j0.d;

import java.util.ArrayList;

public final class ComponentRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class ResourceEntry<T> {
        public final Class<T> resourceClass;
        public final d<T> resourceDecoder;

        public ResourceEntry(@NonNull Class<T> cls, @NonNull d<T> decoder) {
            this.resourceClass = cls;
            this.resourceDecoder = decoder;
        }
    }
}
