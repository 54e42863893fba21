/*
 * Binds one promotion suggestion row: up to three buttons, a divider, and an included image layout
 * that shows the picture and the name. setModel stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings sets the visibility of the container and divider from hasButtons and
 * fills each button through bindButton by index 0 to 2. It then passes the image URL and name into
 * imageBinding and runs it in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to imageBinding, because it keeps its own flags and owner.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionPresenterModel;
import com.raldarel.android.senukai.utils.BindingAdapters;

import lt.onea.android.app.R;

/**
 * Slot 0 is the root, slot 1 the button container, slot 2 the divider, slots 3 to 5 the three
 * buttons (from their binding tags) and slot 6 the included image layout's binding. Bit 0x1 marks
 * model and 0x2 a full rebind.
 */
public class LiPromoSuggestionBindingImpl extends LiPromoSuggestionBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  static {
    sIncludes = new IncludedLayouts(7);
    // The include sits directly under the root (index 0), and its binding lands in slot 6.
    sIncludes.setIncludes(0,
        new String[] {"li_promo_suggestion_image"},
        new int[] {6},
        new int[] {R.layout.li_promo_suggestion_image});
  }

  public LiPromoSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }

  private LiPromoSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observed local fields, so changes inside imageBinding never mark this row dirty.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (LiPromoSuggestionImageBinding) bindings[6]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.buttonContainer.setTag(null);
    this.divider.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    // Links imageBinding to this binding as its container, so that its rebind requests go through
    // this row.
    setContainedBinding(this.imageBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings always catches.
      mDirtyFlags = 0x2L;
    }
    // imageBinding keeps its own flags, so without this call the picture and name would not be
    // redrawn.
    imageBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true when either this row or the image binding has work pending.
    return imageBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 10 is model in the module's property ids.
    if (10 == variableId) {
      setModel((PromoSuggestionPresenterModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable PromoSuggestionPresenterModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the nested binding the same owner, so anything it observes follows this row's
    // lifecycle.
    imageBinding.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    PromoSuggestionPresenterModel model = this.mModel;
    // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so everything is
    // rewritten, even with a null model.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model hides the buttons and clears the picture and the name.
      boolean hasButtons = model != null && model.hasButtons();
      BindingAdapters.setVisibleOrGone(this.buttonContainer, hasButtons);
      BindingAdapters.setVisibleOrGone(this.divider, hasButtons);
      // Each button's visibility depends only on whether the model has a button at that index, not
      // on the container's hasButtons.
      bindButton(this.firstButton, model, 0);
      bindButton(this.secondButton, model, 1);
      bindButton(this.thirdButton, model, 2);
      this.imageBinding.setImageUrl(model != null ? model.getImageUrl() : null);
      this.imageBinding.setText(model != null ? model.getName() : null);
    }
    // Runs the image binding right after its values were set, and also on passes where this row
    // had no dirty bits.
    executeBindingsOn(imageBinding);
  }

  /**
   * Shared by the three buttons. With a null model the button's text is set to null and the button
   * is hidden.
   */
  private static void bindButton(android.widget.Button button, PromoSuggestionPresenterModel model, int index) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(button, model != null ? model.getButtonText(index) : null);
    BindingAdapters.setVisibleOrGone(button, model != null && model.hasButton(index));
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
