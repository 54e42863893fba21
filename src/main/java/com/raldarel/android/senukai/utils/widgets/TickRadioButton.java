/*
 * A radio button whose indicator is a tick drawable. The plain setChecked swaps between static
 * active and inactive images, and the two-argument setChecked plays an animated vector drawable
 * for the change. Every constructor calls init, which picks the static image for the starting
 * checked state, clears the background and loads both animated drawables once so each toggle
 * reuses them.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.raldarel.android.senukai.utils.ResourceUtils;

import lt.onea.android.app.R;

public class TickRadioButton extends AppCompatRadioButton {

  public AnimatedVectorDrawableCompat tickOnDrawable;
  public AnimatedVectorDrawableCompat tickOffDrawable;

  public TickRadioButton(Context context) {
    super(context);
    init();
  }

  public TickRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TickRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setButtonDrawable(ResourceUtils.getDrawable(getContext(), isChecked() ? R.drawable.ic_tick_radio_active
      : R.drawable.ic_tick_radio_inactive));
    ResourceUtils.setBackground(this, null);
    tickOnDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.av_tick_radio_on);
    tickOffDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.av_tick_radio_off);
  }

  @Override
  public void setChecked(boolean checked) {
    // The image is chosen from the requested value, not from isChecked(), so it matches the new
    // state before super.setChecked stores it.
    setButtonDrawable(ResourceUtils.getDrawable(getContext(), checked ? R.drawable.ic_tick_radio_active
      : R.drawable.ic_tick_radio_inactive));
    super.setChecked(checked);
  }

  public void setChecked(boolean checked, boolean animated) {
    if (!animated) {
      setChecked(checked);
      return;
    }
    // Nothing happens when either animated drawable failed to load or the state would not change,
    // so no animation plays for a no-op; in both cases the checked state is left as it is.
    if (tickOnDrawable == null || tickOffDrawable == null || checked == isChecked()) {
      return;
    }
    AnimatedVectorDrawableCompat tickDrawable;
    if (checked) {
      tickDrawable = tickOnDrawable;
    } else {
      tickDrawable = tickOffDrawable;
    }
    setButtonDrawable(tickDrawable);
    tickDrawable.start();
    // This calls super.setChecked directly rather than the override, which would immediately
    // replace the running animated drawable with the static image.
    super.setChecked(checked);
  }
}
