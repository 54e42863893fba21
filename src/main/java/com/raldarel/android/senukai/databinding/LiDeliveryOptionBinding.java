/*
 * Abstract binding for li_delivery_option that holds the image and the two text views showing one
 * delivery option, plus the model field the subclass reads on each pass. inflate always uses
 * DataBindingUtil's default component and the li_delivery_option layout id.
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

import com.raldarel.android.senukai.data.models.presentation.DeliveryOptionPresentationModel;

import lt.onea.android.app.R;

/**
 * Binding for li_delivery_option: one delivery option of a product, with its image, period and
 * price.
 */
public abstract class LiDeliveryOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deliveryImage;

  @NonNull
  public final TextView deliveryPeriod;

  @NonNull
  public final TextView deliveryPrice;

  @Bindable
  public DeliveryOptionPresentationModel mModel;

  /**
   * The subclass passes 0 for the observed local field count, so only explicit setter calls make
   * this binding dirty.
   */
  public LiDeliveryOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deliveryImage, TextView deliveryPeriod, TextView deliveryPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryImage = deliveryImage;
    this.deliveryPeriod = deliveryPeriod;
    this.deliveryPrice = deliveryPrice;
  }

  /**
   * The subclass stores the model and schedules a rebind. A null model clears the image and both
   * texts on the next pass.
   */
  public abstract void setModel(@Nullable DeliveryOptionPresentationModel model);

  @NonNull
  public static LiDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LiDeliveryOptionBinding>inflateInternal(inflater, R.layout.li_delivery_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
