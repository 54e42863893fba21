/*
 * Hosts the barcode-scanner screen: it puts a ScannerFragment with the camera preview into its
 * container and turns presenter calls into snackbars, a result dialog, flash toggling or closing.
 * The presenter and view state come from lazies that the dependency component fills in through
 * injectComponent, and that component is built once and kept in a field. A launch from the app
 * shortcut is detected in both onCreate and onNewIntent by the intent extra "isShortcutLaunch".
 * The fragment reference survives recreation because it is saved in the state bundle under
 * "tag.scanner.fragment" and read back in onCreate.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.raldarel.android.senukai.base.location.BaseToolbarViewStateLocationActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.PermissionHelper;

import dagger.Lazy;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

public class ProductScannerActivity
        extends BaseToolbarViewStateLocationActivity<ProductScannerView, ProductScannerPresenter>
        implements ProductScannerView {

    /**
     * Holds the fragment and anchors every snackbar this activity shows, so it must be set in
     * onCreate before any show call.
     */
    public FrameLayout scannerContainer;

    /**
     * Set either by onNewViewStateInstance or from the saved bundle, and stays null until one of
     * them runs, so toggleFlash depends on it being set first.
     */
    public ScannerFragment scannerFragment;

    /**
     * Both lazies are null until injectComponent has run, so createPresenter and createViewState
     * depend on injection happening first.
     */
    Lazy<ProductScannerPresenter> presenterLazy;
    Lazy<ProductScannerViewState> viewStateLazy;

    public Snackbar errorSnackbar;
    /**
     * Created on the first rationale request and reused afterwards, so repeated requests never
     * stack a second indefinite snackbar.
     */
    public Snackbar locationSnackbar;
    public ScannerInjection.Component component;

    public static Intent getIntent(Context context) {
        return new Intent(context, ProductScannerActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        // Location permission is requested only when the "retail_scanner" feature is on.
        setRequestLocationPermission(
                Features.get(getContext()).hasFeature("retail_scanner"));

        // ShortcutManager exists only from API 25, so the usage report is guarded by that SDK
        // check.
        if (SenukaiConstants.isSdkAtLeast25) {
            getSystemService(ShortcutManager.class).reportShortcutUsed(SenukaiConstants.SCAN_TAG);
        }
        scannerContainer = findViewById(R.id.scanner_container);

        // On recreation the fragment manager has already re-added the fragment; this reads back
        // the same instance, using the key written in onSaveInstanceState.
        if (savedInstanceState != null) {
            scannerFragment = (ScannerFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    "tag.scanner.fragment");
        }
        // onNewIntent repeats this check because a shortcut tap can reach an activity instance
        // that already exists.
        checkIfShortcutLaunch(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_flash, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkIfShortcutLaunch(intent);
    }

    private void checkIfShortcutLaunch(Intent intent) {
        if (intent.getBooleanExtra("isShortcutLaunch", false)) {
            presenter.onShortcutLaunch();
        }
    }

    @Override
    public void onNewViewStateInstance() {
        // Used only when no view state was restored: it adds a fresh fragment and tells the
        // presenter to send the scanner start action.
        scannerFragment = ScannerFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.scanner_container, scannerFragment)
                .commit();
        presenter.startScanner();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        getSupportFragmentManager().putFragment(outState, "tag.scanner.fragment", scannerFragment);
    }

    @Override
    public void showError(String error) {
        // Any earlier error is dismissed first, so rapid errors replace each other instead of
        // queuing.
        dismissError();
        errorSnackbar = Snackbar.make(scannerContainer, error, Snackbar.LENGTH_SHORT);
        errorSnackbar.show();
    }

    @Override
    public void dismissError() {
        if (errorSnackbar != null && errorSnackbar.isShown()) {
            errorSnackbar.dismiss();
        }
    }

    @Override
    public void showLocationPermissionRationale(
            PermissionHelper.RationaleCallbackListener callbackListener) {
        if (locationSnackbar == null) {
            // LENGTH_INDEFINITE keeps the message up until the user taps OK, which hands control
            // back to the permission callback.
            locationSnackbar = Snackbar.make(scannerContainer,
                    getString(R.string.scanner_location_enable_details), Snackbar.LENGTH_INDEFINITE);
            locationSnackbar.setTextColor(Color.WHITE);
            locationSnackbar.setAction(getString(R.string.submit_ok),
                    view -> {
                        if (callbackListener != null) {
                            callbackListener.onRequestPermission();
                        }
                    });
        }
        // isShownOrQueued stops a second show call from queuing the same snackbar again.
        if (!locationSnackbar.isShownOrQueued()) {
            locationSnackbar.show();
        }
    }

    @Override
    @NonNull
    public ViewState<ProductScannerView> createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ScannerInjection.Component) component).inject(this);
    }

    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            this.component = DaggerScannerInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @NonNull
    @Override
    public ProductScannerPresenter createPresenter() {
        return presenterLazy.get();
    }


    @Override
    public void close() {
        finish();
    }


    @Override
    public ProductScannerViewState getViewState() {
        return (ProductScannerViewState) super.getViewState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter consumes the flash item and returns true; any other item falls through to
        // the default handling.
        return presenter.onMenuItemSelected(item.getItemId())
                || super.onOptionsItemSelected(item);
    }

    @Override
    public void setProduct(ScannerProduct product) {
        // The presenter has already paused scanning before this call, so the dialog sits over a
        // stopped preview; it is shown with a null tag.
        ScannerResultDialog dialog = ScannerResultDialog.create(product);
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void toggleFlash() {
        // Delegates straight to the fragment, which switches between torch and off.
        scannerFragment.toggleFlash();
    }
}
