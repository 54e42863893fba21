/*
 * Builds the text row binding over an inflated view. It finds textView by id through
 * sViewsWithIds, clears the root's tag and queues a full invalidation. With no variables,
 * setVariable returns false for every id and executeBindings only clears mDirtyFlags.
 */
package com.raldarel.android.senukai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root (from its tag), slot 1 the text view (from its id). Nothing is bound.
 */
public class LiPromotionTextBindingImpl extends LiPromotionTextBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the cast to TextView in the private constructor. Slot 0 is always the
    // root.
    sViewsWithIds.put(lt.onea.android.app.R.id.text_view, 1);
  }

  public LiPromotionTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the one view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LiPromotionTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the single flag 0x1, so hasPendingBindings is true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
