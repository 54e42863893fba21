/*
 * Checkbox that draws a tick image as its button. It uses plain checked and unchecked drawables
 * for direct state changes, and plays animated vector drawables on toggle. setCheckedSilent
 * changes the state without notifying the listener; the class keeps a copy of the listener so it
 * can put it back.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.raldarel.android.senukai.utils.ResourceUtils;

import lt.onea.android.app.R;

public class TickCheckbox extends AppCompatCheckBox {

  public AnimatedVectorDrawableCompat checkedDrawable;
  public AnimatedVectorDrawableCompat uncheckedDrawable;
  public CompoundButton.OnCheckedChangeListener checkedChangeListener;

  public TickCheckbox(Context context) {
    super(context);
    init();
  }

  public TickCheckbox(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TickCheckbox(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // Matches the static image to the initial checked state.
    setButtonDrawable(ResourceUtils.getDrawable(getContext(), isChecked()
        ? R.drawable.ic_tick_checkbox_active
        : R.drawable.ic_tick_checkbox_inactive));

    ResourceUtils.setBackground(this, R.drawable.input_background_normal);

    checkedDrawable =
        AnimatedVectorDrawableCompat.create(
            getContext(), R.drawable.av_tick_checkbox_on);
    uncheckedDrawable =
        AnimatedVectorDrawableCompat.create(
            getContext(), R.drawable.av_tick_checkbox_off);
  }

  private void setCheckedAnimated(boolean checked) {
    // If either animation could not be created, only the state changes and the button image is
    // left as it was.
    if (checkedDrawable != null && uncheckedDrawable != null) {
      if (checked != isChecked()) {
        AnimatedVectorDrawableCompat drawable;
        if (checked) {
          drawable = checkedDrawable;
        } else {
          drawable = uncheckedDrawable;
        }

        setButtonDrawable(drawable);
        drawable.start();
      }

    }
    // Calls the superclass directly, so the overridden setChecked does not replace the running
    // animation with a static image.
    super.setChecked(checked);
  }

  @Override
  public void setChecked(boolean checked) {
    setButtonDrawable(
        ResourceUtils.getDrawable(
            getContext(), checked ? R.drawable.ic_tick_checkbox_active : R.drawable.ic_tick_checkbox_inactive));

    super.setChecked(checked);
  }

  public void setCheckedSilent(boolean checked, boolean animate) {
    // The superclass method is used so that the stored listener survives and can be restored
    // below.
    super.setOnCheckedChangeListener(null);
    if (animate) {
      setCheckedAnimated(checked);
    } else {
      setChecked(checked);
    }
    super.setOnCheckedChangeListener(checkedChangeListener);
  }

  @Override
  public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    super.setOnCheckedChangeListener(listener);
    // Kept so that setCheckedSilent can reattach it.
    this.checkedChangeListener = listener;
  }

  @Override
  public void toggle() {
    // Taps go through toggle, so changes made by the user animate, while setChecked does not.
    setCheckedAnimated(!isChecked());
  }
}
