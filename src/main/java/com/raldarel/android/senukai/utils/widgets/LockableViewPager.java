/*
 * ViewPager whose swiping can be switched off. While locked it neither intercepts nor handles
 * touch events, so gestures stop changing pages.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {

  public boolean locked = false;

  public LockableViewPager(Context context) {
    super(context);
  }

  public LockableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isLocked() {
    return locked;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public void toggleLock() {
    locked = !locked;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (!locked) {
      try {
        // An IllegalArgumentException from the pager's touch handling is logged and treated as not
        // intercepting.
        return super.onInterceptTouchEvent(event);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return !locked && super.onTouchEvent(event);
  }
}
