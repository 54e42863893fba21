/*
 * Two drawable helpers: one draws a drawable into a new square ARGB_8888 bitmap of the given pixel
 * size and wraps it as a BitmapDrawable, and one tints a drawable with a color resource.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Px;

public class DrawableUtils {

    public static Drawable resizeDrawable(Context context, Drawable image, @Px int iconSize) {
        Bitmap b = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        // setBounds changes the passed drawable itself, so the caller's drawable keeps these
        // square bounds after the call.
        image.setBounds(0, 0, iconSize, iconSize);
        Canvas c = new Canvas(b);
        image.draw(c);

        return new BitmapDrawable(context.getResources(), b);
    }

    public static void tintDrawable(Context context, Drawable drawable, int color) {
        // The color argument is a resource id resolved through Resources.getColor, not a color
        // int. SRC_ATOP keeps the drawable's alpha and replaces its color.
        drawable.setColorFilter(
                new PorterDuffColorFilter(context.getResources().getColor(color), PorterDuff.Mode.SRC_ATOP));
    }
}
