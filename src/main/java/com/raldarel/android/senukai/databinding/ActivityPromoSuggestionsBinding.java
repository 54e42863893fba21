/*
 * Abstract binding of the promo suggestions screen. It keeps the chip group and the list found by
 * id and stores the presenter variable. Its static inflate and bind entry points both pass the
 * activity_promo_suggestions layout id and, unless given a component, use the default binding
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter;

import lt.onea.android.app.R;

/**
 * Binding for activity_promo_suggestions. Its variable is the presenter, whose LiveData drive the
 * count text, the clear button, the refresh spinner and the loading bar.
 */
public abstract class ActivityPromoSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public PromoSuggestionsPresenter mPresenter;

  public ActivityPromoSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding stores the presenter, marks it dirty and requests a rebind; this base
   * only declares the setter.
   */
  public abstract void setPresenter(@Nullable PromoSuggestionsPresenter presenter);

  @Nullable
  public PromoSuggestionsPresenter getPresenter() {
    // Returns whatever presenter was last set, and null before any call to setPresenter.
    return mPresenter;
  }

  @NonNull
  public static ActivityPromoSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument form is the one place the layout
    // id is used for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromoSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoSuggestionsBinding>inflateInternal(inflater, R.layout.activity_promo_suggestions, root, attachToRoot, component);
  }

  public static ActivityPromoSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind is asked for this layout id, and the cast assumes the view was built from
    // activity_promo_suggestions.
    return (ActivityPromoSuggestionsBinding)bind(component, view, R.layout.activity_promo_suggestions);
  }
}
