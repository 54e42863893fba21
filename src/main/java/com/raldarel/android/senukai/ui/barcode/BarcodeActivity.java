/*
 * Shows one barcode: the activity builds and caches its own injection component, receives a lazily
 * created presenter and view state, and binds its layout to the presenter. On a fresh start it
 * reads the Barcode from the intent extra "key.barcode" and hands it to both the presenter and the
 * view state. When state is restored, the view state calls setBarcode, which forwards to the same
 * presenter. The window brightness is set when the screen is created.
 */
package com.raldarel.android.senukai.ui.barcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;
import com.raldarel.android.senukai.databinding.ActivityBarcodeBinding;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class BarcodeActivity extends BaseToolbarViewStateActivity<BarcodeView, BarcodePresenter> implements BarcodeView {

    @Inject Lazy<BarcodePresenter> lazyPresenter;
    @Inject Lazy<BarcodeViewState> lazyViewState;
    public ActivityBarcodeBinding binding;
    public BarcodeInjection.Component component;

    /**
     * The extra key must match the one getBarcodeFromIntent reads, or the screen starts with a
     * null barcode.
     */
    public static Intent createIntent(Context context, Barcode barcode) {
        Intent intent = new Intent(context, BarcodeActivity.class);
        intent.putExtra("key.barcode", barcode);
        return intent;
    }

    @Override
    public BaseActivityComponent getComponent() {
        // The component is built once and cached, so every later call returns the same graph and
        // its scoped objects, such as the presenter, stay shared.
        if (component == null) {
            component = DaggerBarcodeInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode);
        // Binding the presenter lets the layout observe its barcode field, so later updateBarcode
        // calls refresh the view without more code here.
        binding.setPresenter(presenter);
        setTitle(R.string.shop_name);

        Utils.setWindowBrightness(getWindow(), 1.0f);
    }

    /**
     * Runs only when there is no saved view state. It seeds both the presenter and the view state
     * from the intent, so a later restore does not need the intent.
     */
    @Override public void onNewViewStateInstance() {
        presenter.updateBarcode(getBarcodeFromIntent());
        ((BarcodeViewState) getViewState()).setBarcode(getBarcodeFromIntent());
    }

    @Override
    @NonNull public BarcodePresenter createPresenter() {
        // The Lazy is backed by DoubleCheck and the presenter provider is scoped, so repeated
        // calls return the same presenter instance.
        return lazyPresenter.get();
    }

    private Barcode getBarcodeFromIntent() {
        // Returns null if the activity was started without the "key.barcode" extra, for example by
        // an intent not built through createIntent.
        return getIntent().getParcelableExtra("key.barcode");
    }

    @Override public ViewState<BarcodeView> createViewState() {
        return lazyViewState.get();
    }

    @Override public void injectComponent(BaseActivityComponent baseActivityComponent) {
        // The cast succeeds only for a BarcodeInjection.Component, such as the one getComponent
        // builds; any other implementation throws ClassCastException.
        BarcodeInjection.Component component = (BarcodeInjection.Component) baseActivityComponent;
        component.inject(this);
    }

    /**
     * Reached from BarcodeViewState.apply on restore. Forwarding to the presenter is what updates
     * the bound layout.
     */
    @Override public void setBarcode(Barcode barcode) {
        presenter.updateBarcode(barcode);
    }
}
