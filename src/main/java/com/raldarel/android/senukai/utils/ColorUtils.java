/*
 * Color helpers that tint a menu icon, parse color strings with a fallback and resolve color
 * resources, optionally memoized in a static map keyed by resource id. Null menus, missing items
 * and icon-less items are skipped. A null context gives 0, and an empty or unparseable string
 * gives the default color.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import timber.log.Timber;

public class ColorUtils {

    /**
     * This map is shared by every caller and never cleared, so each resource id keeps the first
     * nonzero value resolved for it.
     */
    public static final ArrayMap<Integer, Integer> colorCache = new ArrayMap<>();

    public static void tintMenuItem(@IdRes int menuItemId, Menu menu, int color) {
        if (menu == null) return;

        MenuItem item = menu.findItem(menuItemId);

        if (item == null) return;

        Drawable icon = item.getIcon();
        if (icon != null) {
            // mutate() gives this icon its own state, so the filter does not tint other users of
            // the same drawable resource.
            icon.mutate();
            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

    }

    public static int parseColor(@Nullable String color) {
        return parseColor(color, Color.BLACK);
    }

    public static int parseColor(@Nullable String color, int defaultColor) {
        // Null or empty strings skip parsing. A string that Color.parseColor rejects is logged and
        // also yields the default.
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                Timber.e(e, e.getMessage());
            }
        }

        return defaultColor;
    }

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorRes) {
        if (context == null) return 0;
        // Context.getColor exists from API 23 (M) onward. Older devices use the Resources method
        // instead.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getColor(colorRes) : context.getResources().getColor(colorRes);
    }

    @ColorInt
    public static int getColorCached(Context context, @ColorRes int colorRes) {
        if (context == null) return 0;
        int color = TypeUtils.firstNotNull(colorCache.get(colorRes), 0);
        // A cached 0 counts as a miss, so a resource that resolves to 0 (transparent) is looked up
        // again and written again on every call.
        if (color == 0) {
            color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getColor(colorRes) : context.getResources().getColor(colorRes);
            colorCache.put(colorRes, color);
        }

        return color;
    }
}
