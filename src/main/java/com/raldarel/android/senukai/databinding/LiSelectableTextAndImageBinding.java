/*
 * Holds the image and title views of a selectable row, and stores the title and imageUrl values
 * that a subclass pushes into those views. The subclass implements the setters. The getters return
 * the stored fields directly. The inflate and bind methods have a single form each here, and both
 * always use the default binding component.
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
 * Binding for li_selectable_text_and_image: an image loaded from imageUrl beside the title.
 */
public abstract class LiSelectableTextAndImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * setTitle is abstract, so the subclass is what stores this field. getTitle returns whatever the
   * last write left.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public String mImageUrl;

  public LiSelectableTextAndImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static LiSelectableTextAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates li_selectable_text_and_image and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<LiSelectableTextAndImageBinding>inflateInternal(inflater, R.layout.li_selectable_text_and_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiSelectableTextAndImageBinding bind(@NonNull View view) {
    // Builds the binding for a view hierarchy that was already inflated from this layout id, then
    // casts it to this type.
    return (LiSelectableTextAndImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.li_selectable_text_and_image);
  }
}
