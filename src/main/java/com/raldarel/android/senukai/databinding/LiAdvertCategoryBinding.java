/*
 * Declares the two views and two bindable strings of the li_advert_category row, plus factory
 * methods that create or attach the binding; the concrete subclass writes the strings into the
 * views. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads hand the li_advert_category layout id
 * to ViewDataBinding's inflateInternal or bind. The getters only read mTitle and mImageUrl, so
 * they return whatever was last stored, or null before any set.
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
 * Binding for li_advert_category: the category's icon, loaded from imageUrl, and its title.
 */
public abstract class LiAdvertCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  public String mTitle;

  @Bindable
  public String mImageUrl;

  /**
   * The subclass passes image and title from its mapped binding slots, and passes 0 for the
   * observed local field count.
   */
  public LiAdvertCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * The subclass only stores the value and schedules a rebind, so the view changes on the next
   * binding pass, not during this call.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static LiAdvertCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiAdvertCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false, the
    // root only supplies layout parameters.
    return ViewDataBinding.<LiAdvertCategoryBinding>inflateInternal(inflater, R.layout.li_advert_category, root, attachToRoot, component);
  }

  public static LiAdvertCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiAdvertCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiAdvertCategoryBinding)bind(component, view, R.layout.li_advert_category);
  }
}
