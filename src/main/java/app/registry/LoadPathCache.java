/*
 * Caches load paths keyed by three classes, locking the map for each write. A null path is stored
 * as the shared emptyPath, so a key that was looked up without result still has an entry, unlike a
 * key never stored, for which get returns null.
 */
package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import g1.i_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import m0.k_2;
import m0.v_2;

import y0.g_2;

public final class LoadPathCache {
    public static final v_2<?, ?, ?> emptyPath;
    public final ArrayMap<i_2, v_2<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<i_2> lookupKey = new AtomicReference<>();

    static {
        // Builds the sentinel once: a single k_2 over Object with no decoders, wrapped in a v_2
        // that is also typed on Object.
        Class<Object> cls = Object.class;
        k_2 singlePath = new k_2(cls, cls, cls, Collections.emptyList(), new g_2(), null);
        Class<Object> cls2 = Object.class;
        emptyPath = new v_2<>(cls, cls2, cls2, Collections.singletonList(singlePath), null);
    }

    public final void put(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable v_2<?, ?, ?> path) {
        synchronized (this.cache) {
            ArrayMap<i_2, v_2<?, ?, ?>> arrayMap = this.cache;
            i_2 key = new i_2(cls, cls2, cls3);
            if (path == null) {
                path = (v_2<?, ?, ?>) emptyPath;
            }
            arrayMap.put(key, path);
        }
    }
}
