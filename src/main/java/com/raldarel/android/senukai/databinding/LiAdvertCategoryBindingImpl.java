/*
 * Binds the li_advert_category row, tracking in mDirtyFlags which of its two strings changed so
 * that a pass rewrites only the views that need it. Each setter stores its value, ORs in its bit,
 * notifies property listeners and requests a rebind. executeBindings takes and clears the flags
 * under the lock, loads the image through BindingAdapters.loadImage and sets the title text.
 * invalidateAll replaces the flags with the full-rebind bit, and that bit falls inside both masks,
 * so both views are rewritten.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldarel.android.senukai.utils.BindingAdapters;

/**
 * Slot 0 is the root, slots 1 and 2 the image and the title (from their binding tags). Bit 0x1
 * marks title, 0x2 imageUrl and 0x4 a full rebind.
 */
public class LiAdvertCategoryBindingImpl extends LiAdvertCategoryBinding {

  public LiAdvertCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: the root and the two tagged views, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private LiAdvertCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The binding tags are needed only to find the views during mapping, so they are cleared
    // afterwards.
    this.image.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with every bit set, and invalidateAll narrows it to 0x4, which both masks
    // in executeBindings include, so the first pass writes both views.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 22 is title and 5 is imageUrl in the module's property ids.
    boolean variableSet = true;
    if (22 == variableId) {
      setTitle((String) variable);
    } else if (5 == variableId) {
      setImageUrl((String) variable);
    } else {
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
    // Listeners are notified even if the new title equals the old one, because no comparison is
    // made.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the base class received 0), so no field change ever marks
    // this row dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.mTitle;
    String imageUrl = this.mImageUrl;
    // The mask 0x6 is imageUrl (0x2) plus full rebind (0x4). For example, after only setTitle the
    // flags are 0x1, and 0x1 & 0x6 is 0, so the image is not reloaded.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.loadImage(this.image, imageUrl);
    }
    // The mask 0x5 is title (0x1) plus full rebind (0x4). After only setImageUrl, 0x2 & 0x5 is 0,
    // so the text stays as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): null
  flag mapping end*/
}
