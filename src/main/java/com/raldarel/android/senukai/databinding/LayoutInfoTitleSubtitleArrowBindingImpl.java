/*
 * Concrete binding for the title, subtitle and arrow layout. The constructor maps four views,
 * clears the binding tags on the root and both text views, and calls invalidateAll. Each setter
 * stores its string, raises its own dirty bit and requests a rebind. executeBindings snapshots the
 * flags and writes only the text views whose bit, or the full-rebind bit, is set.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lt.onea.android.app.R;

public class LayoutInfoTitleSubtitleArrowBindingImpl extends LayoutInfoTitleSubtitleArrowBinding  {

  @Nullable
  public static final android.util.SparseIntArray viewIndexById;

  static {
    viewIndexById = new android.util.SparseIntArray();
    // Only the arrow image needs an id lookup, at slot 3. Slots 1 and 2 are the title and subtitle
    // views found through their binding tags.
    viewIndexById.put(R.id.arrow_image, 3);
  }

  public long dirtyFlags = -1L;

  public LayoutInfoTitleSubtitleArrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, title 1, subtitle 2 and arrow 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexById));
  }
  private LayoutInfoTitleSubtitleArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(android.widget.ImageView) bindings[3]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The superclass has already stored these views, so the tags are cleared through its fields.
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks the subtitle, 0x2 the title and 0x4 a full rebind. Assigning 0x4 replaces
      // any pending per-field bits, because the full rebind covers them.
      dirtyFlags = 0x4L;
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
    // Ids 6 and 7 match the ids that setInfoSubtitle and setInfoTitle pass to
    // notifyPropertyChanged. Any other id returns false.
    if (6 == variableId) {
      setInfoSubtitle((java.lang.String) variable);
    }
    else if (7 == variableId) {
      setInfoTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfoTitle(@Nullable String InfoTitle) {
    this.infoTitle = InfoTitle;
    synchronized(this) {
      // Raised under the lock so that it is not lost if executeBindings is clearing the flags at
      // the same moment.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setInfoSubtitle(@Nullable String InfoSubtitle) {
    this.infoSubtitle = InfoSubtitle;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
    java.lang.String infoSubtitle = this.infoSubtitle;
    java.lang.String infoTitle = this.infoTitle;

    // The mask 0x5 selects a subtitle change or a full rebind. After setInfoTitle alone the flags
    // are 0x2, and 0x2 & 0x5 is 0, so the subtitle view is not touched.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, infoSubtitle);
    }
    // The mask 0x6 selects a title change or a full rebind. With flags 0x2, 0x2 & 0x6 is 2, so the
    // title view is updated.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, infoTitle);
    }
  }
}
