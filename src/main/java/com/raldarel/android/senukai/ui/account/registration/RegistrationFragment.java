/*
 * Registration form view: inflates a data-bound layout, hands the binding the presenter and the
 * remote-config company name, and shows the errors the presenter reports. Each field error sets
 * the message on its input and starts the AttentionSeekers nope animation on that input. On
 * success the presenter calls setResult and then close, so the hosting activity finishes with
 * RESULT_OK and the user under the "result.user" extra. The presenter comes from an injected Lazy,
 * so createPresenter returns the instance that injection supplies.
 */
package com.raldarel.android.senukai.ui.account.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.databinding.FragmentRegistrationBinding;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.AttentionSeekers;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;

import javax.inject.Inject;

import dagger.Lazy;

public class RegistrationFragment extends BaseMvpFragment<RegistrationView, RegistrationPresenter>
        implements RegistrationView {

    public FragmentRegistrationBinding binding;

    @Inject AppRemoteConfig remoteConfig;
    /**
     * Lazy so the presenter is only built when createPresenter asks for it, and the injector wraps
     * it in DoubleCheck so repeated get calls return the same instance.
     */
    @Inject Lazy<RegistrationPresenter> lazyPresenter;

    public static RegistrationFragment newInstance() {
        return new RegistrationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init fills canAddPlasticCard from the feature flags before the binding receives the
        // presenter.
        presenter.init();
        binding.setPresenter(presenter);
        binding.setCompanyName(remoteConfig.getCompanyName());
    }

    @Override
    public void setFirstNameError(String error) {
        binding.firstNameField.setError(error);
        AttentionSeekers.nope(binding.firstNameField).start();
    }

    @Override
    public void setLastNameError(String error) {
        binding.lastNameField.setError(error);
        AttentionSeekers.nope(binding.lastNameField).start();
    }

    @Override
    public void setEmailError(String error) {
        binding.emailField.setError(error);
        AttentionSeekers.nope(binding.emailField).start();
    }

    @Override
    public void setPasswordError(String error) {
        binding.passwordField.setError(error);
        AttentionSeekers.nope(binding.passwordField).start();
    }

    @Override
    public void setPhysicalCardError(String error) {
        binding.plasticCardNumberField.setError(error);
        AttentionSeekers.nope(binding.plasticCardNumberField).start();
    }

    @Override
    public void close() {
        // Needs the fragment to be attached to an activity; the presenter only calls this while
        // its view is attached.
        getActivity().finish();
    }

    @Override
    public void setResult(User user) {
        // Sets the activity result only; the presenter calls close right after, which finishes the
        // activity and delivers this result to the caller.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result.user", user));
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AccountInjection.Component) component).inject(this);
    }

    @Override
    public void showError(String error) {
        // Errors that belong to no single field appear as a short snackbar on the coordinator
        // layout.
        StyledSnackBar
                .make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT)
                .show();
    }

    @NonNull
    @Override
    public RegistrationPresenter createPresenter() {
        return lazyPresenter.get();
    }

    private void focusOnView(View view) {
        view.getParent().requestChildFocus(view, view);
    }
}
