/*
 * Formats and parses dates through SimpleDateFormat instances cached per pattern. Two locale
 * adjustments are applied when a formatter is built: under Polish, "MMMM dd" becomes "dd MMMM",
 * and under Lithuanian, the full month names come from lithuanianMonthNames. The default locale is
 * read only when a formatter is first built, so cached formatters keep an earlier locale's
 * behaviour until clearCache runs. Parse failures are logged and turn into null, 0 or "" rather
 * than exceptions.
 */
package com.raldarel.android.senukai.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    static {
        Calendar.getInstance();
    }

    public static final String isoDateFormat = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * Keyed by the pattern after fixFormat, so under Polish "MMMM dd" is stored as "dd MMMM".
     */
    public static final ArrayMap<String, SimpleDateFormat> formatterCache = new ArrayMap<>();

    @Nullable
    public static String convertToString(@Nullable Long timestamp, @NonNull String format) {
        DateFormat formatter = getFormatter(format);
        return formatter != null && timestamp != null
                ? formatter.format(new Date(timestamp))
                : null;
    }

    public static long convertToTimestamp(@Nullable String dateString, @NonNull String format) {
        // Returns 0 when the string is empty or unparsable, so failure cannot be told apart from
        // the epoch itself.
        if (TimeUtils.getFormatter(format) != null) {
            Date date = TimeUtils.parse(dateString, format);

            if (date != null) {
                return date.getTime();
            }
        }

        return 0;
    }

    private static String fixFormat(@NonNull String format) {
        switch (format) {
            case "MMMM dd":
                if ("pl".equals(Locale.getDefault().getLanguage())) {
                    format = "dd MMMM";
                }
                break;
        }

        return format;
    }

    /**
     * Always parses rawDate with isoDateFormat and only renders with format; a missing or
     * unparsable date gives an empty string.
     */
    public static String getDisplayServerDate(@Nullable String rawDate, @NonNull String format) {
        String date = "";
        DateFormat formatter = TimeUtils.getFormatter(format);

        if (formatter != null) {
            Date serverDate = TimeUtils.parse(rawDate, isoDateFormat);

            if (serverDate != null) {
                date = formatter.format(serverDate);
            }
        }

        return date;
    }

    public static final String[] lithuanianMonthNames = new String[] {
            "sausio", "vasario", "kovo", "balandžio", "gegužės", "birželio",
            "liepos", "rugpjūčio", "rugsėjo", "spalio", "lapkričio", "gruodžio"
    };

    /**
     * Callers share the returned instance, so changing its settings affects every later user of
     * the same pattern.
     */
    public static SimpleDateFormat getFormatter(@NonNull String format) {
        format = fixFormat(format);
        SimpleDateFormat formatter = formatterCache.get(format);

        if (formatter == null) {
            formatter = new SimpleDateFormat(format, Locale.getDefault());
            fixMonthTranslations(formatter);
            synchronized (formatterCache) {
                formatterCache.put(format, formatter);
            }
        }

        return formatter;
    }

    private static void fixMonthTranslations(SimpleDateFormat formatter) {
        String[] monthNames = new String[]{};
        Locale locale = Locale.getDefault();

        if ("lt".equals(locale.getLanguage())) {
            monthNames = lithuanianMonthNames;
        }

        if (monthNames != null && monthNames.length > 0) {
            DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
            // setMonths replaces only the full MMMM names; the short MMM names stay as the JDK
            // provides them.
            symbols.setMonths(monthNames);
            formatter.setDateFormatSymbols(symbols);
        }
    }

    @Nullable
    public static Date parse(@Nullable String dateString, String format) {
        Date date = null;

        try {
            // Null and empty strings skip parsing and give null; a ParseException is printed, not
            // thrown.
            if (!android.text.TextUtils.isEmpty(dateString)) {
                date = getFormatter(format).parse(dateString);
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        return date;
    }

    /**
     * Drops every cached formatter, so the next getFormatter call rebuilds it with the current
     * default locale.
     */
    public static void clearCache() {
        formatterCache.clear();
    }

}
