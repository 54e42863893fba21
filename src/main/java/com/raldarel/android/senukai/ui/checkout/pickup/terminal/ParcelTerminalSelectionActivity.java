/*
 * Hosts the parcel terminal search screen. It builds the checkout injection component once, adds
 * the terminal list fragment on a fresh start, and passes every change of the search field to its
 * presenter. The presenter then calls back into showProgress to show or hide the progress bar
 * while a search runs. The presenter itself is taken from an injected Lazy, so it is only created
 * when the base class asks for it in createPresenter.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import dagger.Lazy;

import lt.onea.android.app.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ParcelTerminalSelectionActivity
        extends BaseToolbarMvpActivity<ParcelTerminalContainerView, ParcelTerminalSelectionActivityPresenter>
        implements ParcelTerminalContainerView {

    Lazy<ParcelTerminalSelectionActivityPresenter> presenterProvider;

    public CheckoutInjection.Component injectionComponent;

    public MaterialProgressBar progressBar;

    @Override
    public BaseActivityComponent getComponent() {
        // The component is built on the first call and cached, so later calls, such as the one
        // that injects the fragment, reuse the same graph.
        if (injectionComponent == null) {
            injectionComponent = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }

        return injectionComponent;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parcel_terminal_selection);
        setToolbarNavigationIcon(R.drawable.ic_close);
        // On recreation the fragment manager restores the existing fragment, and replacing it
        // again would discard that restored instance and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ParcelTerminalSelectionFragment.newInstance())
                    .commit();
        }

        TextView inputView = (TextView) findViewById(R.id.input);
        // Every text change goes to the presenter, which debounces the changes before broadcasting
        // them as search input.
        presenter.observeSearchInput(RxTextView.textChanges(inputView));
        progressBar = (MaterialProgressBar) findViewById(R.id.progress_indicator);
    }

    @NonNull
    @Override
    public ParcelTerminalSelectionActivityPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void showProgress(boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ParcelTerminalSelectionActivity.class);
    }

}
