/*
 * Concrete binding for the loading layout, which binds only its root. setLoading or setVariable
 * stores the flag, raises bit 0x1 and requests a rebind. executeBindings then makes the root
 * clickable when loading is true and passes the raw flag to BindingAdapters.setVisibleOrGone.
 * invalidateAll in the constructor makes the first pass apply the current value, even if it is
 * null.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldarel.android.senukai.utils.BindingAdapters;

public class LayoutLoadingBindingImpl extends LayoutLoadingBinding  {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public LayoutLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot with no id map, because the root is the only view this binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private LayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Slot 0 is the root found by mapBindings, and its binding tag is cleared once it is captured.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind and 0x1 means loading changed. The mask 0x3 in executeBindings
      // accepts either.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      // Raised under the lock so that it is not lost if executeBindings is clearing the flags at
      // the same time.
      dirtyFlags |= 0x1L;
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
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean loading = this.loading;
    boolean safeUnboxLoading = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // safeUnbox turns null into false, so a missing flag leaves the root not clickable instead
        // of throwing a NullPointerException.
        safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Clickable only while loading is true, so true gives a clickable root and false or null
        // gives a non-clickable one.
        this.rootLayout.setClickable(safeUnboxLoading);
        // Receives the boxed value, null included, rather than the unboxed copy, so the adapter
        // decides how null is shown.
        BindingAdapters.setVisibleOrGone(this.rootLayout, loading);
    }
  }
}
