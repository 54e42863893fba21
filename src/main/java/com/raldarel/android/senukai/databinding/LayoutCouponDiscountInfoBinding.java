/*
 * Gives the coupon discount info layout a typed handle: it exposes the description text and the
 * info-link button and holds two bindable values, a DiscountCoupon and a click listener. Static
 * inflate and bind entry points are tied to layout_coupon_discount_info. The subclass implements
 * both setters so each change is marked dirty and schedules a rebind. The listener is not set on
 * the button directly; a forwarding callback calls it at click time.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.data.models.response.products.DiscountCoupon;

import lt.onea.android.app.R;

public abstract class LayoutCouponDiscountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton openInfoUrlButton;

  /**
   * Nullable coupon whose description and validity text are shown after a rebind; set it through
   * setCoupon so a rebind is scheduled.
   */
  @Bindable
  public DiscountCoupon mCoupon;

  /**
   * Nullable click handler for the info-link button. A null value makes clicks do nothing, because
   * the forwarding callback checks for null before calling it.
   */
  @Bindable
  public View.OnClickListener mOnOpenInfoUrlClickListener;

  /**
   * discountImage and topArea are accepted but not kept, so callers reach them through the root
   * view.
   */
  public LayoutCouponDiscountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, ImageView discountImage,
      MaterialButton openInfoUrlButton, ConstraintLayout topArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.openInfoUrlButton = openInfoUrlButton;
  }

  public abstract void setCoupon(@Nullable DiscountCoupon coupon);

  @Nullable
  public DiscountCoupon getCoupon() {
    return mCoupon;
  }

  public abstract void setOnOpenInfoUrlClickListener(
      @Nullable View.OnClickListener onOpenInfoUrlClickListener);

  @Nullable
  public View.OnClickListener getOnOpenInfoUrlClickListener() {
    return mOnOpenInfoUrlClickListener;
  }

  @NonNull
  public static LayoutCouponDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponDiscountInfoBinding>inflateInternal(inflater, R.layout.layout_coupon_discount_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, with no parent, for the caller to attach.
    return ViewDataBinding.<LayoutCouponDiscountInfoBinding>inflateInternal(inflater, R.layout.layout_coupon_discount_info, null, false, component);
  }

  public static LayoutCouponDiscountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponDiscountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_coupon_discount_info.
    return (LayoutCouponDiscountInfoBinding)bind(component, view, R.layout.layout_coupon_discount_info);
  }
}
