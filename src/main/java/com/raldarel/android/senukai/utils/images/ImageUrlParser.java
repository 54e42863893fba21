/*
 * Builds an image URL by appending query parameters for width, height and an optional operation to
 * a base URL; the overloads all lead to one method that joins "key=value" pairs with "&" and puts
 * "?" in front.
 */
package com.raldarel.android.senukai.utils.images;

public class ImageUrlParser {

    public static String parse(String url, int width, int height) {
        return parse(url, width, height, null);
    }

    public static String parse(String url, int width, int height, String operation) {
        // With no positive size, the URL comes back unchanged and any operation is dropped as
        // well.
        if (width <= 0 && height <= 0) { return url; }

        String arguments = "";
        if (width > 0) {
            arguments += getArgument("w", width);
        }
        if (height > 0) {
            arguments += arguments.length() > 0 ? "&" + getArgument("h", height)
                : getArgument("h", height);
        }
        if (operation != null) {
            arguments += arguments.length() > 0 ? "&" + getArgument("op", operation)
                : getArgument("op", operation);
        }
        // Example: parse("a.jpg", 200, 0, "crop") gives "a.jpg?w=200&op=crop".
        arguments = arguments.length() > 0 ? "?" + arguments : "";
        url += arguments;
        return url;
    }

    private static String getArgument(String key, long value) {
        return getArgument(key, String.valueOf(value));
    }

    private static String getArgument(String key, int value) {
        return getArgument(key, String.valueOf(value));
    }

    private static String getArgument(String key, String value) {
        return key + "=" + value;
    }
}
