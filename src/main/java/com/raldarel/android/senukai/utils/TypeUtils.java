/*
 * Null and type checks in helper form: a default for null, the first non-null of several values,
 * and running a Func callback only when a value is non-null or an instance of a given class.
 */
package com.raldarel.android.senukai.utils;

import androidx.annotation.NonNull;

public class TypeUtils {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean notNull(Object object) {
        return object != null;
    }

    /**
     * Returns defaultValue only when object is null; defaultValue itself may be null.
     */
    public static <T> T notNullOrDefault(T object, T defaultValue) {
        if (notNull(object)) {
            return object;
        } else {
            return defaultValue;
        }
    }

    @NonNull
    @SafeVarargs
    public static <T> T firstNotNull(T... items) {
        // Scans left to right, e.g. (null, "a", "b") gives "a".
        for (T item : items) {
            if (item != null) {
                return item;
            }
        }

        return (T)new Object();
    }

    public static <T extends Object> void doIfNotNull(T object, Func<T> function) {
        if (object != null) {
            function.call(object);
        }
    }

    @SuppressWarnings("unchecked")
    public static void doIfBoolean(Object object, Func<Boolean> function) {
        doIf(object, Boolean.class, function);
    }

    @SuppressWarnings("unchecked")
    public static void doIfInteger(Object object, Func<Integer> function) {
        doIf(object, Integer.class, function);
    }

    @SuppressWarnings("unchecked")
    public static void doIfString(Object object, Func<String> function) {
        doIf(object, String.class, function);
    }

    @SuppressWarnings("unchecked")
    public static <T> void doIf(Object object, Class<T> targetClass, Func<T> function) {
        // isInstance is false for null, so a null object never reaches the callback; a Boolean
        // passed to doIfInteger is skipped the same way.
        if (targetClass.isInstance(object)) {
            T value = targetClass.cast(object);
            function.call(value);
        }
    }

    /**
     * The callback type used by every doIf helper.
     */
    public interface Func<T> {
        void call(T value);
    }

}
