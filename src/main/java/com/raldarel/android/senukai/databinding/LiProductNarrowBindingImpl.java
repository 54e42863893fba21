/*
 * Binds a product list model onto a grid cell: image, name, discount tag, info tags, and a faded
 * look for products that cannot be sold, while the price model goes to the included
 * product_list_price binding. Setting the model or invalidating marks dirty bits under the object
 * lock and requests a rebind. executeBindings then takes and clears the bits, reads the model
 * once, writes the views and runs the price binding's pending work. The nested binding is observed
 * as local field 0, so its changes mark bit 0x1 and schedule this binding too.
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

/**
 * Shows one product in a grid cell. The price block is handled by the nested priceBinding, and
 * this class keeps it in step with its own model, invalidation and lifecycle owner.
 */
public class LiProductNarrowBindingImpl extends LiProductNarrowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProductTagsLayout infoTagsLayout;
    public long mDirtyFlags = -1L;

    static {
        // Seven binding slots; slot 3, the price container layout, includes product_list_price,
        // and its binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, new String[] {"product_list_price"}, new int[] {6}, new int[] {R.layout.product_list_price});
    }
    public LiProductNarrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so only tagged views and the include are found among the 7 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private LiProductNarrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the nested price binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ProductListPriceBinding) bindings[6]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.discountTagView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.infoTagsLayout = (ProductTagsLayout) bindings[5];
        this.infoTagsLayout.setTag(null);
        // Registers priceBinding as a contained binding, so its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.priceBinding);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 4 is the full-rebind bit and replaces any pending bits,
                // and the price binding is invalidated on its own just below.
                mDirtyFlags = 4L;
        }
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
        // Pending work is reported while either this binding's own bits or the nested binding's
        // are set.
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the model's property id; any other id is left unhandled and returns false.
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
        // Forwarded so that the nested binding's observers use the same lifecycle owner as this
        // one.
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
        // Field id 0 is a general change of the nested binding; it marks bit 0x1, and returning
        // true lets a rebind be scheduled.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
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

        // 0x6 is the model bit 0x2 or the full-rebind bit 0x4; a change only in the price binding
        // (0x1) skips every model read and view write. With a null model the defaults stay: null
        // texts, hidden tags and not sellable.
        if ((dirtyFlags & 0x6L) != 0) {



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
            // The nested binding applies this price model when executeBindingsOn runs at the end
            // of this pass.
            this.priceBinding.setPriceModel(modelPriceModel);
            BindingAdapters.loadImage(this.productImage, modelImageUrl, 0, (Drawable) null);
            TextViewBindingAdapter.setText(this.nameText, modelName);
            // View.setAlpha exists only from API level 11, hence the check on the build SDK.
            if(getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(alpha);
            }
        }
        // Runs on every pass, so the nested binding shows the price model it was just given in the
        // same pass as this cell.
        executeBindingsOn(priceBinding);
    }
}
