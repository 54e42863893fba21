/*
 * Keeps the app's persistent client state in the default SharedPreferences file: session tokens
 * and login flags, user and cart identifiers, UI choices, consent flags, counters, and whole
 * objects stored as Gson JSON. Every instance reads and writes the same file, so wrappers made by
 * separate getInstance calls see each other's values. Every write goes through commit(), which
 * saves synchronously and blocks the calling thread until the file is written. clearSessionData
 * resets the session-related subset of keys, and getRetailAccessToken joins a string from the
 * native library with a hash of the current date.
 */
package com.raldarel.android.senukai.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.ui.products.ProductsFragment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lt.onea.android.app.R;

import timber.log.Timber;

public class Prefs {

    // Loads the native library backing the native methods of this class.
    static {
        try {
            System.loadLibrary("native-lib");
        } catch (UnsatisfiedLinkError e) {
            // A missing library is only logged, so the class still loads; calling signatureFromJNI
            // or getRetailSecret then throws UnsatisfiedLinkError.
            Timber.e(e);
        }
    }

    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Built with the adapters from AutoValueGsonTypeAdapterFactory; putObject and getCustomObject
     * both use this instance, so objects are written and read back with the same configuration.
     */
    public final Gson gson;

    @Nullable
    public native String signatureFromJNI(@NonNull Context context);

    /**
     * Resolved in native-lib; getRetailAccessToken uses its result as the leading part of the
     * token.
     */
    public native String getRetailSecret(@NonNull Context context);

    public Prefs(final Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
        this.gson =
                new GsonBuilder().registerTypeAdapterFactory(AutoValueGsonTypeAdapterFactory.create())
                        .create();
    }

    /**
     * Creates a new wrapper on every call; nothing is cached here because all state lives in the
     * preference file.
     */
    public static Prefs getInstance(Context context) {
        return new Prefs(context);
    }

    /**
     * Maps user id 0, which is both the default and the cleared value, to null; e.g. a stored 0
     * gives null and 42 gives "42".
     */
    public String getUserIdString() {
        long userId = getUserId();
        return userId != 0L ? String.valueOf(userId) : null;
    }

    @SuppressLint("ApplySharedPref")
    public void setPrimaryListId(long id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_PRIMARY_LIST_ID, id);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setPrimaryCartId(long id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_PRIMARY_CART_ID, id);
        editor.commit();
    }

    /**
     * Resets the tokens, login and guest flags, user id, user token and email, primary list id and
     * both consent flags. The cart product count, cart dirty flag, primary cart id, language,
     * onboarding, feedback, purchase count and stored settings are kept. Each setter commits on
     * its own, so this is eleven separate writes, not one atomic edit.
     */
    public void clearSessionData() {
        setAccessToken(null);
        setRefreshToken(null);
        setCartToken(null);
        setLoggedIn(false);
        setGuest(false);
        setUserId(0);
        setUserToken(null);
        setUserEmail(null);
        setPrimaryListId(0);
        setConsentRequired(false);
        setConsentDesirable(false);
    }

    // Falls back to the Android ID when the identifier lookup fails.
    @NonNull
    public String getDeviceToken() {
        try {
            // getAdvertisingIdInfo blocks while it talks to Google Play services; only the three
            // exceptions caught below lead to the fallback, and any other exception reaches the
            // caller.
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (IOException exception) {
            exception.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException exception) {
            exception.printStackTrace();
        } catch (GooglePlayServicesRepairableException exception) {
            exception.printStackTrace();
        }

        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("ApplySharedPref")
    public void setFeedbackProvided(boolean providedFeedback) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_FEEDBACK_PROVIDED, providedFeedback);
        editor.commit();
    }

    public boolean isFeedbackProvided() {
        return preferences.getBoolean(KEY_FEEDBACK_PROVIDED, false);
    }

    @SuppressLint("ApplySharedPref")
    public void setOnboardingRequired(boolean onboardingRequired) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_ONBOARDING_REQUIRED, onboardingRequired);
        editor.commit();
    }

    public boolean isOnboardingRequired() {
        // Defaults to true, so a fresh install with nothing stored is treated as needing
        // onboarding.
        return preferences.getBoolean(KEY_ONBOARDING_REQUIRED, true);
    }

    public String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public boolean isTablet() {
        // Reads the isTablet boolean resource, whose value the resource system picks for the
        // current configuration; a null context yields false.
        return context != null && context.getResources().getBoolean(R.bool.isTablet);
    }

    @SuppressLint("ApplySharedPref")
    public void setSelectedLanguageCode(String code) {
        preferences.edit().putString(KEY_APPLICATION_LANGUAGE, code).commit();
    }

    public String getSelectedLanguageCode() {
        // Falls back to "lt" while no language has been chosen; getLocale builds its Locale from
        // this value.
        return preferences.getString(KEY_APPLICATION_LANGUAGE, "lt");
    }

    @SuppressLint("ApplySharedPref")
    public void setLoggedIn(boolean loggedIn) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_LOGGED_IN, loggedIn);
        editor.commit();
    }

    public String getRefreshToken() {
        return preferences.getString(KEY_REFRESH_TOKEN, null);
    }

    @SuppressLint("ApplySharedPref")
    public void setRefreshToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_REFRESH_TOKEN, token);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setAccessToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_ACCESS_TOKEN, token);
        editor.commit();
    }

    /**
     * Defaults to 0 and is not reset by clearSessionData.
     */
    public int getCartProductCount() {
        return preferences.getInt(KEY_CART_PRODUCT_COUNT, 0);
    }

    @SuppressLint("ApplySharedPref")
    public void setCartProductCount(int count) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_CART_PRODUCT_COUNT, count);
        editor.commit();
    }

    public String getCartToken() {
        return preferences.getString(KEY_CART_TOKEN, null);
    }

    @SuppressLint("ApplySharedPref")
    public void setCartToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_CART_TOKEN, token);
        editor.commit();
    }

    public boolean isCartDirty() {
        // Defaults to true, so with nothing stored the cart counts as dirty.
        return preferences.getBoolean(KEY_IS_CART_DIRTY, true);
    }

    @SuppressLint("ApplySharedPref")
    public void setCartDirty(boolean dirty) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_IS_CART_DIRTY, dirty);
        editor.commit();
    }

    /**
     * 0 is both the default and the value clearSessionData writes, and getUserIdString treats it
     * as no user.
     */
    public long getUserId() {
        return preferences.getLong(KEY_USER_ID, 0);
    }

    public boolean isGuest() {
        return preferences.getBoolean(KEY_GUEST, false);
    }

    @Nullable
    public String getUserToken() {
        return preferences.getString(KEY_USER_TOKEN, null);
    }

    @SuppressLint("ApplySharedPref")
    public void setUserToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_USER_TOKEN, token);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setUserId(long userId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_USER_ID, userId);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setUserEmail(String userEmail) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_USER_EMAIL, userEmail);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setGuest(boolean guest) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_GUEST, guest);
        editor.commit();
    }

    public void setProductListDisplayType(ProductsFragment.DisplayType displayType) {
        SharedPreferences.Editor editor = preferences.edit();
        // Saves the constant's toString form; getProductListDisplayType reads it back with
        // valueOf, which only matches while toString returns the constant name, as Enum's default
        // does.
        editor.putString(KEY_LIST_DISPLAY_TYPE, displayType.toString());
        editor.commit();
    }

    public ProductsFragment.DisplayType getProductListDisplayType() {
        String defaultValue = ProductsFragment.DisplayType.LIST.toString();
        String value = preferences.getString(KEY_LIST_DISPLAY_TYPE, defaultValue);

        // A stored value that valueOf rejects, such as an unknown name, falls back to LIST instead
        // of throwing.
        try {
            return ProductsFragment.DisplayType.valueOf(value);
        } catch (Exception exception) {
            return ProductsFragment.DisplayType.LIST;
        }
    }

    /**
     * Keys in the default preference file; changing a key string leaves values saved under the old
     * one unread.
     */
    public static final String KEY_LIST_DISPLAY_TYPE = "list.display.type";

    public static final String KEY_LOGGED_IN = "account.logged.in";
    public static final String KEY_ACCESS_TOKEN = "account.access.token";
    public static final String KEY_REFRESH_TOKEN = "account.refresh.token";

    public static final String KEY_ONBOARDING_REQUIRED = "prefs.application.onboarding.required";
    public static final String KEY_FEEDBACK_PROVIDED = "prefs.application.feedback.provided";

    public static final String KEY_CART_PRODUCT_COUNT = "cart.product.count";
    public static final String KEY_CART_TOKEN = "cart.token";

    public static final String KEY_USER_ID = "account.user.id";
    public static final String KEY_GUEST = "account.guest";

    private static final String KEY_USER_TOKEN = "account.user.token";
    public static final String KEY_USER_EMAIL = "account.user.email";
    public static final String KEY_PRIMARY_LIST_ID = "list.primary.id";
    private static final String KEY_PRIMARY_CART_ID = "cart.primary.id";
    private static final String KEY_APPLICATION_LANGUAGE = "prefs.application.language.short";
    /**
     * Key for the Settings object, stored as JSON by setSettings and read by getSettings.
     */
    private static final String ACCOUNT_SETTINGS = "account.settings";

    private static final String KEY_IS_CART_DIRTY = "cart.dirty";

    /**
     * Holds the int hash of the last closed info panel message; the getter returns 0 when nothing
     * has been stored.
     */
    private static final String KEY_LAST_CLOSED_INFO_PANEL_MESSAGE_HASH =
            "info.panel.last.closed.hash";

    public String getServerUrl() {
        // Only development builds honour an address saved by setServerUrl, falling back to the
        // fixed one when none is stored; other builds ignore the stored value entirely.
        return Utils.isDevelopment()
                ? preferences.getString(SERVER_URL_KEY, "https://mobile-api.shop.example")
                : "https://mobile-api.shop.example";
    }

    public void setServerUrl(String url) {
        preferences.edit().putString(SERVER_URL_KEY, url).commit();
    }

    private static final String SERVER_URL_KEY = "server.url";

    public Locale getLocale() {
        String languageCode = getSelectedLanguageCode();
        // With nothing stored, this builds a Locale from "lt" and the country that
        // Language.getCountry returns for it.
        return new Locale(languageCode, Language.getCountry(languageCode));
    }

    public String getRetailAccessToken() {
        // Joins the native-lib string with HashCodeUtil.md5 of today's date in yyyyMMdd form. The
        // date is computed in the device's default time zone, so the token changes at local
        // midnight.
        String secret = getRetailSecret(context);
        Date today = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = TimeUtils.getFormatter("yyyyMMdd");
        String dateAsString = formatter.format(today.getTime());
        String token = secret + HashCodeUtil.md5(dateAsString);
        return  token;
    }

    @SuppressLint("ApplySharedPref")
    public void setLastClosedInfoPanelMessageHash(int hash) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_LAST_CLOSED_INFO_PANEL_MESSAGE_HASH, hash);
        editor.commit();
    }

    @Nullable
    public int getLastClosedInfoPanelMessageHash() {
        return preferences.getInt(KEY_LAST_CLOSED_INFO_PANEL_MESSAGE_HASH, 0);
    }

    @SuppressLint("ApplySharedPref")
    public void setConsentRequired(boolean required) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_CONSENT_REQUIRED, required);
        editor.commit();
    }

    /**
     * Both consent flags default to false and are cleared by clearSessionData.
     */
    public boolean isConsentRequired() {
        return preferences.getBoolean(KEY_CONSENT_REQUIRED, false);
    }

    @SuppressLint("ApplySharedPref")
    public void setConsentDesirable(boolean desirable) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_CONSENT_DESIRABLE, desirable);
        editor.commit();
    }

    public boolean isConsentDesirable() {
        return preferences.getBoolean(KEY_CONSENT_DESIRABLE, false);
    }

    public static final String KEY_PURCHASE_COUNT = "purchase.count";
    private static final String KEY_CONSENT_REQUIRED = "consent.required";
    private static final String KEY_CONSENT_DESIRABLE = "consent.desirable";

    public int getPurchaseCount() {
        return preferences.getInt(KEY_PURCHASE_COUNT, 0);
    }

    @SuppressLint("ApplySharedPref")
    public void incrementPurchaseCount() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_PURCHASE_COUNT, getPurchaseCount() + 1);
        editor.commit();
    }

    @Nullable
    public com.raldarel.android.senukai.data.models.response.settings.Settings getSettings() {
        return getCustomObject(ACCOUNT_SETTINGS,
                com.raldarel.android.senukai.data.models.response.settings.Settings.class);
    }

    @SuppressLint("ApplySharedPref")
    public void setSettings(com.raldarel.android.senukai.data.models.response.settings.Settings settings) {
        putObject(ACCOUNT_SETTINGS, settings);
    }

    /**
     * Serializes with the shared Gson instance and stores the JSON string under key; a null object
     * or a null or empty key is rejected before anything is written.
     */
    public void putObject(String key, Object object) {
        if (object == null) {
            throw new IllegalArgumentException("object is null");
        }

        if (key == null || key.equals("")) {
            throw new IllegalArgumentException("key is empty or null");
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, gson.toJson(object));
        editor.commit();
    }

    @Nullable
    public <T> T getCustomObject(String key, Class<T> valueClass) {
        String storagedObject = preferences.getString(key, null);

        if (storagedObject == null) {
            return null;
        }

        try {
            return gson.fromJson(storagedObject, valueClass);
        } catch (Exception e) {
            throw new IllegalArgumentException("Object storaged with key " + key + " is instanceof other class");
        }
    }

}
