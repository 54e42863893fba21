package com.raldarel.android.senukai.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Joins parts with a separator, leaving out null parts and parts that print as empty text. For
 * example, on(", ").join("Main st. 1", null, "", "Vilnius") gives "Main st. 1, Vilnius".
 */
public class Joiner {

    private final String separator;

    private Joiner(String separator) {
        this.separator = separator;
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    public String join(Object[] parts) {
        return join(Arrays.asList(parts));
    }

    /**
     * The parts in rest follow first and second one by one, as join(name, status, extras) with a
     * String... extras.
     */
    public String join(Object first, Object second, Object... rest) {
        List<Object> parts = new ArrayList<>(Arrays.asList(first, second));
        parts.addAll(Arrays.asList(rest));
        return join(parts);
    }

    public String join(Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            String text = part == null ? null : part.toString();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(text);
        }
        return builder.toString();
    }
}
