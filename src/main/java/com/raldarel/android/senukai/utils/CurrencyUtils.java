/*
 * Formats amounts as euro strings, either with two decimals or rounded to whole units. Locale.UK
 * makes the decimal separator a point, so formatCurrency(12.5) gives "12.50 €".
 */
package com.raldarel.android.senukai.utils;

import java.util.Locale;

public class CurrencyUtils {

    public static String formatCurrency(String doubleValue) {
        double amount = 0.0;
        // A null or unparseable string is formatted as 0.00.
        if (doubleValue != null) {
            try {
                amount = Double.parseDouble(doubleValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return formatCurrency(amount);
    }

    public static String formatCurrency(double amount) {
        return String.format(Locale.UK, "%.2f " + CurrencyUtils.getCurrencySymbol(), amount);
    }

    public static String formatRoundedCurrency(double amount) {
        // Math.round rounds halves up, so 12.5 gives "13 €".
        return String.format(Locale.UK, "%d " + CurrencyUtils.getCurrencySymbol(), Math.round(amount));
    }

    public static double getValueWithoutVAT(double value) {
        // This divides by 1.21, so 121 gives about 100.
        return value / 1.21;
    }

    public static String getCurrencyCode() {
        return "EUR";
    }

    public static String getDefaultCurrencyCode() {
        return getCurrencyCode();
    }

    public static String getCurrencySymbol() {
        return "\u20ac";
    }
}
