/*
 * Binds the product screen layout to a ProductPresenter and a ProductPresentationModel, pushing
 * their values into views and routing clicks back to the presenter. Changes are recorded as bits
 * in mDirtyFlags by the setters, by the onChange helpers reached through onFieldChange, and by
 * invalidateAll. executeBindings later copies and clears those bits and refreshes only the view
 * groups whose mask they hit. Presenter state comes from five LiveData fields observed under local
 * field ids 0, 1, 4, 7 and 10, while model data is read in one pass whenever the model changes or
 * a full rebind is flagged. Seven included child bindings are kept in step: invalidation, the
 * lifecycle owner, pending checks and execution are all forwarded to them.
 */
package com.raldarel.android.senukai.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductPricePresentationModel;
import com.raldarel.android.senukai.data.models.response.products.DiscountCoupon;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.generated.callback.OnAddToCartClickListener;
import com.raldarel.android.senukai.generated.callback.OnClickListener;
import com.raldarel.android.senukai.ui.products.ProductPresenter;
import com.raldarel.android.senukai.ui.products.tags.ProductTagsLayout;
import com.raldarel.android.senukai.utils.BindingAdapters;
import com.raldarel.android.senukai.utils.widgets.AddToCartBar;
import com.raldarel.android.senukai.utils.widgets.CircleIndicator;

import java.util.List;

import lt.onea.android.app.R;

/**
 * Implements both listener interfaces so each numbered OnClickListener or OnAddToCartClickListener
 * created below calls back into this one object, which switches on the number to pick the
 * presenter method.
 */
public class ActivityProductBindingImpl extends ActivityProductBinding implements OnClickListener.Listener, OnAddToCartClickListener.Listener {

    /**
     * Include table over the 45 binding slots. The root (slot 0) holds the loading and
     * add-to-cart-success layouts in slots 24 and 25. The product info container (slot 8) holds
     * price, energy label, coupon and two copies of the title/subtitle/arrow layout in slots 19 to
     * 23. The two copies differ only by slot: 22 becomes description and 23 becomes attributes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 26 to 44 for views that have an id but no bound expression, so
     * mapBindings still places them in the array the constructor casts from.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 45 is the slot count also passed to mapBindings in the constructor, so every index in
        // both tables must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading", "layout_add_to_cart_success"},
            new int[] {24, 25},
            new int[] {R.layout.layout_loading, R.layout.layout_add_to_cart_success});
        sIncludes.setIncludes(8, 
            new String[] {"product_price", "layout_energy_label", "layout_coupon_discount_info", "layout_info_title_subtitle_arrow", "layout_info_title_subtitle_arrow"},
            new int[] {19, 20, 21, 22, 23},
            new int[] {R.layout.product_price, R.layout.layout_energy_label, R.layout.layout_coupon_discount_info, R.layout.layout_info_title_subtitle_arrow, R.layout.layout_info_title_subtitle_arrow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.category_container, 27);
        sViewsWithIds.put(R.id.arrow_forward_1, 28);
        sViewsWithIds.put(R.id.arrow_forward_2, 29);
        sViewsWithIds.put(R.id.photo_pager_container, 30);
        sViewsWithIds.put(R.id.photo_pager, 31);
        sViewsWithIds.put(R.id.photo_pager_indicator, 32);
        sViewsWithIds.put(R.id.product_code_label, 33);
        sViewsWithIds.put(R.id.separator_delivery, 34);
        sViewsWithIds.put(R.id.delivery_option_area, 35);
        sViewsWithIds.put(R.id.delivery_options_title, 36);
        sViewsWithIds.put(R.id.delivery_options_subtitle, 37);
        sViewsWithIds.put(R.id.label_delivery_options_weight, 38);
        sViewsWithIds.put(R.id.delivery_options_recycler, 39);
        sViewsWithIds.put(R.id.label_bought_recommendations, 40);
        sViewsWithIds.put(R.id.bought_recommendations, 41);
        sViewsWithIds.put(R.id.label_viewed_recommendations, 42);
        sViewsWithIds.put(R.id.viewed_recommendations, 43);
        sViewsWithIds.put(R.id.snack_bar_container, 44);
    }
    // views
    @Nullable
    public final LayoutLoadingBinding loadingLayout;
    // listeners
    @Nullable
    public final OnClickListener mCallback6;
    /**
     * Each click listener carries a fixed source id that _internalCallbackOnClick switches on; id
     * 1 is wired to the home button.
     */
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback4;
    /**
     * The only add-to-cart listener; its id 12 is never examined by
     * _internalCallbackOnAddToCartClick.
     */
    @Nullable
    public final OnAddToCartClickListener mCallback12;
    @Nullable
    public final OnClickListener mCallback8;
    /**
     * Id 2 goes to categoryButton and opens the category popup, while id 3 goes to
     * mainCategoryButton and opens the main category, so swapping these listeners swaps which
     * button opens which screen.
     */
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnClickListener mCallback9;
    @Nullable
    public final OnClickListener mCallback10;
    @Nullable
    public final OnClickListener mCallback11;

    /**
     * mapBindings walks the root hierarchy and fills a 45-slot array using the layout tags,
     * sIncludes and sViewsWithIds, then hands that array to the private constructor.
     */
    public ActivityProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable local fields, ids 0 to 10, that onFieldChange handles.
        // Each cast below takes a slot fixed by the two tables, so moving a view in the layout
        // means keeping these indexes and types in step.
        super(bindingComponent, root, 11
            , (AddToCartBar) bindings[17]
            , (LayoutAddToCartSuccessBinding) bindings[25]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[29]
            , (LayoutInfoTitleSubtitleArrowBinding) bindings[23]
            , (RecyclerView) bindings[41]
            , (MaterialButton) bindings[4]
            , (AppCompatImageButton) bindings[3]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[14]
            , (ConstraintLayout) bindings[27]
            , (ScrollView) bindings[1]
            , (ConstraintLayout) bindings[35]
            , (RecyclerView) bindings[39]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[13]
            , (LayoutInfoTitleSubtitleArrowBinding) bindings[22]
            , (LayoutCouponDiscountInfoBinding) bindings[21]
            , (TextView) bindings[6]
            , (LayoutEnergyLabelBinding) bindings[20]
            , (AppCompatImageButton) bindings[2]
            , (InfoStateView) bindings[18]
            , (TextView) bindings[40]
            , (TextView) bindings[38]
            , (TextView) bindings[42]
            , (ViewPager) bindings[31]
            , (ConstraintLayout) bindings[30]
            , (CircleIndicator) bindings[32]
            , (ProductPriceBinding) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (ProductTagsLayout) bindings[12]
            , (View) bindings[16]
            , (View) bindings[34]
            , (View) bindings[15]
            , (CoordinatorLayout) bindings[44]
            , (MaterialButton) bindings[7]
            , (Toolbar) bindings[26]
            , (RecyclerView) bindings[43]
            );
        // Views located by tag have their tags cleared once mapped. Included layouts instead go
        // through setContainedBinding, which registers each child binding as an observed field so
        // a change inside it reaches onFieldChange.
        this.addToCartBar.setTag(null);
        setContainedBinding(this.addToCartSuccess);
        this.augmentedRealityButton.setTag(null);
        setContainedBinding(this.attributes);
        this.mainCategoryButton.setTag(null);
        this.categoryButton.setTag(null);
        this.productSheetButton.setTag(null);
        this.supplyButton.setTag(null);
        this.infoStateContainer.setTag(null);
        this.weightText.setTag(null);
        setContainedBinding(this.description);
        setContainedBinding(this.couponInfo);
        this.discountTag.setTag(null);
        setContainedBinding(this.energyLabelLayout);
        this.homeButton.setTag(null);
        this.infoStateView.setTag(null);
        // loadingLayout is held in this class rather than the parent; it comes from slot 24, the
        // root's first include.
        this.loadingLayout = (LayoutLoadingBinding) bindings[24];
        setContainedBinding(this.loadingLayout);
        setContainedBinding(this.priceContainer);
        this.productContainer.setTag(null);
        this.productCodeText.setTag(null);
        this.productInfo.setTag(null);
        this.productName.setTag(null);
        this.productTags.setTag(null);
        this.separatorUp.setTag(null);
        this.separatorDescription.setTag(null);
        this.wishListButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // Every listener gets this object plus its source id; ids 1 to 11 are plain clicks and 12
        // is add to cart.
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback12 = new OnAddToCartClickListener(this, 12);
        mCallback8 = new OnClickListener(this, 8);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 7);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        // Requests a full rebind so the first executeBindings sets every view, including the
        // listeners and fixed strings that are written only when bit 0x2000 is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2000 alone instead of OR-ing it in. Nothing is lost, because
     * every mask tested in executeBindings includes 0x2000, so all view groups refresh. Children
     * are invalidated too, then one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        priceContainer.invalidateAll();
        energyLabelLayout.invalidateAll();
        couponInfo.invalidateAll();
        description.invalidateAll();
        attributes.invalidateAll();
        loadingLayout.invalidateAll();
        addToCartSuccess.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then each child in order, returning
     * true at the first one with work. It returns false only if this binding and all seven
     * children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceContainer.hasPendingBindings()) {
            return true;
        }
        if (energyLabelLayout.hasPendingBindings()) {
            return true;
        }
        if (couponInfo.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (attributes.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (addToCartSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 16 goes to setPresenter and 10 goes to setModel. Any other id returns false so
     * the caller knows the variable isn't part of this layout. Passing an object of the wrong type
     * for either id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setPresenter((ProductPresenter) variable);
        }
        else if (10 == variableId) {
            setModel((ProductPresentationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the same owner to every child so LiveData inside the included layouts follows the
     * same lifecycle as this binding's own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceContainer.setLifecycleOwner(lifecycleOwner);
        energyLabelLayout.setLifecycleOwner(lifecycleOwner);
        couponInfo.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        attributes.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        addToCartSuccess.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A local field id n maps to dirty bit 1 << n; for example, id 4 sets 0x10 and id 10 sets
     * 0x400. Each helper flags only fieldId 0, a change of the whole object, and returns true,
     * which tells the base class to schedule a rebind. Other field ids and unknown local ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterShowingAddToCartSuccess((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePresenterShowAugmentedReality((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                // Child bindings set bits 0x4, 0x8, 0x20, 0x40, 0x100 and 0x200. No mask in
                // executeBindings includes those bits, so they only make hasPendingBindings report
                // work; the children themselves are updated by executeBindingsOn at the end of
                // each pass.
                return onChangeAddToCartSuccess((LayoutAddToCartSuccessBinding) object, fieldId);
            case 3 :
                return onChangeDiscountCouponInfo((LayoutCouponDiscountInfoBinding) object, fieldId);
            case 4 :
                return onChangePresenterInfoState((MutableLiveData<InfoState>) object, fieldId);
            case 5 :
                return onChangeAttributes((LayoutInfoTitleSubtitleArrowBinding) object, fieldId);
            case 6 :
                return onChangeEnergyLabel((LayoutEnergyLabelBinding) object, fieldId);
            case 7 :
                return onChangePresenterShowInfoState((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeDescription((LayoutInfoTitleSubtitleArrowBinding) object, fieldId);
            case 9 :
                return onChangePriceContainer((ProductPriceBinding) object, fieldId);
            case 10 :
                return onChangePresenterLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached when the LiveData registered as field 0, the presenter's addedToCart, emits. Bit 0x1
     * later drives the visibility of the add-to-cart success overlay.
     */
    private boolean onChangePresenterShowingAddToCartSuccess(MutableLiveData<Boolean> PresenterShowingAddToCartSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is the presenter's arAvailable; bit 0x2 drives the visibility of the augmented
     * reality button.
     */
    private boolean onChangePresenterShowAugmentedReality(MutableLiveData<Boolean> PresenterShowAugmentedReality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToCartSuccess(LayoutAddToCartSuccessBinding AddToCartSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountCouponInfo(LayoutCouponDiscountInfoBinding DiscountCouponInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is the presenter's infoState; bit 0x10 makes the next pass hand the current state to
     * setInfoState.
     */
    private boolean onChangePresenterInfoState(MutableLiveData<InfoState> PresenterInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttributes(LayoutInfoTitleSubtitleArrowBinding Attributes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnergyLabel(LayoutEnergyLabelBinding EnergyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 is the presenter's infoStateVisible; bit 0x80 drives the three visibility switches
     * between the info state view and the add-to-cart bar.
     */
    private boolean onChangePresenterShowInfoState(MutableLiveData<Boolean> PresenterShowInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(LayoutInfoTitleSubtitleArrowBinding Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceContainer(ProductPriceBinding PriceContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 is the presenter's loading; bit 0x400 makes the next pass hand the value to
     * loadingLayout.setLoading.
     */
    private boolean onChangePresenterLoading(MutableLiveData<Boolean> PresenterLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is part of every presenter mask (0x2801, 0x2802, 0x2810, 0x2880, 0x2c00). The next
     * pass therefore re-reads all five LiveData fields from the new presenter and re-registers
     * them. A null presenter registers null and leaves their values null. Listeners aren't
     * rewired, because they read mPresenter at click time.
     */
    @Override
    public void setPresenter(@Nullable ProductPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 reaches only the 0x3000 block, so a model change refreshes the product views
     * without touching any presenter LiveData registration.
     */
    @Override
    public void setModel(@Nullable ProductPresentationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Flags are copied and zeroed under the lock, so a change arriving while views are being
     * updated sets fresh bits and triggers another pass instead of being lost. The locals start at
     * defaults, so a missing presenter or model leaves them null, false or 0.0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductPresenter presenter = mPresenter;
        ProductPresentationModel model = mModel;
        Boolean presenterShowingAddToCartSuccessGetValue = null;
        Boolean presenterShowAugmentedRealityGetValue = null;
        InfoState presenterInfoStateGetValue = null;
        Boolean presenterShowInfoStateGetValue = null;
        boolean presenterShowInfoStateInvBoolean = false;
        Boolean presenterLoadingGetValue = null;
        double modelTotalWeight = 0.0;
        boolean modelHasEnergyLabel = false;
        boolean modelHasEnergyDataSheet = false;
        boolean modelHasDiscountWithCode = false;
        boolean modelHasAttributes = false;
        int wishListButtonTintColor = 0;
        String modelTotalWeightText = null;
        InfoTag modelDiscountInfoTag = null;
        DiscountCoupon modelDiscountCoupon = null;
        EnergyLabel modelEnergyLabel = null;
        double modelMinQuantity = 0.0;
        boolean modelHasSupply = false;
        String modelMainCategoryName = null;
        String modelName = null;
        String modelProductCode = null;
        boolean modelHasDescription = false;
        ProductPricePresentationModel modelPriceModel = null;
        List<InfoTag> modelInfoTags = null;
        boolean modelHasInfoTags = false;
        double modelMaxQuantity = 0.0;
        Drawable wishListButtonIcon = null;

        // 0x2c93 joins the bits of the five presenter LiveData fields (0x1, 0x2, 0x10, 0x80,
        // 0x400) with the presenter bit 0x800 and the full-rebind bit 0x2000. Each inner test
        // narrows this to one field plus 0x800 and 0x2000.
        if ((dirtyFlags & 0x2c93L) != 0) {
            if ((dirtyFlags & 0x2801L) != 0) {
                LiveData<Boolean> presenterShowingAddToCartSuccess = null;
                if (presenter != null) {
                    // read presenter.showingAddToCartSuccess
                    presenterShowingAddToCartSuccess = presenter.addedToCart;
                }
                // The LiveData taken here is the presenter's addedToCart. It is registered under
                // field 0 before its value is read, so later emissions route to
                // onChangePresenterShowingAddToCartSuccess and this pass still uses the current
                // value.
                updateLiveDataRegistration(0, presenterShowingAddToCartSuccess);
                if (presenterShowingAddToCartSuccess != null) {
                    // read presenter.showingAddToCartSuccess.getValue()
                    presenterShowingAddToCartSuccessGetValue = presenterShowingAddToCartSuccess.getValue();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                LiveData<Boolean> presenterShowAugmentedReality = null;
                if (presenter != null) {
                    // read presenter.showAugmentedReality
                    presenterShowAugmentedReality = presenter.arAvailable;
                }
                // The presenter's arAvailable is registered under field 1, which onFieldChange
                // maps back to bit 0x2.
                updateLiveDataRegistration(1, presenterShowAugmentedReality);
                if (presenterShowAugmentedReality != null) {
                    // read presenter.showAugmentedReality.getValue()
                    presenterShowAugmentedRealityGetValue = presenterShowAugmentedReality.getValue();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                LiveData<InfoState> presenterInfoState = null;
                if (presenter != null) {
                    // read presenter.infoState
                    presenterInfoState = presenter.infoState;
                }
                // The presenter's infoState is registered under field 4, which onFieldChange maps
                // back to bit 0x10.
                updateLiveDataRegistration(4, presenterInfoState);
                if (presenterInfoState != null) {
                    // read presenter.infoState.getValue()
                    presenterInfoStateGetValue = presenterInfoState.getValue();
                }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                LiveData<Boolean> presenterShowInfoState = null;
                if (presenter != null) {
                    // read presenter.showInfoState
                    presenterShowInfoState = presenter.infoStateVisible;
                }
                // The presenter's infoStateVisible is registered under field 7. safeUnbox turns a
                // null value into false, so with no presenter or no value yet, the inverted flag
                // is true.
                updateLiveDataRegistration(7, presenterShowInfoState);
                if (presenterShowInfoState != null) {
                    // read presenter.showInfoState.getValue()
                    presenterShowInfoStateGetValue = presenterShowInfoState.getValue();
                }
                // read !(presenter.showInfoState.getValue())
                presenterShowInfoStateInvBoolean = !(ViewDataBinding.safeUnbox(presenterShowInfoStateGetValue));
            }
            // 0x2c00 covers the loading bit, the presenter bit and full rebind; the presenter's
            // loading is registered under field 10.
            if ((dirtyFlags & 0x2c00L) != 0) {
                LiveData<Boolean> presenterLoading = null;
                if (presenter != null) {
                    // read presenter.loading
                    presenterLoading = presenter.loading;
                }
                updateLiveDataRegistration(10, presenterLoading);
                if (presenterLoading != null) {
                    // read presenter.loading.getValue()
                    presenterLoadingGetValue = presenterLoading.getValue();
                }
            }
        }
        // Runs when the model changes or on a full rebind. With a null model every value keeps its
        // default. For example, isInWishList stays false, which gives the tangaroa tint and the
        // empty heart, and the weight text formats weight_in_kg with 0.0.
        if ((dirtyFlags & 0x3000L) != 0) {
                boolean modelIsInWishList = false;

                if (model != null) {
                    // read model.hasInfoTags()
                    modelHasInfoTags = model.hasInfoTags();
                    // read model.hasSupply()
                    modelHasSupply = model.hasSupply();
                    // read model.maxQuantity
                    modelMaxQuantity = model.getMaxQuantity();
                    // read model.discountInfoTag
                    modelDiscountInfoTag = model.getDiscountInfoTag();
                    // read model.hasDescription()
                    modelHasDescription = model.hasDescription();
                    // read model.isInWishList()
                    modelIsInWishList = model.isInWishList();
                    // read model.discountCoupon
                    modelDiscountCoupon = model.getDiscountCoupon();
                    // read model.hasAttributes
                    modelHasAttributes = model.getHasAttributes();
                    // read model.energyLabel
                    modelEnergyLabel = model.getEnergyLabel();
                    // read model.mainCategoryName
                    modelMainCategoryName = model.getMainCategoryName();
                    // read model.priceModel
                    modelPriceModel = model.getPriceModel();
                    // read model.productCode
                    modelProductCode = model.getProductCode();
                    // read model.totalWeight
                    modelTotalWeight = model.getTotalWeight();
                    // read model.hasEnergyLabel()
                    modelHasEnergyLabel = model.hasEnergyLabel();
                    // read model.minQuantity
                    modelMinQuantity = model.getMinQuantity();
                    // read model.name
                    modelName = model.getName();
                    // read model.infoTags
                    modelInfoTags = model.getInfoTags();
                    // read model.hasEnergyDataSheet()
                    modelHasEnergyDataSheet = model.hasEnergyDataSheet();
                    // read model.hasDiscountWithCode
                    modelHasDiscountWithCode = model.hasDiscountWithCode();
                }
            if((dirtyFlags & 0x3000L) != 0) {
                if(modelIsInWishList) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read model.isInWishList()? @color/venetian_red : @color/tangaroa
                wishListButtonTintColor = getColorFromResource(wishListButton, modelIsInWishList ? R.color.venetian_red : R.color.tangaroa);
                // read model.isInWishList()? @drawable/ic_heart_full : @drawable/ic_heart_empty
                wishListButtonIcon = AppCompatResources.getDrawable(wishListButton.getContext(), modelIsInWishList ? R.drawable.ic_heart_full : R.drawable.ic_heart_empty);
                // read @string/weight_in_kg with model.totalWeight
                modelTotalWeightText = weightText.getResources().getString(R.string.weight_in_kg, modelTotalWeight);
        }

        // Several views share one model flag. hasAttributes shows both the attributes row and
        // separatorUp, hasDescription shows both the description row and separatorDescription, and
        // hasDiscountWithCode shows both the coupon info and the discount tag. Coupon, energy
        // label and price go to child bindings, which apply them in executeBindingsOn below.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdapters.setMaxQuantity(this.addToCartBar, modelMaxQuantity);
            BindingAdapters.setMinQuantity(this.addToCartBar, modelMinQuantity);
            BindingAdapters.setVisibleOrGone(this.attributes.getRoot(), modelHasAttributes);
            TextViewBindingAdapter.setText(this.mainCategoryButton, modelMainCategoryName);
            BindingAdapters.setVisibleOrGone(this.productSheetButton, modelHasEnergyDataSheet);
            BindingAdapters.setVisibleOrGone(this.supplyButton, modelHasSupply);
            TextViewBindingAdapter.setText(this.weightText, modelTotalWeightText);
            BindingAdapters.setVisibleOrGone(this.description.getRoot(), modelHasDescription);
            this.couponInfo.setCoupon(modelDiscountCoupon);
            BindingAdapters.setVisibleOrGone(this.couponInfo.getRoot(), modelHasDiscountWithCode);
            BindingAdapters.setInfoTagText(this.discountTag, modelDiscountInfoTag);
            BindingAdapters.setVisibleOrGone(this.discountTag, modelHasDiscountWithCode);
            this.energyLabelLayout.setEnergyLabel(modelEnergyLabel);
            BindingAdapters.setVisibleOrGone(this.energyLabelLayout.getRoot(), modelHasEnergyLabel);
            this.priceContainer.setPriceModel(modelPriceModel);
            TextViewBindingAdapter.setText(this.productCodeText, modelProductCode);
            TextViewBindingAdapter.setText(this.productName, modelName);
            BindingAdapters.setInfoTagsOnProductCircleTagLayout(this.productTags, modelInfoTags);
            BindingAdapters.setVisibleOrGone(this.productTags, modelHasInfoTags);
            BindingAdapters.setVisibleOrGone(this.separatorUp, modelHasAttributes);
            BindingAdapters.setVisibleOrGone(this.separatorDescription, modelHasDescription);
            this.wishListButton.setIcon(wishListButtonIcon);
            this.wishListButton.setIconTint(Converters.convertColorToColorStateList(wishListButtonTintColor));
        }
        // Runs only on a full rebind, which includes construction through invalidateAll. It wires
        // the listeners and the fixed title and subtitle strings for description and attributes.
        // The listeners are final and look up mPresenter when clicked, so a presenter change never
        // needs to rewire them.
        if ((dirtyFlags & 0x2000L) != 0) {
            BindingAdapters.setOnAddToCartListener(this.addToCartBar, mCallback12);
            this.augmentedRealityButton.setOnClickListener(mCallback4);
            this.attributes.getRoot().setOnClickListener(mCallback11);
            this.attributes.setInfoSubtitle(getRoot().getResources().getString(R.string.product_attributes_subtitle));
            this.attributes.setInfoTitle(getRoot().getResources().getString(R.string.product_attributes_title));
            this.mainCategoryButton.setOnClickListener(mCallback3);
            this.categoryButton.setOnClickListener(mCallback2);
            this.productSheetButton.setOnClickListener(mCallback7);
            this.supplyButton.setOnClickListener(mCallback9);
            this.description.getRoot().setOnClickListener(mCallback10);
            this.description.setInfoSubtitle(getRoot().getResources().getString(R.string.product_description_subtitle));
            this.description.setInfoTitle(getRoot().getResources().getString(R.string.product_description_title));
            this.couponInfo.setOnOpenInfoUrlClickListener(mCallback8);
            this.energyLabelLayout.getRoot().setOnClickListener(mCallback6);
            this.homeButton.setOnClickListener(mCallback1);
            this.wishListButton.setOnClickListener(mCallback5);
        }
        // When infoStateVisible is true, the info state view is shown and the add-to-cart bar and
        // info state container are hidden. When it is false, the bar and container are shown and
        // the info state view is hidden.
        if ((dirtyFlags & 0x2880L) != 0) {
            BindingAdapters.setVisibleOrGone(this.addToCartBar, presenterShowInfoStateInvBoolean);
            BindingAdapters.setVisibleOrGone(this.infoStateContainer, presenterShowInfoStateInvBoolean);
            BindingAdapters.setVisibleOrGone(this.infoStateView, presenterShowInfoStateGetValue);
        }
        // The success overlay's visibility follows the latest addedToCart value, which is null
        // while no presenter or value exists.
        if ((dirtyFlags & 0x2801L) != 0) {
            BindingAdapters.setVisibleOrGone(this.addToCartSuccess.getRoot(), presenterShowingAddToCartSuccessGetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            BindingAdapters.setVisibleOrGone(this.augmentedRealityButton, presenterShowAugmentedRealityGetValue);
        }
        // The info state view receives the current InfoState, or null when there is no presenter
        // or no value yet.
        if ((dirtyFlags & 0x2810L) != 0) {
            BindingAdapters.setInfoState(this.infoStateView, presenterInfoStateGetValue);
        }
        // The loading value is passed through as a Boolean, so it is null when no presenter is
        // set.
        if ((dirtyFlags & 0x2c00L) != 0) {
            this.loadingLayout.setLoading(presenterLoadingGetValue);
        }
        // Children run last, after their variables (price model, energy label, coupon, titles,
        // loading) were set above, so they show this pass's values immediately and also flush
        // their own pending changes.
        executeBindingsOn(priceContainer);
        executeBindingsOn(energyLabelLayout);
        executeBindingsOn(couponInfo);
        executeBindingsOn(description);
        executeBindingsOn(attributes);
        executeBindingsOn(loadingLayout);
        executeBindingsOn(addToCartSuccess);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProductPresenter presenter = mPresenter;
        // Source ids match the constructor's listener numbers: 1 home, 2 category popup, 3 main
        // category, 4 augmented reality, 5 wish list toggle, 6 energy label, 7 product sheet, 8
        // coupon info, 9 supply, 10 description, 11 attributes. The presenter was copied to a
        // local, so a concurrent setPresenter can't null it between the check and the call. With
        // no presenter, clicks do nothing, and the clicked view is not used.
        switch (sourceId) {
            case 1:
                if (presenter != null) {
                    presenter.openHome();
                }
                break;
            case 2:
                if (presenter != null) {
                    presenter.openCategoryPopup();
                }
                break;
            case 3:
                if (presenter != null) {
                    presenter.openMainCategory();
                }
                break;
            case 4:
                if (presenter != null) {
                    presenter.openAugmentedReality();
                }
                break;
            case 5:
                if (presenter != null) {
                    presenter.toggleWishList();
                }
                break;
            case 6:
                if (presenter != null) {
                    presenter.openEnergyLabel();
                }
                break;
            case 7:
                if (presenter != null) {
                    presenter.openProductSheet();
                }
                break;
            case 8:
                if (presenter != null) {
                    presenter.openDiscountCouponInfo();
                }
                break;
            case 9:
                if (presenter != null) {
                    presenter.openSupply();
                }
                break;
            case 10:
                if (presenter != null) {
                    presenter.openDescription();
                }
                break;
            case 11:
                if (presenter != null) {
                    presenter.openAttributes();
                }
                break;
            // Any other id, including 12, does nothing here.
            default:
                break;
        }
    }
    /**
     * Only listener 12 calls this method, so sourceId goes unchecked. The int reported by the
     * add-to-cart bar is passed unchanged to presenter.addToCart, and it is dropped when no
     * presenter is set.
     */
    @Override
    public final void _internalCallbackOnAddToCartClick(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        ProductPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.addToCart(callbackArg_0);
        }
    }
    // dirty flag: bits 0-10 observed fields, 11 presenter, 12 model, 13 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
