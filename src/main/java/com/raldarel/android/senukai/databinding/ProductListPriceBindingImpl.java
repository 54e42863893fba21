/*
 * Fills the product list price layout from a single ProductPricePresentationModel. setPriceModel
 * stores the model, marks bit 0x1, notifies observers and requests a rebind; invalidateAll marks
 * bit 0x2 for a full pass. When executeBindings runs, either bit causes every value to be read
 * from the model once. Derived strings, colors and text size are then computed, and all eleven
 * bound views are written in one block. Sellable state switches between the price container and
 * the not-sellable text, while the discount and logged-in flags pick colors, visibility and
 * wording.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lt.onea.android.app.R;

public class ProductListPriceBindingImpl extends ProductListPriceBinding  {

    // dirty flags: 0x1 priceModel, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views found in the layout but not exposed by the base class are kept here; bindings[1] is
     * the container that is hidden when the product is not sellable.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceContainer;
    @NonNull
    public final android.widget.TextView notSellableText;
    @NonNull
    public final android.widget.TextView mainPriceUnitText;
    @NonNull
    public final android.widget.TextView fullPriceUnitText;

    public ProductListPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 is the root, 1 the price container, 2 to 10 the priced views and
        // 11 the not-sellable text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private ProductListPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow layout order, not the base constructor's parameter order, so
        // fullPriceText comes from slot 7 and mainPriceText from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.fullPriceText.setTag(null);
        this.mainPriceText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.priceContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.priceContainer.setTag(null);
        this.notSellableText = (android.widget.TextView) bindings[11];
        this.notSellableText.setTag(null);
        this.mainPriceUnitText = (android.widget.TextView) bindings[6];
        this.mainPriceUnitText.setTag(null);
        this.fullPriceUnitText = (android.widget.TextView) bindings[8];
        this.fullPriceUnitText.setTag(null);
        this.rawPricePerUnitText.setTag(null);
        this.discountIcon.setTag(null);
        this.savingsText.setTag(null);
        this.discountPercentText.setTag(null);
        this.rawValueUnitText.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write every view even before a model is set,
        // which shows the null-model defaults.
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
        // Id 17 is the only variable this layout accepts; any other id returns false.
        if (17 == variableId) {
            setPriceModel((com.raldarel.android.senukai.data.models.presentation.ProductPricePresentationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceModel(@Nullable com.raldarel.android.senukai.data.models.presentation.ProductPricePresentationModel PriceModel) {
        // The model is stored before the flag is set, so the pass triggered by requestRebind reads
        // the new model.
        this.mPriceModel = PriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields passed to the base, no field change can arrive here,
        // so it always reports none.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every derived value in this pass comes from the
        // same instance.
        com.raldarel.android.senukai.data.models.presentation.ProductPricePresentationModel priceModel = mPriceModel;
        java.lang.String priceModelFullPrice = null;
        java.lang.String priceModelRawUnitOfMeasurement = null;
        java.lang.String priceModelDiscountPercentText = null;
        // These defaults stand when the model is null: every flag is false and every text is null.
        // The pass then hides the price container and shows the not-sellable text.
        boolean priceModelIsSellable = false;
        java.lang.String priceModelUnitOfMeasurement = null;
        boolean priceModelIsLoggedIn = false;
        boolean priceModelHasRawValue = false;
        boolean priceModelHasDiscount = false;
        java.lang.String priceModelMainPrice = null;
        java.lang.String priceModelRawPricePerUnit = null;
        java.lang.String rawValueUnitString = null;
        boolean priceModelIsNotSellable = false;
        java.lang.String mainPriceUnitString = null;
        java.lang.String fullPriceUnitString = null;
        java.lang.String savingsString = null;
        int fullPriceTextSize = 0;
        int mainPriceColor = 0;
        boolean priceModelHasDiscountAndIsLoggedIn = false;
        int pricePerUnitColor = 0;

        // Bit 0x1 (model set) and bit 0x2 (full rebind) both lead to recomputing every value;
        // there is no per-field tracking inside the model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (priceModel != null) {
                    priceModelFullPrice = priceModel.getFullPrice();
                    priceModelRawUnitOfMeasurement = priceModel.getRawUnitOfMeasurement();
                    priceModelDiscountPercentText = priceModel.getDiscountPercent();
                    priceModelIsSellable = priceModel.isSellable();
                    priceModelUnitOfMeasurement = priceModel.getUnitOfMeasurement();
                    priceModelIsLoggedIn = priceModel.isLoggedIn();
                    priceModelHasRawValue = priceModel.getHasRawValue();
                    priceModelHasDiscount = priceModel.getHasDiscount();
                    priceModelMainPrice = priceModel.getMainPrice();
                    priceModelRawPricePerUnit = priceModel.getRawPricePerUnit();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(priceModelIsLoggedIn) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(priceModelHasDiscount) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Each unit label is the price_unit_with_separator resource formatted with the
                // unit from the model, resolved through the target view's resources.
                rawValueUnitString = rawValueUnitText.getResources().getString(R.string.price_unit_with_separator, priceModelRawUnitOfMeasurement);
                priceModelIsNotSellable = !priceModelIsSellable;
                mainPriceUnitString = mainPriceUnitText.getResources().getString(R.string.price_unit_with_separator, priceModelUnitOfMeasurement);
                fullPriceUnitString = fullPriceUnitText.getResources().getString(R.string.price_unit_with_separator, priceModelUnitOfMeasurement);
                // The savings wording and the full price text size both follow isLoggedIn. Logged
                // in picks the first savings resource and size 14; otherwise it picks the second
                // resource and size 18.
                savingsString = savingsText.getResources().getString(priceModelIsLoggedIn ? R.string.smart_net_will_save_you : R.string.smart_net_using_it_will_save_you);
                fullPriceTextSize = (priceModelIsLoggedIn) ? (14) : (18);
                // The main price turns venetian_red whenever there is a discount, whatever the
                // login state; otherwise it is black.
                mainPriceColor = ((priceModelHasDiscount) ? (getColorFromResource(mainPriceText, R.color.venetian_red)) : (getColorFromResource(mainPriceText, R.color.black)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The per-unit price color needs both flags. For example, a discount with login
                // gives venetian_red, while a discount without login gives tangaroa, as does no
                // discount.
                priceModelHasDiscountAndIsLoggedIn = priceModelHasDiscount && priceModelIsLoggedIn;
            if ((dirtyFlags & 0x3L) != 0) {
                if(priceModelHasDiscountAndIsLoggedIn) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                pricePerUnitColor = ((priceModelHasDiscountAndIsLoggedIn) ? (getColorFromResource(rawPricePerUnitText, R.color.venetian_red)) : (getColorFromResource(rawPricePerUnitText, R.color.tangaroa)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together whenever any flag is set, so changing the model
            // always refreshes the whole block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPriceText, priceModelFullPrice);
            com.raldarel.android.senukai.utils.BindingAdapters.setTextSize(this.fullPriceText, fullPriceTextSize);
            // The full price, its unit and the discount icon share hasDiscount visibility, so an
            // item without a discount shows only the main price.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.fullPriceText, priceModelHasDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainPriceText, priceModelMainPrice);
            this.mainPriceText.setTextColor(mainPriceColor);
            // priceContainer and notSellableText get opposite visibility, so exactly one of them
            // is shown.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.priceContainer, priceModelIsSellable);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.notSellableText, priceModelIsNotSellable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainPriceUnitText, mainPriceUnitString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPriceUnitText, fullPriceUnitString);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.fullPriceUnitText, priceModelHasDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rawPricePerUnitText, priceModelRawPricePerUnit);
            this.rawPricePerUnitText.setTextColor(pricePerUnitColor);
            // The per-unit price and its unit label both follow hasRawValue.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.rawPricePerUnitText, priceModelHasRawValue);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.discountIcon, priceModelHasDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savingsText, savingsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPercentText, priceModelDiscountPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rawValueUnitText, rawValueUnitString);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.rawValueUnitText, priceModelHasRawValue);
        }
    }
}
