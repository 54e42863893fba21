/*
 * Binds the wide product row layout to a ProductListPresentationModel, filling in name, image,
 * discount tag and info tags, and setting a price block through an included
 * ProductListPriceBinding. Rows for products that cannot be sold are faded. Changes set bits in
 * mDirtyFlags: 0x1 means the included binding changed, 0x2 means a new model, 0x4 means everything
 * is invalid. Each of these changes requests a rebind. executeBindings swaps the bits out under
 * the lock and reads the model once. It writes all views only when bit 0x2 or 0x4 is present, then
 * runs the included price binding.
 */
package com.raldarel.android.senukai.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.raldarel.android.senukai.data.models.presentation.ProductListPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductPricePresentationModel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.ui.products.tags.ProductTagsLayout;
import com.raldarel.android.senukai.utils.BindingAdapters;

import java.util.List;

import lt.onea.android.app.R;

public class LiProductWideBindingImpl extends LiProductWideBinding {

    /**
     * The include table: the ConstraintLayout in slot 3 holds product_list_price, whose binding
     * occupies slot 6 of the 7 slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProductTagsLayout infoTagsLayout;
    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll sets the value to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, new String[] {"product_list_price"}, new int[] {6}, new int[] {R.layout.product_list_price});
    }
    public LiProductWideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed here must match the slot count in sIncludes, since the constructor reads
        // indexes 0 through 6 of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private LiProductWideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included price binding in slot 0, which is what
        // onFieldChange checks for.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ProductListPriceBinding) bindings[6]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the tag the mapping step used to find each view, leaving the view's tag free.
        this.discountTagView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.infoTagsLayout = (ProductTagsLayout) bindings[5];
        this.infoTagsLayout.setTag(null);
        // Makes the price binding a child of this one, so its changes report back through
        // onFieldChange.
        setContainedBinding(this.priceBinding);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 4, since a full refresh already covers whatever bits were
                // pending.
                mDirtyFlags = 4L;
        }
        // The price binding has its own dirty state, so it is invalidated explicitly as well.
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
        // This binding is still pending while the included binding has work, because
        // executeBindings runs that binding too.
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the model's id returns false, so a caller can tell that the variable
        // does not belong to this layout.
        if (10 == variableId) {
            setModel((ProductListPresentationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProductListPresentationModel Model) {
        // The model is stored before bit 0x2 is set, so a concurrent rebind never sees the flag
        // with the old model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle.
        priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceContainer((ProductListPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceContainer(ProductListPriceBinding PriceContainer, int fieldId) {
        // Field id 0 marks the whole included binding as changed. Bit 0x1 triggers no view writes
        // here, only the final executeBindingsOn call.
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
        // Taking and clearing the flags together under the lock means a change flagged during this
        // pass waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelImageUrl = null;
        boolean modelHasInfoTags = false;
        boolean modelHasDiscountWithCode = false;
        String modelName = null;
        float alpha = 0f;
        InfoTag modelDiscountInfoTag = null;
        ProductPricePresentationModel modelPriceModel = null;
        boolean modelIsSellable = false;
        ProductListPresentationModel model = mModel;
        List<InfoTag> modelInfoTags = null;

        // Example: setModel on a clean binding leaves the flags at 2, and 2 & 0x6 = 2, so the
        // model is read and every view is refreshed. Flags of 1 give 1 & 0x6 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves every local at its default: null text, image and tags, both
                // tag views gone, and alpha 0.4.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.hasInfoTags
                    modelHasInfoTags = model.getHasInfoTags();
                    // read model.hasDiscountWithCode
                    modelHasDiscountWithCode = model.getHasDiscountWithCode();
                    // read model.name
                    modelName = model.getName();
                    // read model.isSellable
                    modelIsSellable = model.isSellable();
                    // read model.discountInfoTag
                    modelDiscountInfoTag = model.getDiscountInfoTag();
                    // read model.priceModel
                    modelPriceModel = model.getPriceModel();
                    // read model.infoTags
                    modelInfoTags = model.getInfoTags();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsSellable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // products that cannot be sold are shown faded
            alpha = ((modelIsSellable) ? (1.0f) : (0.4f));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setInfoTagText(this.discountTagView, modelDiscountInfoTag);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVisibleOrGone(this.discountTagView, modelHasDiscountWithCode);
            BindingAdapters.setInfoTagsOnProductCircleTagLayout(this.infoTagsLayout, modelInfoTags);
            BindingAdapters.setVisibleOrGone(this.infoTagsLayout, modelHasInfoTags);
            this.priceBinding.setPriceModel(modelPriceModel);
            BindingAdapters.loadImage(this.productImage, modelImageUrl, 0, (Drawable) null);
            TextViewBindingAdapter.setText(this.nameText, modelName);
            // setAlpha is only available from API 11, so older builds skip the fade.
            if(getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(alpha);
            }
        }
        // Runs after setPriceModel, so the included binding applies this pass's price model at
        // once.
        executeBindingsOn(priceBinding);
    }
}
