/*
 * Pushes a tag name and a text color into the chip's single text view. Each setter stores its
 * value, sets its dirty bit under the lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits and writes only the affected view properties. Bit
 * 0x1 is the name, 0x2 the color and 0x4 a full rebind, which the constructor sets through
 * invalidateAll.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductListTagChipBindingImpl extends ProductListTagChipBinding  {

    // dirty flags: 0x1 tagName, 0x2 color, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.TextView tagText;

    public ProductListTagChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root chip container and index 1 is the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ProductListTagChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.chipContainer.setTag(null);
        this.tagText = (android.widget.TextView) bindings[1];
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 maps to the tag name and id 1 to the color; any other id is rejected with false.
        if (20 == variableId) {
            setTagName((String) variable);
        }
        else if (1 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagName(@Nullable String TagName) {
        this.mTagName = TagName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Reading and zeroing the flags under the lock keeps any setter call made during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String tagName = mTagName;
        java.lang.Integer color = mColor;
        int colorValue = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null color into 0, which as an ARGB int is fully transparent, so
            // an unset color makes the text invisible.
            colorValue = safeUnbox(color);
        }
        // For example, after setColor alone the flags are 0x2: mask 0x5 misses, so only the color
        // below is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, tagName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tagText.setTextColor(colorValue);
        }
    }
}
