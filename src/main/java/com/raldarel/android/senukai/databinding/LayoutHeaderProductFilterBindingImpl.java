/*
 * Concrete binding for the product filter header, whose layout carries no binding expressions. The
 * constructor maps ten views through viewIndexById, passes nine of them to the superclass, clears
 * the root's binding tag and calls invalidateAll. Because there is nothing to bind,
 * executeBindings only clears the dirty flags, and setVariable stores nothing.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import lt.onea.android.app.R;

public class LayoutHeaderProductFilterBindingImpl extends LayoutHeaderProductFilterBinding  {

  @Nullable
  public static final android.util.SparseIntArray viewIndexById;

  static {
    // Assigns each named child view a slot from 1 to 9. Slot 0 is the root that mapBindings finds
    // through its binding tag.
    viewIndexById = new android.util.SparseIntArray();
    viewIndexById.put(R.id.button_area, 1);
    viewIndexById.put(R.id.button_filter, 2);
    viewIndexById.put(R.id.filter_indicator, 3);
    viewIndexById.put(R.id.sort_button, 4);
    viewIndexById.put(R.id.layout_select_button, 5);
    viewIndexById.put(R.id.button_show_list, 6);
    viewIndexById.put(R.id.button_show_grid, 7);
    viewIndexById.put(R.id.tag_recycler, 8);
    viewIndexById.put(R.id.found_results, 9);
  }

  /**
   * Starts at -1 so that hasPendingBindings reports true until the constructor's invalidateAll
   * sets the single flag 0x1.
   */
  public long dirtyFlags = -1L;

  public LayoutHeaderProductFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 10 slots: the root plus the nine ids in viewIndexById.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexById));
  }
  private LayoutHeaderProductFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        ,(com.google.android.material.button.MaterialButton) bindings[2]
        ,(com.google.android.material.button.MaterialButton) bindings[7]
        ,(com.google.android.material.button.MaterialButton) bindings[6]
        ,(android.widget.ImageView) bindings[3]
        ,(android.widget.TextView) bindings[9]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        ,(com.google.android.material.button.MaterialButton) bindings[4]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this class ever sets, and it means a full rebind is due.
      dirtyFlags = 0x1L;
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
    // Reports true for every id without storing the value, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all a rebind does here, after which hasPendingBindings returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
