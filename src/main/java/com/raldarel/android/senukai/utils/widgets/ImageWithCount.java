/*
 * Compound view that shows an icon with a numeric badge over it, inflated from a layout that
 * supplies a base frame, the icon and the count text. Setters forward to those inner views, and
 * click listeners are routed to the base frame rather than to this view.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import lt.onea.android.app.R;

public class ImageWithCount extends FrameLayout {
  public ImageView iconView;
  public TextView countView;
  public FrameLayout base;

  public ImageWithCount(Context context) {
    super(context);
    initialize(context);
  }

  public ImageWithCount(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public ImageWithCount(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  public ImageWithCount(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initialize(context);
  }

  public void setBadgeBackgroundResource(@DrawableRes int resId) {
    countView.setBackgroundResource(resId);
  }

  public void setCount(int count) {
    countView.setText(String.valueOf(count));
    // A count of zero or below hides the badge as GONE, so it takes no space; 3 shows "3", while 0
    // hides it.
    countView.setVisibility(count > 0 ? VISIBLE : GONE);
    requestLayout();
  }

  public void disableClick() {
    base.setClickable(false);
    // Resource id 0 clears the base's background drawable.
    base.setBackgroundResource(0);
  }

  public void setDrawable(Drawable drawable) {
    iconView.setImageDrawable(drawable);
  }

  public void setIconResource(@DrawableRes int iconRes) {
    iconView.setImageResource(iconRes);
  }

  public void setImagePadding(int iconPadding) {
    iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
  }

  @Override
  public void onDetachedFromWindow() {
    // Stops any badge animation still running, so it does not continue after detach.
    countView.animate().cancel();
    super.onDetachedFromWindow();
  }

  private void initialize(Context context) {
    inflate(context, R.layout.layout_image_with_count, this);
    base = findViewById(R.id.base);
    iconView = findViewById(R.id.icon_iv);
    countView = findViewById(R.id.count_tv);
  }

  @Override
  public void setOnClickListener(View.OnClickListener l) {
    // Base is assigned in initialize, so calls arriving before that, such as from the superclass
    // constructor, are ignored instead of failing.
    if (base != null) base.setOnClickListener(l);
  }
}
