/*
 * Concrete binding for the energy label layout. The constructor maps the inflated views into an
 * 11-slot array, keeps the four views that carry expressions, and calls invalidateAll.
 * setEnergyLabel or setVariable then stores the label, raises bit 0x1 in dirtyFlags and requests a
 * rebind. executeBindings consumes the flags, reads the label's scale ends, value and tint, and
 * falls back to string resources for empty scale ends. It then writes the texts and, on API 21 and
 * above, the root's background tint.
 */
package com.raldarel.android.senukai.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lt.onea.android.app.R;

public class LayoutEnergyLabelBindingImpl extends LayoutEnergyLabelBinding  {

  @Nullable
  public static final android.util.SparseIntArray viewIndexById;

  static {
    // Maps view ids that carry no expression to slots 4–10 of the bindings array. Slots 0–3 hold
    // the root and the three text views that the layout marks for binding.
    viewIndexById = new android.util.SparseIntArray();
    viewIndexById.put(R.id.vertical_guideline_1, 4);
    viewIndexById.put(R.id.vertical_guideline_2, 5);
    viewIndexById.put(R.id.horizontal_guideline_1, 6);
    viewIndexById.put(R.id.horizontal_guideline_2, 7);
    viewIndexById.put(R.id.letter_1_container, 8);
    viewIndexById.put(R.id.arrow_container, 9);
    viewIndexById.put(R.id.letter_2_container, 10);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView scaleLastView;
  @NonNull
  public final android.widget.TextView scaleFirstView;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView valueView;

  /**
   * Bit 0x1 means energyLabel changed, and bit 0x2 means everything must be redrawn. Starting at
   * -1 keeps hasPendingBindings true until invalidateAll narrows the flags to 0x2.
   */
  public long dirtyFlags = -1L;

  public LayoutEnergyLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is sized 11 because the highest slot used, 10, belongs to letter_2_container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexById));
  }
  private LayoutEnergyLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the layout-only containers and guidelines to the superclass by slot. For example,
    // slot 9 is arrow_container and slot 4 is vertical_guideline_1.
    super(bindingComponent, root, 0
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        ,(androidx.constraintlayout.widget.Guideline) bindings[6]
        ,(androidx.constraintlayout.widget.Guideline) bindings[7]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        ,(androidx.constraintlayout.widget.Guideline) bindings[4]
        ,(androidx.constraintlayout.widget.Guideline) bindings[5]
        );
    // The binding tags are cleared after each view is captured, so these views no longer carry the
    // marker that mapBindings used to find them.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scaleLastView = (android.widget.TextView) bindings[1];
    this.scaleLastView.setTag(null);
    this.scaleFirstView = (android.widget.TextView) bindings[2];
    this.scaleFirstView.setTag(null);
    this.valueView = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.valueView.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to apply defaults even if setEnergyLabel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so any pending 0x1 is folded into the full redraw.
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
    // Id 4 is the same id that setEnergyLabel passes to notifyPropertyChanged. Any other id
    // returns false so the caller knows the variable was not taken.
    if (4 == variableId) {
      setEnergyLabel((com.raldarel.android.senukai.data.models.response.products.EnergyLabel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnergyLabel(@Nullable com.raldarel.android.senukai.data.models.response.products.EnergyLabel EnergyLabel) {
    this.energyLabel = EnergyLabel;
    synchronized(this) {
      // Set inside the lock so that a concurrent executeBindings cannot clear it between the read
      // and the write.
      dirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners registered on this binding before the views are
    // refreshed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies the flags and zeroes them in a single locked step, so a change that arrives during
    // binding sets fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String energyLabelScaleFirstValue = null;
    java.lang.String energyLabelValue = null;
    com.raldarel.android.senukai.data.models.response.products.EnergyLabel energyLabel = this.energyLabel;
    java.lang.String energyLabelScaleLastValue = null;
    java.lang.String energyLabelScaleFirstValue1 = null;
    boolean TextUtilsIsEmptyEnergyLabelScaleLastValueJavaLangStringEnergyLabelScaleLastValue = false;
    java.lang.String energyLabelScaleLastValue1 = null;
    int energyLabelTint = 0;
    boolean TextUtilsIsEmptyEnergyLabelScaleFirstValueJavaLangStringEnergyLabelScaleFirstValue = false;

    // The mask 0x3 is true for either a new label or a full invalidate, so both paths recompute
    // every value.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null label every string stays null and the tint stays 0. Both scale views then
        // get their resource defaults, the value view gets null text, and the tint becomes fully
        // transparent.
        if (energyLabel != null) {
          // read energyLabel.scaleFirstValue
          energyLabelScaleFirstValue = energyLabel.getScaleFirstValue();
          // read energyLabel.value
          energyLabelValue = energyLabel.getValue();
          // read energyLabel.scaleLastValue
          energyLabelScaleLastValue1 = energyLabel.getScaleLastValue();
          // read energyLabel.tint
          energyLabelTint = energyLabel.getTint();
        }


        // read TextUtils.isEmpty(energyLabel.scaleFirstValue)
        TextUtilsIsEmptyEnergyLabelScaleFirstValueJavaLangStringEnergyLabelScaleFirstValue = TextUtils.isEmpty(energyLabelScaleFirstValue);
        // read TextUtils.isEmpty(energyLabel.scaleLastValue)
        TextUtilsIsEmptyEnergyLabelScaleLastValueJavaLangStringEnergyLabelScaleLastValue = TextUtils.isEmpty(energyLabelScaleLastValue1);
      // Bits 0x10, 0x20, 0x4 and 0x8 record which branch each empty check chose, and they are set
      // only on the local copy of the flags.
      if((dirtyFlags & 0x3L) != 0) {
        if(TextUtilsIsEmptyEnergyLabelScaleFirstValueJavaLangStringEnergyLabelScaleFirstValue) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(TextUtilsIsEmptyEnergyLabelScaleLastValueJavaLangStringEnergyLabelScaleLastValue) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
    }

    // For example, a scaleFirstValue of "" or null makes TextUtils.isEmpty true, so scaleFirstView
    // shows R.string.energy_label_scale_start. A non-empty value such as "A+++" is shown as given.
    if ((dirtyFlags & 0x3L) != 0) {
        // read TextUtils.isEmpty(energyLabel.scaleLastValue) ? @string/energy_label_scale_end : energyLabel.scaleLastValue
        energyLabelScaleLastValue = ((TextUtilsIsEmptyEnergyLabelScaleLastValueJavaLangStringEnergyLabelScaleLastValue) ? (scaleLastView.getResources().getString(R.string.energy_label_scale_end)) : (energyLabelScaleLastValue1));
        // read TextUtils.isEmpty(energyLabel.scaleFirstValue) ? @string/energy_label_scale_start : energyLabel.scaleFirstValue
        energyLabelScaleFirstValue1 = ((TextUtilsIsEmptyEnergyLabelScaleFirstValueJavaLangStringEnergyLabelScaleFirstValue) ? (scaleFirstView.getResources().getString(R.string.energy_label_scale_start)) : (energyLabelScaleFirstValue));
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // setBackgroundTintList exists only from API 21, so on older devices the tint is skipped and
      // the background keeps its layout colour.
      if (getBuildSdkInt() >= 21) {
            // Wraps the single colour int in a ColorStateList that uses that colour for every
            // state.
            rootLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(energyLabelTint));
      }
      TextViewBindingAdapter.setText(this.scaleLastView, energyLabelScaleLastValue);
      TextViewBindingAdapter.setText(this.scaleFirstView, energyLabelScaleFirstValue1);
      TextViewBindingAdapter.setText(this.valueView, energyLabelValue);
    }
  }
}
