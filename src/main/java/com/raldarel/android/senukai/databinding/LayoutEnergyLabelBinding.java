/*
 * Abstract binding for R.layout.layout_energy_label that holds one bindable EnergyLabel and offers
 * static factories that either bind an existing view or inflate the layout. The factories without
 * a component argument pass DataBindingUtil's default component to the overloads that take one
 * explicitly. Those overloads call ViewDataBinding.bind or inflateInternal and cast the result to
 * this type. A subclass supplies setEnergyLabel, which must store the value in energyLabel for
 * getEnergyLabel to return it.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;

import lt.onea.android.app.R;

public abstract class LayoutEnergyLabelBinding extends ViewDataBinding {

  public static LayoutEnergyLabelBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutEnergyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutEnergyLabelBinding bind(@NonNull View v, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout resolves to a binding of a class
    // that does not extend this one.
    return (LayoutEnergyLabelBinding) ViewDataBinding.bind(component, v, R.layout.layout_energy_label);
  }
  @Deprecated
  @NonNull
  public static LayoutEnergyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEnergyLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_energy_label, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutEnergyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutEnergyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root is left detached and
    // gets no layout params from a parent.
    return (LayoutEnergyLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_energy_label, null, false, component);
  }


  /**
   * The subclass setter writes this field and schedules a rebind. Assigning the public field
   * directly skips that, so the views keep their old values until some other call triggers a
   * rebind.
   */
  @Bindable
  public EnergyLabel energyLabel;
  public LayoutEnergyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout arrowContainer, Guideline horizontalGuideline1, Guideline horizontalGuideline2, ConstraintLayout letter1Container, ConstraintLayout letter2Container, Guideline verticalGuideline1, Guideline verticalGuideline2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setEnergyLabel(@Nullable EnergyLabel energyLabel);
  @Nullable
  public EnergyLabel getEnergyLabel() {
    return energyLabel;
  }
}
