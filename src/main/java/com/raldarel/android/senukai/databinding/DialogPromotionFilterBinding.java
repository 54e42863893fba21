/*
 * Holds the promotion filter dialog's three click listeners and its filter container, and inflates
 * or binds dialog_promotion_filter. The container is exposed directly for callers to fill. The
 * listeners reach their buttons only through the setters and the subclass's binding pass.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

/**
 * Binding for dialog_promotion_filter: back, clear and apply buttons bound to their listeners,
 * and the container the filter rows are added to.
 */
public abstract class DialogPromotionFilterBinding extends ViewDataBinding {
  /**
   * Taken from the view with id filter_container. No binding pass touches it, so whoever holds the
   * binding manages its children.
   */
  @NonNull
  public final LinearLayout filterContainer;

  /**
   * Read during the binding pass. A direct assignment sets no dirty bit, so use
   * setOnApplyClickListener to have the button updated.
   */
  @Bindable
  public View.OnClickListener mOnApplyClickListener;

  @Bindable
  public View.OnClickListener mOnBackClickListener;

  @Bindable
  public View.OnClickListener mOnClearClickListener;

  public DialogPromotionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
  }

  public abstract void setOnApplyClickListener(@Nullable View.OnClickListener onApplyClickListener);

  public abstract void setOnBackClickListener(@Nullable View.OnClickListener onBackClickListener);

  public abstract void setOnClearClickListener(@Nullable View.OnClickListener onClearClickListener);

  @NonNull
  public static DialogPromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the chip factories, this one accepts a parent and attachToRoot and passes both
    // through to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionFilterBinding>inflateInternal(inflater, R.layout.dialog_promotion_filter, root, attachToRoot, component);
  }

  public static DialogPromotionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotionFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_promotion_filter.
    return (DialogPromotionFilterBinding)bind(component, view, R.layout.dialog_promotion_filter);
  }
}
