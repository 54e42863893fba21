/*
 * Declares the suggestion chip's bindable listener and text, with getters. It also has factories
 * that either inflate chip_promotion_suggestion without a parent or bind an existing view of that
 * layout. The concrete subclass applies the values to the chip.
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
 * Binding for chip_promotion_suggestion: a chip showing text, whose tap and close icon both go to
 * onClickListener.
 */
public abstract class ChipPromotionSuggestionBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public String mText;

  public ChipPromotionSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setText(@Nullable String text);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value passed to setOnClickListener, whether or not the chip has been
    // updated with it yet.
    return mOnClickListener;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ChipPromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipPromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipPromotionSuggestionBinding>inflateInternal(inflater, R.layout.chip_promotion_suggestion, null, false, component);
  }

  public static ChipPromotionSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipPromotionSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from chip_promotion_suggestion and returns the binding for it,
    // cast to this type.
    return (ChipPromotionSuggestionBinding)bind(component, view, R.layout.chip_promotion_suggestion);
  }
}
