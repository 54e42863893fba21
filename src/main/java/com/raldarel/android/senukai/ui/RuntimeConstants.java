package com.raldarel.android.senukai.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Values that depend on the device, read from the given context's display metrics.
 */
public class RuntimeConstants {

    private final float oneDp;

    public RuntimeConstants(Context context) {
        oneDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());
    }

    /**
     * One density-independent pixel in pixels.
     */
    public float getOneDP() {
        return oneDp;
    }
}
