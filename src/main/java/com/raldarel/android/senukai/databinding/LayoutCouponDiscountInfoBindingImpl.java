/*
 * Binds a discount coupon and an info-link click handler to the coupon layout. setCoupon sets bit
 * 0x1, setOnOpenInfoUrlClickListener sets 0x2, invalidateAll sets 0x4, and each is followed by a
 * rebind request. executeBindings writes the description as HTML and the valid-until text when the
 * coupon bit or the full bit is set. It attaches a single forwarding callback to the button only
 * on a full rebind. A click goes through mCallback1 to _internalCallbackOnClick, which reads the
 * current listener at that moment, so replacing the listener needs no reattachment.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCouponDiscountInfoBindingImpl extends LayoutCouponDiscountInfoBinding implements com.raldarel.android.senukai.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 4 and 5. Slots 0 to 3 (root, description, button, valid-until text) are
        // found by tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lt.onea.android.app.R.id.top_area, 4);
        sViewsWithIds.put(lt.onea.android.app.R.id.discount_image, 5);
    }
    /**
     * The valid-until text view from slot 3, held only here because the base class has no field
     * for it.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * A single forwarding click listener, built with this object as its listener and source id 1,
     * which is what gets set on the button.
     */
    @Nullable
    public final com.raldarel.android.senukai.generated.callback.OnClickListener mCallback1;

    public LayoutCouponDiscountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutCouponDiscountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.descriptionText.setTag(null);
        this.openInfoUrlButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first bind, which is the bind that attaches
        // it to the button.
        mCallback1 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x4, which passes both the 0x5 and 0x4 checks, so
                // text and the click callback are set on the first bind.
                mDirtyFlags = 0x4L;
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
        // 3 and 15 are the same ids the two setters pass to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type fails its cast.
        if (3 == variableId) {
            setCoupon((com.raldarel.android.senukai.data.models.response.products.DiscountCoupon) variable);
        }
        else if (15 == variableId) {
            setOnOpenInfoUrlClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.raldarel.android.senukai.data.models.response.products.DiscountCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnOpenInfoUrlClickListener(@Nullable android.view.View.OnClickListener OnOpenInfoUrlClickListener) {
        this.mOnOpenInfoUrlClickListener = OnOpenInfoUrlClickListener;
        synchronized(this) {
            // Bit 0x2 is not part of any check in executeBindings, so a new listener changes
            // nothing on screen. It takes effect on the next click because the callback reads the
            // field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        java.lang.String couponDescription = null;
        com.raldarel.android.senukai.data.models.response.products.DiscountCoupon coupon = mCoupon;
        java.lang.String couponValidUntil = null;

        // 0x5 is the coupon bit plus the full-rebind bit. Example: after setCoupon the mask is
        // 0x1, and 0x1 & 0x5 is nonzero, so both texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null coupon leaves both strings null, and those nulls are what the two text
                // views receive.
                if (coupon != null) {
                    // read coupon.description
                    couponDescription = coupon.getDescription();
                    // read coupon.validUntil
                    couponValidUntil = coupon.getValidUntil();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.raldarel.android.senukai.utils.BindingAdapters.setHtmlTextValueWithUnderline(this.descriptionText, couponDescription, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponValidUntil);
        }
        // The callback is attached only on a full rebind, since it never changes and forwards to
        // whatever listener is current.
        if ((dirtyFlags & 0x4L) != 0) {
            this.openInfoUrlButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onOpenInfoUrlClickListenerJavaLangObjectNull = false;
        // Reads the field once into a local, so the null check and the call use the same listener
        // even if the setter runs in between.
        android.view.View.OnClickListener onOpenInfoUrlClickListener = mOnOpenInfoUrlClickListener;



        onOpenInfoUrlClickListenerJavaLangObjectNull = (onOpenInfoUrlClickListener) != (null);
        if (onOpenInfoUrlClickListenerJavaLangObjectNull) {


            onOpenInfoUrlClickListener.onClick(callbackArg_0);
        }
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): onOpenInfoUrlClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
