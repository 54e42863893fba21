/*
 * Concrete binding for the add-to-cart bar: it looks up the views once, tracks changes in a
 * bitmask, and on each rebind pushes the minus-enabled flag onto the minus button. setMinusEnabled
 * sets bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings
 * takes and clears the mask under the object's lock, then applies the flag. The plus button, add
 * button and quantity field are only held for callers; nothing here binds them.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAddToCartBarBindingImpl extends LayoutAddToCartBarBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 (root) and slot 1
        // (minus button) are absent because they are found by the tags that the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lt.onea.android.app.R.id.amount_button_area, 2);
        sViewsWithIds.put(lt.onea.android.app.R.id.quantity_edit_text, 3);
        sViewsWithIds.put(lt.onea.android.app.R.id.plus_button, 4);
        sViewsWithIds.put(lt.onea.android.app.R.id.add_to_cart_button, 5);
    }

    public LayoutAddToCartBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutAddToCartBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the super constructor's parameter order: slot 0 root, 5 add
        // button, 2 button area, 1 minus, 4 plus, 3 quantity.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.minusButton.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, so the minus button gets a state even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // 0x2; that bit is inside the 0x3 check, so the minus button is still rebound.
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
        // 9 is the same property id that setMinusEnabled passes to notifyPropertyChanged. Any
        // other id stores nothing and returns false, and a non-Boolean value fails the cast.
        if (9 == variableId) {
            setMinusEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinusEnabled(@Nullable java.lang.Boolean MinusEnabled) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mMinusEnabled = MinusEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        java.lang.Boolean minusEnabled = mMinusEnabled;
        boolean minusEnabledJavaLangObjectNullBoolean = false;

        // safeUnbox maps null to false, so a null flag disables the minus button.
        minusEnabledJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(minusEnabled);

        // 0x3 covers both the setter bit and the full-rebind bit. Example: after
        // setMinusEnabled(true) the mask is 0x1, and 0x1 & 0x3 is nonzero, so setEnabled(true)
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.minusButton.setEnabled(minusEnabledJavaLangObjectNullBoolean);
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
     * bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MinusEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
