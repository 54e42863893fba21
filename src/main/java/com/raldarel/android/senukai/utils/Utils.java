package com.raldarel.android.senukai.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.text.HtmlCompat;

import com.raldarel.android.senukai.utils.images.ImageUrlParser;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Utils {

    /**
     * This build is a development build: it offers Developer options and reads the server address
     * that they set.
     */
    public static boolean isDevelopment() {
        return true;
    }

    // region Images

    public static void loadImage(Context context, String url, ImageView imageView) {
        request(url, 0, null).into(imageView);
    }

    /**
     * Asks the server for the image scaled to fit size by size pixels.
     */
    public static void loadImage(Context context, String url, int size, ImageView imageView) {
        request(url, size, null).into(imageView);
    }

    /**
     * The request carries tag, unless it is empty, so requests can be paused and resumed together.
     */
    public static void loadImage(Context context, String url, int size, ImageView imageView, String tag) {
        RequestCreator request = request(url, size, null);
        if (!TextUtils.isEmpty(tag)) {
            request.tag(tag);
        }
        request.into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, Drawable placeholder) {
        request(url, 0, null).placeholder(placeholder).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView,
                                 @DrawableRes int placeholder, @DrawableRes int error) {
        request(url, 0, null).placeholder(placeholder).error(error).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, Callback callback) {
        request(url, 0, null).into(imageView, callback);
    }

    /**
     * operation, such as "thumbnail", is the server's image operation; null asks for none.
     */
    public static void loadImage(Context context, String url, int size, String operation, ImageView imageView) {
        request(url, size, operation).into(imageView);
    }

    /**
     * An empty url loads nothing and leaves the placeholder, if any, in the view.
     */
    private static RequestCreator request(String url, int size, String operation) {
        if (TextUtils.isEmpty(url)) {
            return Picasso.get().load((String) null);
        }
        return Picasso.get().load(ImageUrlParser.parse(url, size, size, operation));
    }

    // endregion

    // region Sizes

    public static int convertDp2Pixels(Context context, int dp) {
        return convert2Pixels(context, dp, TypedValue.COMPLEX_UNIT_DIP);
    }

    /**
     * unit is one of TypedValue's COMPLEX_UNIT_ values.
     */
    public static int convert2Pixels(Context context, int value, int unit) {
        return (int) TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    // endregion

    // region Keyboard

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Makes a touch on view, or on any of its views that is not a text field, hide the keyboard.
     */
    public static void initTouchOutsideEditText(View view, Activity activity) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new SwitchTouchListener(0, activity));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                initTouchOutsideEditText(group.getChildAt(i), activity);
            }
        }
    }

    /**
     * Hides the keyboard and lets the touch go on to the view.
     */
    public static boolean handleTouch(Context context, View view, MotionEvent event) {
        hideSoftKeyboard(context, view);
        return false;
    }

    // endregion

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // region Strings

    /**
     * Replaces the value of each named parameter in text with "***", e.g. "username=a&password=b"
     * masked for "password" gives "username=a&password=***".
     */
    public static String maskUrlParams(String text, String... names) {
        if (text == null) {
            return null;
        }
        for (String name : names) {
            Matcher matcher = Pattern.compile("(\\b" + Pattern.quote(name) + "=)[^&\\s]*").matcher(text);
            text = matcher.replaceAll("$1***");
        }
        return text;
    }

    public static Spanned fromHtml(String html) {
        if (html == null) {
            return new SpannedString("");
        }
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static String capitalizeFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static String[] toArray(List<String> list) {
        return list.toArray(new String[0]);
    }

    // endregion

    /**
     * Blends two colours channel by channel; ratioOfFirst 1 gives first, 0 gives second.
     */
    public static int mixTwoColors(int first, int second, float ratioOfFirst) {
        float ratioOfSecond = 1 - ratioOfFirst;
        return Color.argb(
                (int) (Color.alpha(first) * ratioOfFirst + Color.alpha(second) * ratioOfSecond),
                (int) (Color.red(first) * ratioOfFirst + Color.red(second) * ratioOfSecond),
                (int) (Color.green(first) * ratioOfFirst + Color.green(second) * ratioOfSecond),
                (int) (Color.blue(first) * ratioOfFirst + Color.blue(second) * ratioOfSecond));
    }

    public static boolean nonNull(Object object) {
        return object != null;
    }

    // region Intents

    public static void openPlayStore(Context context) {
        openPlayStore(context, context.getPackageName());
    }

    /**
     * Opens the app's store page in the store app, or in the browser when there is no store app.
     */
    public static void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Opens url in the app packageName; throws ActivityNotFoundException when it is not installed.
     */
    public static void openViewIntent(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    // endregion

    public static void setWindowBrightness(Window window, float brightness) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = brightness;
        window.setAttributes(params);
    }

    /**
     * The address url leads to after its redirects. It blocks on the network.
     */
    public static String getActualUrl(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.request().url().toString();
        }
    }
}
