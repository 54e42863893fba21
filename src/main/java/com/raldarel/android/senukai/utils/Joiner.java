package com.raldarel.android.senukai.utils;

import android.text.TextUtils;

import java.util.Arrays;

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

    public String join(Object... parts) {
        return join(Arrays.asList(parts));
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
