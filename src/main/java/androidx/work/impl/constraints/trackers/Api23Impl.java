/*
 * Wraps three framework calls that first appear in API level 23: resolving a color list through a
 * context's theme, setting StaticLayout line spacing, and fetching the WindowManager by class.
 * Callers need an SDK check before use.
 */
package androidx.work.impl.constraints.trackers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.StaticLayout;
import android.view.WindowManager;

import lt.onea.android.app.R;

public final class Api23Impl {
    public static ColorStateList getColorStateList(Context context) {
        int colorRes = R.color.s_dark_gray_90p;
        return context.getColorStateList(colorRes);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static Object getWindowManager(Context context) {
        return context.getSystemService(WindowManager.class);
    }
}
