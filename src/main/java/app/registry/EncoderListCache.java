/*
 * Caches a list of classes under a key built from three classes, locking the map for each write. A
 * later put with an equal key replaces the earlier list.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import g1.i_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class EncoderListCache {
    public final AtomicReference<i_2> lookupKey = new AtomicReference<>();
    public final ArrayMap<i_2, List<Class<?>>> cache = new ArrayMap<>();

    public final void put(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3, @NonNull List<Class<?>> list) {
        synchronized (this.cache) {
            this.cache.put(new i_2(cls, cls2, cls3), list);
        }
    }
}
