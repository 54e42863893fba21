package androidx.work.impl.constraints.trackers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.StaticLayout;
import android.view.WindowManager;

import lt.onea.android.app.R;

public final class a_2 {
    /**
     * Context.getColorStateList(int) requires API 23 or higher.
     */
    public static ColorStateList a(Context context) {
        int colorRes = R.color.s_dark_gray_90p;
        return context.getColorStateList(colorRes);
    }

    /**
     * Argument order matters: the additive spacing comes first, then the multiplier.
     */
    public static void e(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    /**
     * The class-based getSystemService overload requires API 23 or higher.
     */
    public static Object c(Context context) {
        return context.getSystemService(WindowManager.class);
    }
}
