/*
 * Small text helpers over Android's span classes: superscripting, span-preserving concatenation,
 * null-safe emptiness checks, joining words each in its own typeface, and stripping text down to
 * ASCII letters and digits.
 */
package com.raldarel.android.senukai.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;

public class TextUtils {

    public static CharSequence supersript(String string) {
        // Null or empty input is returned unchanged rather than wrapped in a span.
        if (string != null && string.length() > 0) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(string);
            spannable.setSpan(new SuperscriptSpan(), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }

        return string;
    }

    public static CharSequence concat(CharSequence... items) {
        return android.text.TextUtils.concat(items);
    }

    public static boolean isEmpty(@Nullable CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Words are joined with single spaces in the map's iteration order, so the map type the caller
     * passes decides the order. Each word gets a TypefaceSpanCompat over its own characters only,
     * not the separator.
     */
    public static Spannable typefaceString(Map<String, Typeface> wordsWithCustomTypeface) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Iterator<Map.Entry<String, Typeface>> iterator = wordsWithCustomTypeface.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Typeface> next = iterator.next();
            Typeface wordTypeface = next.getValue();
            SpannableString word = new SpannableString(next.getKey());
            word.setSpan(new TypefaceSpanCompat(wordTypeface), 0, word.length(), 0);

            spannableStringBuilder.append(word);

            if (iterator.hasNext()) {
                spannableStringBuilder.append(" ");
            }

        }

        return spannableStringBuilder;
    }

    public static String stripSymbols(@Nullable String text) {
        if (text != null) {
            // Keeps only ASCII letters and digits, e.g. "A-1 b_2" becomes "A1b2"; accented letters
            // are removed as well.
            text = text.replaceAll("[^a-zA-Z\\d]", "");
        }

        return text;
    }
}
