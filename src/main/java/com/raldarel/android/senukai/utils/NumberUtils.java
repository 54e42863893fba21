package com.raldarel.android.senukai.utils;

public class NumberUtils {

    /**
     * The number in text, or 0 when text is null or not a whole number.
     */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
