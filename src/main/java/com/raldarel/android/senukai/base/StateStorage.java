/*
 * Process-wide static holding area for Parcelables and Parcelable lists, kept in four maps keyed
 * either by String or by Class. A push stores a value and replaces any earlier one under the same
 * key. A pop removes the value and returns it, so each stored value can be read back once, and
 * clear empties all four maps. Each operation locks the map it touches.
 */
package com.raldarel.android.senukai.base;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class StateStorage {
    public static final ConcurrentHashMap<Class<?>, Parcelable> parcelablesByClass = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Class<?>, List<? extends Parcelable>> listsByClass = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Parcelable> parcelablesByKey = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, List<? extends Parcelable>> listsByKey = new ConcurrentHashMap<>();

    public static void push(String key, Parcelable parcelable) {
        synchronized (parcelablesByKey) {
            // String-keyed pushes silently ignore a null key or value, because ConcurrentHashMap
            // would throw on either.
            if (key != null && parcelable != null) {
                parcelablesByKey.put(key, parcelable);
            }
        }
    }

    public static void pushList(String key, List<? extends Parcelable> list) {
        synchronized (listsByKey) {
            if (key != null && list != null) {
                listsByKey.put(key, list);
            }
        }
    }

    @Nullable
    public static <T> T pop(String key) {
        synchronized (parcelablesByKey) {
            // Returns null when nothing is stored under the key, and a null key makes the map
            // throw NullPointerException. The unchecked cast means a wrong T fails only later,
            // where the caller uses the result.
            return (T) parcelablesByKey.remove(key);
        }
    }

    @Nullable
    public static <T> T popList(String key) {
        synchronized (listsByKey) {
            return (T) listsByKey.remove(key);
        }
    }

    public static void push(Class<?> key, Parcelable parcelable) {
        synchronized (parcelablesByClass) {
            // Class-keyed pushes check only the value, so a null class key makes the map throw
            // NullPointerException.
            if (parcelable != null) {
                parcelablesByClass.put(key, parcelable);
            }
        }
    }

    public static void pushList(Class<?> key, List<? extends Parcelable> list) {
        synchronized (listsByClass) {
            if (list != null) {
                listsByClass.put(key, list);
            }
        }
    }

    @Nullable
    public static <T> T pop(Class<?> key) {
        synchronized (parcelablesByClass) {
            return (T) parcelablesByClass.remove(key);
        }
    }

    @Nullable
    public static <T> T popList(Class<?> key) {
        synchronized (listsByClass) {
            return (T) listsByClass.remove(key);
        }
    }

    public static void clear() {
        // The maps are cleared one after another under separate locks, so another thread can see
        // some maps emptied before the others.
        synchronized (parcelablesByClass) {
            parcelablesByClass.clear();
        }
        synchronized (listsByClass) {
            listsByClass.clear();
        }
        synchronized (parcelablesByKey) {
            parcelablesByKey.clear();
        }
        synchronized (listsByKey) {
            listsByKey.clear();
        }
    }

    /**
     * Private constructor, because every member is static.
     */
    private StateStorage() {

    }
}
