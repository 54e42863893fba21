/*
 * Declares the chip's two bindable values, the click listener and the label text, and the
 * factories that inflate chip_product_filter without a parent. The concrete subclass stores the
 * values and pushes them into the chip.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

/**
 * Binding for chip_product_filter: a chip naming one active filter, whose tap and close icon both
 * go to onClickListener.
 */
public abstract class ChipProductFilterBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each binding pass. Assign it through setOnClickListener so the change
   * sets its dirty bit and gets rebound.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public String mText;

  public ChipProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ChipProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the app's default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipProductFilterBinding>inflateInternal(inflater, R.layout.chip_product_filter, null, false, component);
  }
}
