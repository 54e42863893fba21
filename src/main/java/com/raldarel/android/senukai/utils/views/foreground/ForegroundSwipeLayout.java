package com.raldarel.android.senukai.utils.views.foreground;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.swipe.SwipeLayout;

/**
 * A SwipeLayout whose foreground drawable (setForeground) is drawn over the whole row, its
 * swiped surface and revealed actions alike.
 */
public class ForegroundSwipeLayout extends SwipeLayout {

    public ForegroundSwipeLayout(Context context) {
        super(context);
    }

    public ForegroundSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundSwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
