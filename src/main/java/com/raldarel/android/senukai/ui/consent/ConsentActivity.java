/*
 * Consent screen activity that builds and caches its own Dagger component and receives a lazily
 * created presenter plus the remote config. It binds both to the activity_consent layout and shows
 * presenter errors in an alert dialog.
 */
package com.raldarel.android.senukai.ui.consent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.raldarel.android.senukai.base.view.BaseMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.databinding.ActivityConsentBinding;
import com.raldarel.android.senukai.utils.AppRemoteConfig;

import dagger.Lazy;

import lt.onea.android.app.R;

public class ConsentActivity extends BaseMvpActivity<ConsentView, ConsentPresenter> implements ConsentView {

    public ActivityConsentBinding binding;
    public AlertDialog dialog;
    Lazy<ConsentPresenter> presenterLazy;
    AppRemoteConfig remoteConfig;

    /**
     * Built on the first getComponent call and then reused, so every injection for this activity
     * shares one set of scoped providers.
     */
    public ConsentInjection.Component component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setting the binding before super.onCreate means it already exists while the base class
        // runs its own setup.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consent);
        binding.setLifecycleOwner(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            component = DaggerConsentInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ConsentInjection.Component) component).inject(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // remoteConfig must already be injected at this point, or reading it throws
        // NullPointerException.
        binding.setPresenter(getPresenter());
        binding.setCompanyName(remoteConfig.getCompanyName());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding.setPresenter(getPresenter());
    }

    @NonNull
    @Override
    public ConsentPresenter createPresenter() {
        // The lazy handle wraps a scoped provider, so every call on one component returns the same
        // presenter; a recreated activity builds a new component and therefore a new presenter.
        return presenterLazy.get();
    }

    @Override
    public void showConsentError(String message) {
        // Dismissing the old dialog first keeps at most one error dialog on screen, and the field
        // then points to the new one.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.empty_state_unknown_error_title)
                .setMessage(message)
                .setNegativeButton(R.string.submit_ok, ConsentActivity::dismissConsentError)
                .create();
        dialog.show();
    }

    /**
     * Static so it fits a dialog click listener by method reference; pressing the button only
     * dismisses the dialog.
     */
    public static void dismissConsentError(DialogInterface dialog, int which) {
        closeErrorDialog(dialog, which);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ConsentActivity.class);
    }

    private static void closeErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
