/*
 * Binds one delivery option. setModel stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings builds the period and price strings from the model and the root view's
 * resources, then writes them together with the image. Bit 0x2, set by invalidateAll, forces the
 * same work, so the first pass after construction fills the views even before any model is set.
 */
package com.raldarel.android.senukai.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldarel.android.senukai.data.models.presentation.DeliveryOptionPresentationModel;
import com.raldarel.android.senukai.utils.BindingAdapters;

import lt.onea.android.app.R;

/**
 * Slot 0 is the root, slots 1 to 3 the image, the period and the price. Bit 0x1 marks model and
 * 0x2 a full rebind.
 */
public class LiDeliveryOptionBindingImpl extends LiDeliveryOptionBinding {

  public LiDeliveryOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped: the root and the three tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private LiDeliveryOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    this.deliveryImage.setTag(null);
    this.deliveryPeriod.setTag(null);
    this.deliveryPrice.setTag(null);
    setRootTag(root);
    // This sets 0x2, so the first pass runs and writes null to all three views until a model
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 10 is model in the module's property ids.
    if (10 == variableId) {
      setModel((DeliveryOptionPresentationModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable DeliveryOptionPresentationModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The period reads "<method> <days>" for options counted in days, and "<method> <cut-off text>
   * <period>" for the same-day and next-day couriers.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryOptionPresentationModel model = this.mModel;
    String imageUrl = null;
    String periodText = null;
    String priceText = null;
    // The mask 0x3 covers model (0x1) and full rebind (0x2). All three views are rewritten
    // together, because there is no mask for a single view.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        // Strings come from the root view's resources, so they follow that view's current
        // configuration.
        Resources resources = getRoot().getResources();
        imageUrl = model.getImageUrl();
        String method = resources.getString(model.getDeliveryPeriodStringRes());
        // Not-possible takes priority: the period then shows only the fixed text, and the day
        // count is ignored.
        if (!model.isDeliveryPossible()) {
          periodText = resources.getString(R.string.delivery_not_possible);
        } else if (model.isDeliveryCountInDays()) {
          // For example, a method label of "Courier" and a getDeliveryDays() value of 3 give
          // "Courier 3".
          periodText = method + " " + model.getDeliveryDays();
        } else {
          periodText = method + " " + resources.getString(model.getDeliveryPeriodDayStringRes())
              + " " + model.getDeliveryDays();
        }
        // Free delivery shows the fixed free text instead of the model's own price text.
        priceText = model.isDeliveryFree() ? resources.getString(R.string.delivery_free) : model.getPriceText();
      }
      // These calls run even when the model is null, and then they clear the image and both texts.
      BindingAdapters.loadImage(this.deliveryImage, imageUrl);
      TextViewBindingAdapter.setText(this.deliveryPeriod, periodText);
      TextViewBindingAdapter.setText(this.deliveryPrice, priceText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
