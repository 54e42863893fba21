/*
 * Loads and adjusts Android resources with null-tolerant helpers: drawables with a vector
 * fallback, optional caching in a caller-supplied map, tinting, dimensions, strings, scaled
 * bitmaps and view backgrounds. getDrawable is the base that the cached, tinted, bitmap and
 * background helpers build on. Tinted variants mutate the drawable before applying an SRC_IN
 * colour filter. The cache maps are owned by the caller, which decides their lifetime and
 * threading.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.Arrays;
import java.util.Map;

public class ResourceUtils {

    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        Drawable drawable;

        try {
            drawable = context.getDrawable(resId);
        } catch (Exception exception) {
            try {
                drawable = VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
            } catch (Exception fallbackException) {
                fallbackException.printStackTrace();
                return null;
            }
        }

        return drawable;
    }

    @Nullable
    public static Drawable getCachedDrawable(Context context,
                                             Map<Integer, Drawable> drawableCache,
                                             @DrawableRes int resId) {
        // Keyed by the raw resource id; a null result is not stored, so a failing id is retried on
        // every call.
        Drawable cachedDrawable = drawableCache.get(resId);

        if (cachedDrawable == null) {
            cachedDrawable = getDrawable(context, resId);

            if (cachedDrawable != null) {
                drawableCache.put(resId, cachedDrawable);
            }
        }

        return cachedDrawable;
    }

    @Nullable
    public static Drawable getTintedDrawable(Context context, @DrawableRes int resId,
                                             @ColorRes int tintResId) {
        // Resolves the colour resource to a colour int first, then delegates.
        return getTintedDrawableAlt(context, resId, ColorUtils.getColor(context, tintResId));
    }

    @Nullable
    public static Drawable getTintedDrawableAlt(Context context, @DrawableRes int resId,
                                                @ColorInt int tintColor) {
        Drawable drawable = getDrawable(context, resId);
        if (drawable != null) {
            // mutate() gives this drawable its own state, so the colour filter below does not
            // change other drawables loaded from the same resource.
            drawable = drawable.mutate();
        }
        // tintDrawable ignores null, so a failed load just returns null.
        tintDrawable(drawable, tintColor);
        return drawable;
    }

    @Nullable
    public static Drawable getCachedTintedDrawable(Context context,
                                                   Map<Integer, Drawable> drawableCache,
                                                   @DrawableRes int resId,
                                                   @ColorRes int tintResId) {
        // The key combines the resource id and the tint resource id through HashCodeUtil.hash, so
        // one drawable in two tints gets two entries.
        int cacheKey = HashCodeUtil.hash(23,
                Arrays.asList(resId, tintResId));
        Drawable cachedDrawable = drawableCache.get(cacheKey);

        if (cachedDrawable == null) {
            cachedDrawable = getTintedDrawable(context, resId, tintResId);

            if (cachedDrawable != null) {
                drawableCache.put(cacheKey, cachedDrawable);
            }
        }

        return cachedDrawable;
    }

    @Nullable
    public static Drawable getCachedTintedDrawableAlt(Context context,
                                                      Map<Integer, Drawable> drawableCache,
                                                      @DrawableRes int resId,
                                                      @ColorInt int tintColor) {
        // Same scheme as getCachedTintedDrawable, but keyed on the resolved colour int instead of
        // the colour resource id.
        int cacheKey = HashCodeUtil.hash(23,
                Arrays.asList(resId, tintColor));
        Drawable cachedDrawable = drawableCache.get(cacheKey);

        if (cachedDrawable == null) {
            cachedDrawable = getTintedDrawableAlt(context, resId, tintColor);

            if (cachedDrawable != null) {
                drawableCache.put(cacheKey, cachedDrawable);
            }
        }

        return cachedDrawable;
    }

    public static float getDimension(Context context, @DimenRes int resId) {
        // A null context gives 0 instead of throwing; the string helpers below give "" in the same
        // case.
        return context != null
                ? context.getResources().getDimension(resId)
                : 0f;
    }

    public static String getString(@Nullable Context context, @StringRes int resId) {
        return context != null
                ? context.getString(resId)
                : "";
    }

    public static String getString(@Nullable Context context,
                                   @StringRes int resId,
                                   Object... formatArgs) {
        return context != null
                ? context.getResources().getString(resId, formatArgs)
                : "";
    }

    public static Bitmap loadBitmap(Context context, @DrawableRes int resId,
                                    int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this only fills outWidth and outHeight without allocating
        // pixels.
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        options.inSampleSize = 1;
        // Doubles inSampleSize while the image at the next size still covers the target. Example:
        // a 1000x800 image for 200x200 takes 2 (500x400), takes 4 (250x200), rejects 8 (125x100),
        // so it decodes about 250x200 and scales that to 200x200.
        while (width > 0 && height > 0
                && options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        // A non-positive width or height keeps the decoded size instead of scaling.
        if (bitmap != null && width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        // Resources BitmapFactory cannot decode, such as vector drawables, give null and are
        // instead drawn onto a new ARGB_8888 bitmap of the requested size.
        if (bitmap == null) {
            Drawable drawable = ResourceUtils.getDrawable(context, resId);

            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.draw(canvas);
            }
        }

        return bitmap;
    }

    public static void tintDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            // SRC_IN paints the given colour only where the drawable has alpha, keeping its shape.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setBackgroundColorResource(View view, @ColorRes int resId) {
        if (view != null) {
            view.setBackgroundColor(ColorUtils.getColor(view.getContext(), resId));
        }
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setBackground(View view, @DrawableRes int resId) {
        // A null view is ignored; if the drawable cannot be loaded, the background is set to null,
        // which clears it.
        if (view != null) {
            Drawable background = ResourceUtils.getDrawable(view.getContext(), resId);
            setBackground(view, background);
        }
    }
}
