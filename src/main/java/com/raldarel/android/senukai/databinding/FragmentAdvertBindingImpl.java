/*
 * Builds the advert binding by locating its four views by id and handing them to the parent
 * constructor. It has no variables, so its binding pass only clears the dirty flags.
 */
package com.raldarel.android.senukai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root (from its tag), slots 1 to 4 the views reached by id. Nothing is bound.
 */
public class FragmentAdvertBindingImpl extends FragmentAdvertBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers given here are the indexes mapBindings fills, and the constructor reads the
    // same indexes. Changing one without the other hands the wrong view to a field.
    sViewsWithIds.put(lt.onea.android.app.R.id.info_panel, 1);
    sViewsWithIds.put(lt.onea.android.app.R.id.image_slider, 2);
    sViewsWithIds.put(lt.onea.android.app.R.id.suggestions_view, 3);
    sViewsWithIds.put(lt.onea.android.app.R.id.categories_recycler, 4);
  }

  public FragmentAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot order: recycler 4, slider 2,
    // panel 1, suggestions 3.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.raldarel.android.senukai.utils.views.imageslider.ImageSlider) bindings[2]
        , (com.raldarel.android.senukai.utils.infopanel.InfoPanel) bindings[1]
        , (android.view.View) bindings[3]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // No variables exist, so every id is reported as not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false after the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
