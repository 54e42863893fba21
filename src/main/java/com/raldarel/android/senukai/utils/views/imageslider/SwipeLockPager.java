/*
 * Extends the infinite pager with a switch that blocks swiping, and with touch handling that keeps
 * horizontal drags inside the pager while letting taps through as clicks. A GestureDetector counts
 * movement as horizontal when its x part outweighs its y part, and onInterceptTouchEvent uses that
 * to take over drags. The touch listener hands control back to the parent on finger-up or cancel,
 * and turns releases that are not horizontal flings into performClick.
 */
package com.raldarel.android.senukai.utils.views.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.raldarel.android.senukai.utils.views.infinitepager.InfiniteViewPager;

public class SwipeLockPager extends InfiniteViewPager {
    /**
     * When false, touches are swallowed and nothing is intercepted; ImageSlider clears it when
     * there are fewer than two images.
     */
    private boolean pagingEnabled = true;

    private GestureDetector gestureDetector;

    public SwipeLockPager(Context context) {
        super(context);
        init(context);
    }

    public SwipeLockPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A drag counts as a swipe only when it moves more sideways than up or down, for
                // example dx 12 against dy 5.
                return Math.abs(distanceX) > Math.abs(distanceY);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return Math.abs(velocityX) > Math.abs(velocityY);
            }
        });
        setOnTouchListener(
                (v, event) -> handleTouch(this, v, event));
    }

    public static boolean handleTouch(SwipeLockPager pager, View v, MotionEvent event) {
                    // Lifting or cancelling gives interception back to the parent that
                    // onInterceptTouchEvent blocked on touch-down.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Only the release is fed to the detector here; unless the detector
                        // reports a horizontal fling, the release is treated as a tap.
                        if (!pager.gestureDetector.onTouchEvent(event)) {
                            pager.performClick();
                        }
                    }
                    // The pager does not override onTouchEvent, so this is the pager's own handling.
                    // With paging disabled, the touch is consumed without being handled.
                    return !pager.pagingEnabled || pager.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Claims the gesture on touch-down so scrolling parents cannot take it before the
            // direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // With paging disabled, nothing is intercepted and neither the detector nor super is fed.
        return pagingEnabled && (gestureDetector.onTouchEvent(ev)
                || super.onInterceptTouchEvent(ev));
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
