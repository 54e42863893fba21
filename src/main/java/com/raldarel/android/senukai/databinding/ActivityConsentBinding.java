/*
 * Defines the typed binding for the activity_consent layout. It exposes ten views as final fields:
 * six text views, two buttons and two check boxes. It also holds two bindable variables, a
 * ConsentPresenter and a company name string. The static overloads resolve to
 * R.layout.activity_consent with the default component unless one is given. Subclasses pass in the
 * already-located views through the constructor and implement both setters so that changing either
 * variable schedules a rebind.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.ui.consent.ConsentPresenter;

import lt.onea.android.app.R;

public abstract class ActivityConsentBinding extends ViewDataBinding {
  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, null, false, component);
  }

  public static ActivityConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_consent.
    return (ActivityConsentBinding)bind(component, view, R.layout.activity_consent);
  }

  @Nullable
  public String getCompanyName() {
    return companyName;
  }

  @Nullable
  public ConsentPresenter getPresenter() {
    return presenter;
  }

  /**
   * In ActivityConsentBindingImpl this value becomes a format argument of companyNameText's
   * string. A null value is passed through unchanged.
   */
  public abstract void setCompanyName(@Nullable String companyName);

  /**
   * Implementations mark every presenter-dependent view dirty and request a rebind.
   */
  public abstract void setPresenter(@Nullable ConsentPresenter presenter);

  @NonNull
  public final AppCompatTextView consentText;

  @NonNull
  public final AppCompatTextView smartNetCardText;

  @NonNull
  public final AppCompatTextView companyNameText;

  @NonNull
  public final AppCompatTextView supportEmailText;

  @NonNull
  public final AppCompatTextView registrationText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton logOutButton;

  @NonNull
  public final CheckBox marketingConsent2CheckBox;

  @NonNull
  public final CheckBox marketingConsent1CheckBox;

  /**
   * Views arrive already located. The concrete subclass maps each mapBindings index onto the
   * matching parameter, so parameter order follows field declaration, not layout order.
   */
  public ActivityConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView consentText, AppCompatTextView smartNetCardText,
      AppCompatTextView companyNameText, AppCompatTextView supportEmailText,
      AppCompatTextView registrationText, AppCompatTextView titleText, MaterialButton acceptButton,
      MaterialButton logOutButton, CheckBox marketingConsent2CheckBox,
      CheckBox marketingConsent1CheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentText = consentText;
    this.smartNetCardText = smartNetCardText;
    this.companyNameText = companyNameText;
    this.supportEmailText = supportEmailText;
    this.registrationText = registrationText;
    this.titleText = titleText;
    this.acceptButton = acceptButton;
    this.logOutButton = logOutButton;
    this.marketingConsent2CheckBox = marketingConsent2CheckBox;
    this.marketingConsent1CheckBox = marketingConsent1CheckBox;
  }

  /**
   * Set this through setPresenter. Writing the field directly schedules no rebind.
   */
  @Bindable
  public ConsentPresenter presenter;

  /**
   * Set this through setCompanyName, so that companyNameText is re-formatted.
   */
  @Bindable
  public String companyName;
}
