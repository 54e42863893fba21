/*
 * Defines the typed view holder for the registration layout. Subclasses receive views that were
 * already looked up through the constructor, keep them as final fields, and hold the two bindable
 * variables, company name and presenter, that drive the screen. The static inflate methods inflate
 * the registration layout and return its binding, while the bind methods attach a binding to a
 * view tree that already exists. Both use the default binding component unless the caller passes
 * one. The variable setters are abstract so the concrete subclass can record pending work and
 * schedule a rebind whenever either variable changes.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.utils.widgets.ErrorStateEditText;
import com.raldarel.android.senukai.utils.widgets.PasswordToggleEditText;

import lt.onea.android.app.R;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {

  @NonNull
  public final ErrorStateEditText emailField;
  @NonNull
  public final ErrorStateEditText firstNameField;
  @NonNull
  public final CheckBox hasPlasticCardCheckBox;
  @NonNull
  public final ErrorStateEditText lastNameField;
  @NonNull
  public final CheckBox marketingConsent2CheckBox;
  @NonNull
  public final PasswordToggleEditText passwordField;
  @NonNull
  public final ErrorStateEditText plasticCardNumberField;
  @NonNull
  public final AppCompatCheckBox marketingConsent1CheckBox;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Read by the concrete subclass when it rebinds. Assign it through setCompanyName rather than
   * directly, because only the setter schedules the views to refresh.
   */
  @Bindable public String companyName;
  /**
   * The presenter supplies the observable values the views show and receives user edits and the
   * register click. As with companyName, writing this field directly skips the rebind.
   */
  @Bindable public RegistrationPresenter presenter;

  public FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ErrorStateEditText emailField,
                                        ErrorStateEditText firstNameField,
                                        CheckBox hasPlasticCardCheckBox,
                                        ErrorStateEditText lastNameField,
                                        CheckBox marketingConsent2CheckBox,
                                        PasswordToggleEditText passwordField,
                                        ErrorStateEditText plasticCardNumberField,
                                        TextView plasticCardPrefix,
                                        AppCompatCheckBox marketingConsent1CheckBox,
                                        AppCompatTextView title, CoordinatorLayout viewContainer) {
    // The local field count sizes the slots the parent uses to watch observables. The concrete
    // subclass passes 9, one slot per presenter observable it listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.hasPlasticCardCheckBox = hasPlasticCardCheckBox;
    this.lastNameField = lastNameField;
    this.marketingConsent2CheckBox = marketingConsent2CheckBox;
    this.passwordField = passwordField;
    this.plasticCardNumberField = plasticCardNumberField;
    this.marketingConsent1CheckBox = marketingConsent1CheckBox;
    // The container argument is kept under the coordinatorLayout name.
    this.coordinatorLayout = viewContainer;
  }

  public abstract void setCompanyName(@Nullable String companyName);

  @Nullable
  public String getCompanyName() {
    return companyName;
  }

  public abstract void setPresenter(@Nullable RegistrationPresenter presenter);

  @Nullable
  public RegistrationPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
    // Inflates with a null root and attachToRoot false, so the returned view tree has no parent
    // and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration,
        null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows LayoutInflater rules: with attachToRoot true the layout is added to root, and with
    // false the root only supplies layout parameters.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root,
        attachToRoot, bindingComponent);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
    // The view must be the root of an inflated registration layout, because the cast assumes the
    // binding created for that layout is this type.
    return (FragmentRegistrationBinding)bind(bindingComponent, view, R.layout.fragment_registration);
  }

}
