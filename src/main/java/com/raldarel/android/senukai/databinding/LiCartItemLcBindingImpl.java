/*
 * Binds li_cart_item_lc by forwarding its price model to the included layout_cart_item_price_lc
 * binding and running that binding in the same pass. setPriceModel sets bit 0x2 and requests a
 * rebind. executeBindings copies the model into priceBinding when 0x2 or 0x4 is set, then calls
 * executeBindingsOn so the nested row is bound at once. The nested binding is observed as local
 * field 0: a whole-object change it reports sets bit 0x1, which marks a pass pending but does not
 * re-send the model. invalidateAll and hasPendingBindings also cover priceBinding, because it
 * keeps its own flags.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundSwipeLayout;

import lt.onea.android.app.R;

/**
 * Hands the price model on to the included price row, which does the binding itself.
 */
public class LiCartItemLcBindingImpl extends LiCartItemLcBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final ForegroundSwipeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    /**
     * Bits: 0x1 is a price row change, 0x2 is setPriceModel, and 0x4 is invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include of layout_cart_item_price_lc sits inside the content container at index 1,
        // and its binding is slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"layout_cart_item_price_lc"}, new int[] {2}, new int[] {R.layout.layout_cart_item_price_lc});
    }
    public LiCartItemLcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the content container, and the included price row's
        // binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private LiCartItemLcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the nested price binding, which onFieldChange receives as id
        // 0.
        super(bindingComponent, root, 1
            , (LayoutCartItemPriceLcBinding) bindings[2]
            );
        this.mboundView0 = (ForegroundSwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links priceBinding to this binding as its container, so that the price row's rebind
        // requests go through this row.
        setContainedBinding(this.priceBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so pending 0x1 and 0x2 bits are
                // dropped; 0x4 alone is enough because it lies in the 0x6 mask.
                mDirtyFlags = 4L;
        }
        // priceBinding keeps its own flags, so without this call the nested row would not be
        // redrawn.
        priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, and the nested binding guards its own flags.
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the price model. Any other id reports false.
        if (17 == variableId) {
            setPriceModel((CartPricePresentationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceModel(@Nullable CartPricePresentationModel PriceModel) {
        this.mPriceModel = PriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceBinding((LayoutCartItemPriceLcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceBinding(LayoutCartItemPriceLcBinding PriceBinding, int fieldId) {
        // Field id 0 is the whole-object change. Any other property id from the price binding is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartPricePresentationModel priceModel = mPriceModel;

        // Example: after only a price-row change the flags are 0x1, and 0x1 & 0x6 is 0, so the
        // model is not sent again and only the nested binding runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.priceBinding.setPriceModel(priceModel);
        }
        // This runs on every pass, even when this row had no dirty bits, so the price row is never
        // left pending after its parent binds.
        executeBindingsOn(priceBinding);
    }
}
