/*
 * Holds the two views of a small promotion banner row so that calling code can fill in the name
 * and the thumbnail itself. The static inflate and bind methods either inflate this layout or wrap
 * an existing view. The shorter overloads pass the default binding component on to the deprecated
 * forms, which take it explicitly.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

/**
 * Binding for li_promotion_small_banner. It has no variables, only the thumbnail and the name.
 */
public abstract class LiPromotionSmallBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView thumbnail;

  /**
   * The subclass supplies both views after mapping them by id. _localFieldCount is the number of
   * observed fields; the subclass passes 0.
   */
  public LiPromotionSmallBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static LiPromotionSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiPromotionSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates li_promotion_small_banner and returns the binding made for it. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<LiPromotionSmallBannerBinding>inflateInternal(inflater, R.layout.li_promotion_small_banner, root, attachToRoot, component);
  }

  public static LiPromotionSmallBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPromotionSmallBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout id. The cast relies on the library
    // returning the class registered for that id.
    return (LiPromotionSmallBannerBinding)bind(component, view, R.layout.li_promotion_small_banner);
  }
}
