/*
 * Binds a title string and an image URL to a text view and an image view under a ConstraintLayout
 * root, and redraws only what changed. Each setter stores its value, sets a dirty bit under the
 * object lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits and pushes each changed value to its view. Bit 0x4 marks a full rebind, which the
 * constructor sets through invalidateAll so the first pass writes both views.
 */
package com.raldarel.android.senukai.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiSelectableTextAndImageBindingImpl extends LiSelectableTextAndImageBinding  {

    // dirty flags: 0x1 title, 0x2 imageUrl, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiSelectableTextAndImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array: slot 0 is the root layout,
        // 1 the image and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LiSelectableTextAndImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared so the binding tags from the layout no longer sit on the views once
        // they are mapped.
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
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
        // Known ids route to the typed setters; any other id returns false so the caller can tell
        // the variable is not part of this layout.
        if (22 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Flags are read and zeroed together under the lock, so a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;

        // Mask 0x6 means imageUrl or full rebind. For example, after only setTitle the flags are
        // 0x1, so the image is not reloaded and only the text below updates.
        if ((dirtyFlags & 0x6L) != 0) {
            com.raldarel.android.senukai.utils.BindingAdapters.loadImage(this.image, imageUrl, 0, (Drawable) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
