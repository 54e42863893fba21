/*
 * Keeps the chip in step with its two variables. Each setter stores the value, sets its dirty bit
 * and schedules a rebind. executeBindings later takes and clears the bits under the lock and
 * writes only the chip properties those bits cover. The constructor starts with a full rebind, so
 * the first pass sets listener and text even if neither setter was called.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;

/**
 * Slot 0 is the chip itself. Bit 0x1 marks onClickListener, 0x2 text and 0x4 a full rebind.
 */
public class ChipProductFilterBindingImpl extends ChipProductFilterBinding {

  @NonNull
  public final Chip mboundView0;

  public ChipProductFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ChipProductFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (Chip) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than adding to them. The full-rebind bit alone is enough,
      // since both masks in executeBindings include 0x4.
      mDirtyFlags = 0x4L;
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
    // 14 is onClickListener and 21 is text in the module's property ids.
    boolean variableSet = true;
    if (14 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else if (21 == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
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
      // Taking and clearing the flags together under the lock means a setter called during this
      // pass sets a fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = this.mOnClickListener;
    String text = this.mText;
    // 0x5 is 0x1 plus 0x4. If only setText was called, the flags are 0x2, so this block is skipped
    // and the listeners stay as they were.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(onClickListener);
      // The same listener also handles the close icon, so tapping the chip or its close icon runs
      // one handler.
      this.mboundView0.setOnCloseIconClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): text
      flag 2 (0x4L): null
  flag mapping end*/
}
