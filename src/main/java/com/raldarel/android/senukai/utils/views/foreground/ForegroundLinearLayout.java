package com.raldarel.android.senukai.utils.views.foreground;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that may carry a foreground drawable (android:foreground or setForeground), which
 * View draws over its children on API 23 and later.
 */
public class ForegroundLinearLayout extends LinearLayout {

    public ForegroundLinearLayout(Context context) {
        super(context);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
