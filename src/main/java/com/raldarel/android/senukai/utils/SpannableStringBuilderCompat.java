/*
 * Wraps a SpannableStringBuilder in a fluent builder whose append can attach any number of spans
 * to exactly the text just appended. toSpannable hands out the result.
 */
package com.raldarel.android.senukai.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class SpannableStringBuilderCompat {

    public SpannableStringBuilder builder;

    private SpannableStringBuilderCompat(String string) {
        this.builder = SpannableStringBuilder.valueOf(string);
    }

    public static SpannableStringBuilderCompat valueOf(String string) {
        return new SpannableStringBuilderCompat(string);
    }

    public SpannableStringBuilderCompat append(CharSequence charSequence) {
        builder.append(charSequence);
        return this;
    }

    public SpannableStringBuilderCompat append(CharSequence charSequence,
                                               int flags, Object... spans) {
        // The span range runs from the old length to the new end; e.g. appending "ab" after 3
        // chars spans 3..5 for each span.
        int before = builder.length();
        builder = builder.append(charSequence);

        for (Object span : spans) {
            builder.setSpan(span, before, builder.length(), flags);
        }

        return this;
    }

    /**
     * Returns the live builder, not a copy, so later appends show up in it.
     */
    public Spannable toSpannable() {
        return builder;
    }

}
