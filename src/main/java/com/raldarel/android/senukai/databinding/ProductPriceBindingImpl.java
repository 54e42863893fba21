/*
 * Binds a product price presentation model to a price layout of twelve views. setPriceModel stores
 * the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2, the full-redraw
 * bit. The later executeBindings pass redraws every view when either bit is set. That pass reads
 * each model getter once, derives texts, colors, a text size and visibility flags, then writes
 * them through TextViewBindingAdapter and the app's BindingAdapters helpers. mDirtyFlags is
 * guarded by the instance lock, so setters only add bits while a bind pass takes and clears them.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lt.onea.android.app.R;

public class ProductPriceBindingImpl extends ProductPriceBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sellableContainer;
    /**
     * Receives the negation of the sellable flag, so with no model it gets true, because the
     * sellable flag then stays false.
     */
    @NonNull
    public final android.widget.TextView unsellableLabel;
    /**
     * Shows the unit of measurement formatted through price_unit_with_separator, and unlike
     * discountUnitLabel it has no visibility binding.
     */
    @NonNull
    public final android.widget.TextView unitLabel;
    /**
     * Gets the same formatted unit text as unitLabel, but its visibility follows hasDiscount.
     */
    @NonNull
    public final android.widget.TextView discountUnitLabel;

    /**
     * No id table is passed, so all twelve slots are filled from the views' binding tags before
     * the private constructor runs.
     */
    public ProductPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private ProductPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the sellable container. The seven views
        // at the other listed slots go to the base class, which owns those fields. A local field
        // count of 0 means no observable model fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag after mapping removes the markers the views were found by, leaving the
        // tags free for other use.
        this.fullPriceText.setTag(null);
        this.mainPriceText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.sellableContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.sellableContainer.setTag(null);
        this.unsellableLabel = (android.widget.TextView) bindings[11];
        this.unsellableLabel.setTag(null);
        this.unitLabel = (android.widget.TextView) bindings[6];
        this.unitLabel.setTag(null);
        this.discountUnitLabel = (android.widget.TextView) bindings[8];
        this.discountUnitLabel.setTag(null);
        this.rawPricePerUnitText.setTag(null);
        this.discountIcon.setTag(null);
        this.savingsText.setTag(null);
        this.discountPercentText.setTag(null);
        this.rawValueUnitText.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later; this
        // runs after all views are captured.
        setRootTag(root);
        // Schedules the first bind; without it the views would keep their layout defaults until a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value shrinks to the single
                // full-redraw bit, which executeBindings treats like a model change.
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
        // 17 is the priceModel variable id; any other id returns false, so callers learn the
        // variable does not belong to this layout.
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
        // The field is written outside the lock and only the dirty bit is synchronized, so the
        // next pass reads whichever model was stored last.
        this.mPriceModel = PriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of variable 17 are told before the rebind runs, so they see the change even
        // while the bind is still pending.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setPriceModel arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldarel.android.senukai.data.models.presentation.ProductPricePresentationModel priceModel = mPriceModel;
        java.lang.String priceModelFullPrice = null;
        java.lang.String priceModelRawUnitOfMeasurement = null;
        java.lang.String priceModelDiscountPercent = null;
        java.lang.String priceUnitWithSeparatorProductPriceRawValueUnitTextAndroidStringPriceUnitWithSeparatorPriceModelRawUnitOfMeasurement = null;
        java.lang.String buildStringSavingsTextAndroidStringSmartNetWillSaveYouSavingsTextAndroidStringSmartNetUsingItWillSaveYou = null;
        boolean priceModelHasRawValue = false;
        java.lang.String priceModelRoundedDiscountAmount = null;
        java.lang.String buildStringProductPricePriceModelRoundedDiscountAmountPriceModelDiscountPercent = null;
        boolean priceModelSellable = false;
        int priceModelLoggedInInt18Int28 = 0;
        int mainPriceTextAndroidColorVenetianRedMainPriceTextAndroidColorBlack = 0;
        java.lang.String priceModelUnitOfMeasurement = null;
        java.lang.String priceUnitWithSeparatorDiscountUnitLabelAndroidStringPriceUnitWithSeparatorPriceModelUnitOfMeasurement = null;
        java.lang.String priceUnitWithSeparatorPriceModelUnitOfMeasurement = null;
        java.lang.String priceModelMainPrice = null;
        java.lang.String priceModelRawPricePerUnit = null;
        boolean priceModelLoggedIn = false;
        boolean priceModelDiscount = false;
        boolean unsellable = false;
        boolean priceModelDiscountBooleanTrueBooleanFalse = false;
        int productPriceRawPricePerUnitTextAndroidColorVenetianRedProductPriceRawPricePerUnitTextAndroidColorTangaroa = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all strings stay null and all booleans false. The views then
                // get text size 28, a black main price, a tangaroa per-unit price and the
                // not-logged-in savings string. Every flag passed to setVisibleOrGone is false
                // except unsellable, which is true.
                if (priceModel != null) {
                    // read priceModel.fullPrice
                    priceModelFullPrice = priceModel.getFullPrice();
                    // read priceModel.rawUnitOfMeasurement
                    priceModelRawUnitOfMeasurement = priceModel.getRawUnitOfMeasurement();
                    // read priceModel.discountPercent
                    priceModelDiscountPercent = priceModel.getDiscountPercent();
                    // read priceModel.roundedDiscountAmount
                    priceModelRoundedDiscountAmount = priceModel.getRoundedDiscountAmount();
                    // read priceModel.sellable
                    priceModelSellable = priceModel.isSellable();
                    // read priceModel.unitOfMeasurement
                    priceModelUnitOfMeasurement = priceModel.getUnitOfMeasurement();
                    // read priceModel.loggedIn
                    priceModelLoggedIn = priceModel.isLoggedIn();
                    // read priceModel.hasRawValue
                    priceModelHasRawValue = priceModel.getHasRawValue();
                    // read priceModel.hasDiscount
                    priceModelDiscount = priceModel.getHasDiscount();
                    // read priceModel.mainPrice
                    priceModelMainPrice = priceModel.getMainPrice();
                    // read priceModel.rawPricePerUnit
                    priceModelRawPricePerUnit = priceModel.getRawPricePerUnit();
                }
            // The bits set here and below go only into the local copy, recording which branch of
            // each condition was taken; mDirtyFlags is not changed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (priceModelLoggedIn) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (priceModelDiscount) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read @string/price_unit_with_separator with priceModel.rawUnitOfMeasurement
                priceUnitWithSeparatorProductPriceRawValueUnitTextAndroidStringPriceUnitWithSeparatorPriceModelRawUnitOfMeasurement = rawValueUnitText.getResources().getString(R.string.price_unit_with_separator, priceModelRawUnitOfMeasurement);
                // read @string/product_price_discount with priceModel.roundedDiscountAmount, priceModel.discountPercent
                buildStringProductPricePriceModelRoundedDiscountAmountPriceModelDiscountPercent = discountPercentText.getResources().getString(R.string.product_price_discount, priceModelRoundedDiscountAmount, priceModelDiscountPercent);
                // read !priceModel.sellable
                unsellable = !priceModelSellable;
                // read @string/price_unit_with_separator with priceModel.unitOfMeasurement
                priceUnitWithSeparatorPriceModelUnitOfMeasurement = unitLabel.getResources().getString(R.string.price_unit_with_separator, priceModelUnitOfMeasurement);
                // read @string/price_unit_with_separator with priceModel.unitOfMeasurement
                priceUnitWithSeparatorDiscountUnitLabelAndroidStringPriceUnitWithSeparatorPriceModelUnitOfMeasurement = discountUnitLabel.getResources().getString(R.string.price_unit_with_separator, priceModelUnitOfMeasurement);
                // read priceModel.loggedIn ? @string/smart_net_will_save_you : @string/smart_net_using_it_will_save_you
                buildStringSavingsTextAndroidStringSmartNetWillSaveYouSavingsTextAndroidStringSmartNetUsingItWillSaveYou = savingsText.getResources().getString(priceModelLoggedIn ? R.string.smart_net_will_save_you : R.string.smart_net_using_it_will_save_you);
            // Logged-in users get 18 and everyone else 28; the value goes unchanged to
            // BindingAdapters.setTextSize for the full price.
            if((dirtyFlags & 0x3L) != 0) {
                if(priceModelLoggedIn) {
                        // read 18
                        priceModelLoggedInInt18Int28 = 18;
                }
                else {
                        // read 28
                        priceModelLoggedInInt18Int28 = 28;
                }
            }
                // read priceModel.hasDiscount ? @color/venetian_red : @color/black
                mainPriceTextAndroidColorVenetianRedMainPriceTextAndroidColorBlack = priceModelDiscount ? getColorFromResource(mainPriceText, R.color.venetian_red) : getColorFromResource(mainPriceText, R.color.black);
        }

        // The per-unit price is venetian red only when there is a discount and the user is logged
        // in. For example, hasDiscount true with loggedIn false gives tangaroa, while the main
        // price is venetian red from hasDiscount alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // read priceModel.hasDiscount ? priceModel.loggedIn : false
                priceModelDiscountBooleanTrueBooleanFalse = priceModelDiscount ? priceModelLoggedIn : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(priceModelDiscountBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (priceModel.hasDiscount ? priceModel.loggedIn : false) ? @color/venetian_red : @color/tangaroa
                productPriceRawPricePerUnitTextAndroidColorVenetianRedProductPriceRawPricePerUnitTextAndroidColorTangaroa = priceModelDiscountBooleanTrueBooleanFalse ? getColorFromResource(rawPricePerUnitText, R.color.venetian_red) : getColorFromResource(rawPricePerUnitText, R.color.tangaroa);
        }
        // Views are written only after every value is computed, so all of them reflect the same
        // model snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.fullPriceText, priceModelFullPrice);
            com.raldarel.android.senukai.utils.BindingAdapters.setTextSize(this.fullPriceText, priceModelLoggedInInt18Int28);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.fullPriceText, priceModelDiscount);
            TextViewBindingAdapter.setText(this.mainPriceText, priceModelMainPrice);
            this.mainPriceText.setTextColor(mainPriceTextAndroidColorVenetianRedMainPriceTextAndroidColorBlack);
            // sellableContainer and unsellableLabel receive opposite flags, so exactly one of them
            // gets true.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.sellableContainer, priceModelSellable);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.unsellableLabel, unsellable);
            TextViewBindingAdapter.setText(this.unitLabel, priceUnitWithSeparatorPriceModelUnitOfMeasurement);
            TextViewBindingAdapter.setText(this.discountUnitLabel, priceUnitWithSeparatorDiscountUnitLabelAndroidStringPriceUnitWithSeparatorPriceModelUnitOfMeasurement);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.discountUnitLabel, priceModelDiscount);
            TextViewBindingAdapter.setText(this.rawPricePerUnitText, priceModelRawPricePerUnit);
            this.rawPricePerUnitText.setTextColor(productPriceRawPricePerUnitTextAndroidColorVenetianRedProductPriceRawPricePerUnitTextAndroidColorTangaroa);
            // The raw per-unit price and its unit text share hasRawValue, so both receive the same
            // visibility flag.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.rawPricePerUnitText, priceModelHasRawValue);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.discountIcon, priceModelDiscount);
            TextViewBindingAdapter.setText(this.savingsText, buildStringSavingsTextAndroidStringSmartNetWillSaveYouSavingsTextAndroidStringSmartNetUsingItWillSaveYou);
            TextViewBindingAdapter.setText(this.discountPercentText, buildStringProductPricePriceModelRoundedDiscountAmountPriceModelDiscountPercent);
            TextViewBindingAdapter.setText(this.rawValueUnitText, priceUnitWithSeparatorProductPriceRawValueUnitTextAndroidStringPriceUnitWithSeparatorPriceModelRawUnitOfMeasurement);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.rawValueUnitText, priceModelHasRawValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
