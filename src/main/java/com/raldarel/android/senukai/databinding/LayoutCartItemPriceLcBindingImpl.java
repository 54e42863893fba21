/*
 * Binds a CartPricePresentationModel to a price row: the model's sellable flag decides whether the
 * container is shown, and the text view shows the price in the model's colour. setPriceModel sets
 * bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings takes
 * and clears the mask under the lock, reads the model once, and pushes three values through
 * binding adapters.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCartItemPriceLcBindingImpl extends LayoutCartItemPriceLcBinding {

    /**
     * The root LinearLayout from slot 0, whose visibility follows the sellable flag.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public LayoutCartItemPriceLcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes no id map because both views are found by tags; 2 is the slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutCartItemPriceLcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are captured, so they no longer carry binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 matches the id that setPriceModel passes to notifyPropertyChanged. Other ids return
        // false, and a value of the wrong type fails the cast.
        if (17 == variableId) {
            setPriceModel((com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceModel(@Nullable com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel PriceModel) {
        this.mPriceModel = PriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reaches the views when the model is null.
        int priceModelPriceColor = 0;
        boolean priceModelIsSellable = false;
        com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel priceModel = mPriceModel;
        java.lang.String priceModelPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, sellable stays false, the price stays null and colour 0 is
                // passed to setTextColor.
                if (priceModel != null) {
                    // read priceModel.priceColor
                    priceModelPriceColor = priceModel.getPriceColor();
                    // read priceModel.isSellable
                    priceModelIsSellable = priceModel.isSellable();
                    // read priceModel.price
                    priceModelPrice = priceModel.getPrice();
                }
        }
        // Both blocks test the same 0x3 mask. Example: the constructor's invalidateAll leaves 0x2,
        // and 0x2 & 0x3 is nonzero, so all three views are set even before any model arrives.
        if ((dirtyFlags & 0x3L) != 0) {
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView0, priceModelIsSellable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceModelPrice);
            com.raldarel.android.senukai.utils.BindingAdapters.setTextColor(this.mboundView1, priceModelPriceColor);
        }
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceModel
        flag 1 (0x2L): null
    flag mapping end*/
}
