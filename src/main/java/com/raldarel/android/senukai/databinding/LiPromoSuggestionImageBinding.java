/*
 * Holds the promotion suggestion row's image and name views, and stores the imageUrl and text
 * values that a subclass pushes into those views. The subclass passes the views in through the
 * constructor and implements the setters. The static inflate and bind methods either inflate the
 * layout or wrap an existing view. Both routes pass through the data binding library, which
 * returns the subclass instance.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

/**
 * Binding for li_promo_suggestion_image: the promotion picture, loaded from imageUrl, with text
 * laid over its bottom edge.
 */
public abstract class LiPromoSuggestionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  /**
   * Written by the subclass's setImageUrl. Read back unchanged by getImageUrl.
   */
  @Bindable
  public String mImageUrl;

  @Bindable
  public String mText;

  public LiPromoSuggestionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LiPromoSuggestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. The result is the same as calling the
    // deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiPromoSuggestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding made for it. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<LiPromoSuggestionImageBinding>inflateInternal(inflater, R.layout.li_promo_suggestion_image, root, attachToRoot, component);
  }

  public static LiPromoSuggestionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPromoSuggestionImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over a view hierarchy that is already inflated.
    return (LiPromoSuggestionImageBinding)bind(component, view, R.layout.li_promo_suggestion_image);
  }
}
