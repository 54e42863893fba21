/*
 * Wires the dialog's back, clear and apply buttons to the three listener variables. Each setter
 * sets its own dirty bit and requests a rebind. executeBindings then applies only the listeners
 * whose own bit, or the full-rebind bit 0x8, is set. The filter container is found by id and
 * handed to the parent class, but nothing here binds it.
 */
package com.raldarel.android.senukai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root, slots 1 to 3 the back, clear and apply buttons (from their binding tags),
 * slot 4 the filter container (from its id). Bits 0x1, 0x2 and 0x4 mark the apply, back and clear
 * listeners, 0x8 a full rebind.
 */
public class DialogPromotionFilterBindingImpl extends DialogPromotionFilterBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views with no binding expression are found by id. This entry maps filter_container to slot
    // 4, so mapBindings stores it there for the constructor to read.
    sViewsWithIds.put(lt.onea.android.app.R.id.filter_container, 4);
  }

  @NonNull
  public final android.widget.Button mboundView1;
  @NonNull
  public final android.widget.Button mboundView2;
  @NonNull
  public final android.widget.Button mboundView3;

  public DialogPromotionFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the three buttons and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogPromotionFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit is set. All three masks below contain 0x8, so the next pass sets
      // the listener on every button.
      mDirtyFlags = 0x8L;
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
    // 11, 12 and 13 are onApplyClickListener, onBackClickListener and onClearClickListener.
    boolean variableSet = true;
    if (11 == variableId) {
      setOnApplyClickListener((View.OnClickListener) variable);
    } else if (12 == variableId) {
      setOnBackClickListener((View.OnClickListener) variable);
    } else if (13 == variableId) {
      setOnClearClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnApplyClickListener(@Nullable View.OnClickListener OnApplyClickListener) {
    this.mOnApplyClickListener = OnApplyClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 11 are told at once, but the button changes only on the next pass.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setOnBackClickListener(@Nullable View.OnClickListener OnBackClickListener) {
    this.mOnBackClickListener = OnBackClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setOnClearClickListener(@Nullable View.OnClickListener OnClearClickListener) {
    this.mOnClearClickListener = OnClearClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting inside the lock means any setter that runs during this pass sets a fresh bit and
      // schedules its own pass.
      mDirtyFlags = 0;
    }
    // 0xa is back (0x2) plus full rebind (0x8). For example, after only setOnClearClickListener
    // the flags are 0x4, so this block is skipped and only the clear button is reset.
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView1.setOnClickListener(this.mOnBackClickListener);
    }
    // 0xc is clear (0x4) plus full rebind (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView2.setOnClickListener(this.mOnClearClickListener);
    }
    // 0x9 is apply (0x1) plus full rebind (0x8). A null listener is passed on to the button as it
    // is.
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView3.setOnClickListener(this.mOnApplyClickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onApplyClickListener
      flag 1 (0x2L): onBackClickListener
      flag 2 (0x4L): onClearClickListener
      flag 3 (0x8L): null
  flag mapping end*/
}
