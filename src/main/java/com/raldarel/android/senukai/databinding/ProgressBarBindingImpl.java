/*
 * Applies the loading flag to the progress layout. setLoading stores the value, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets the full-redraw bit 0x2. Either bit makes
 * executeBindings update the root container's clickability and pass the flag to setVisibleOrGone.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lt.onea.android.app.R;

public class ProgressBarBindingImpl extends ProgressBarBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is found by id into slot 1, while the root container takes slot 0 by
        // position.
        sViewsWithIds.put(R.id.export_progress, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressContainer;

    public ProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[1]
            );
        // The root itself is the progress container, so both updates in executeBindings act on the
        // whole layout.
        this.progressContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.progressContainer.setTag(null);
        setRootTag(root);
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
        // 8 is the loading variable id; any other id returns false.
        if (8 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a concurrent setLoading schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean loadingLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null loading into false, so for example setLoading(null)
                // leaves the container not clickable.
                loadingLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A clickable container consumes touches, so while loading is true taps do not reach
            // views beneath it. The boxed value, possibly null, goes to setVisibleOrGone
            // unchanged.
            this.progressContainer.setClickable(loadingLoading);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.progressContainer, loading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
