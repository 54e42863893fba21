package app.registry;

import androidx.annotation.NonNull;

import j0.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Groups handlers into named buckets, with keys recording the order in which bucket names first
 * appear. Both methods lock the instance, and findHandlers walks the buckets in that order.
 */
public final class ModelRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap buckets = new HashMap();

    @NonNull
    public final synchronized List<HandlerEntry<?, ?>> getOrCreateBucket(@NonNull String str) {
        List<HandlerEntry<?, ?>> list;
        // Adds each name once, so keys keeps first-use order even when the same bucket is
        // requested again.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        list = (List) this.buckets.get(str);
        // Creates the bucket lazily and returns the stored list itself, so the caller's additions
        // land in the registry.
        if (list == null) {
            list = new ArrayList<>();
            this.buckets.put(str, list);
        }
        return list;
    }

    @NonNull
    public final synchronized ArrayList findHandlers(@NonNull Class cls, @NonNull Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            List<HandlerEntry<?, ?>> list = (List) this.buckets.get(str);
            if (list != null) {
                for (HandlerEntry handlerEntry : list) {
                    // Keeps a resource class when the entry accepts cls, or a supertype of it, and
                    // the resource is cls2 or a subtype, skipping repeats. For example, an
                    // Object-to-String handler queried with Integer and CharSequence adds String
                    // once. With no match, the result is an empty list.
                    if (handlerEntry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(handlerEntry.resourceClass) && !arrayList.contains(handlerEntry.resourceClass)) {
                        arrayList.add(handlerEntry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    public static final class HandlerEntry<T, R> {
        public final Class<T> dataClass;
        public final j_2<T, R> handler;
        public final Class<R> resourceClass;

        public HandlerEntry(@NonNull Class<T> cls, @NonNull Class<R> cls2, j_2<T, R> handler) {
            this.dataClass = cls;
            this.resourceClass = cls2;
            this.handler = handler;
        }
    }
}
