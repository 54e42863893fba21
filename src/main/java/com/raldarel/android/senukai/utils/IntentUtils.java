/*
 * Builds Android intents for dialling, e-mail, sharing, maps and the app store, and starts them on
 * the given context. It also checks whether any activity can take an intent, and reads a numeric
 * id from a deep link's path.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntentUtils {

    /**
     * Opens the dialer with number, given plain or as a "tel:" link.
     */
    public static void dialNumber(Context context, String number) {
        // "123" becomes "tel:123", while "tel:123" is passed through as it is.
        String uri = number.startsWith("tel:") ? number : "tel:" + number;
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // The bare "mailto:" URI limits ACTION_SENDTO to e-mail apps; the address goes in
        // EXTRA_EMAIL as a one-item array.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }

    public static void shareUrl(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser, titled with title, lets the user pick a target each time rather than using
        // a default app.
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void openMap(Context context, double latitude, double longitude) {
        // Locale.US keeps '.' as the decimal mark: 54.5 prints as "54.500000". A locale using ','
        // would add extra commas to the "lat,lng" pair.
        String position = String.format(Locale.US, "%f,%f", latitude, longitude);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position)));
    }

    public static void openMarket(Context context, String packageName) {
        Utils.openPlayStore(context, packageName);
    }

    public static boolean isIntentResolverAvailable(Context context, Intent intent) {
        // With flags 0 every matching activity is listed; the result is true when at least one
        // exists.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * The id that a deep link ends with: the leading digits of its last path segment, as in
     * ".../products/123-drill" or ".../promotions/45"; 0 when there is none.
     */
    public static long getIdFromIntentUri(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        String segment = uri == null ? null : uri.getLastPathSegment();
        if (segment == null) {
            return 0;
        }
        Matcher matcher = Pattern.compile("^\\d+").matcher(segment);
        // Only digits at the start of the segment count, so "drill-123" gives 0.
        return matcher.find() ? Long.parseLong(matcher.group()) : 0;
    }
}
