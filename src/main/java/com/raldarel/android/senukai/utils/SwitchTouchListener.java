/*
 * Routes a view's touch events to one of two static handlers chosen by the integer given at
 * construction, and returns that handler's boolean as the onTouch result, so the handler decides
 * whether the event is consumed. Kind 0 passes the target, cast to Context, to Utils.handleTouch;
 * every other kind casts it to SwipeLockPager.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.raldarel.android.senukai.utils.views.imageslider.SwipeLockPager;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public SwitchTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // kind selects which handler receives the target
        switch (kind) {
            case 0:
                return Utils.handleTouch((Context) target, v, event);
            default:
                // The target must match the kind's expected type; the cast happens on each touch,
                // so a mismatch only surfaces as a ClassCastException when the view is first
                // touched.
                return SwipeLockPager.handleTouch((SwipeLockPager) target, v, event);
        }
    }
}
