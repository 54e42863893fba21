/*
 * Drives the scanner screen by reacting to dispatcher actions. Barcode results pause the scanner
 * and show the product, lookup errors show a message built from the barcode, and close actions
 * finish the view. The class also turns the flash menu item into a view call and logs shortcut
 * launches. Scanning is started and paused only by sending "action.scanner.start" and
 * "action.scanner.pause" actions through the shared dispatcher. Every view call is guarded by
 * isViewAttached.
 */
package com.raldarel.android.senukai.ui.scanner;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import lt.onea.android.app.R;

public class ProductScannerPresenter extends LocationPresenter<ProductScannerView> {

    public ProductScannerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    @Override
    @Nullable
    public String getScreenName() {
        return "Barcode scanner";
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        // The type string chooses the cast applied to getData(). A barcode result carries a
        // ScannerProduct and an error carries the barcode String; unknown types are ignored after
        // the superclass has handled them.
        switch (action.getType()) {
            case "action.scanner.close":
                close();
                break;
            case "action.scanner.barcode":
                handleScannerResponse((ScannerProduct) action.getData());
                break;
            case "action.scanner.barcode.error":
                handleScannerError((String) action.getData());
                break;
            // Closing the product dialog resumes scanning.
            case "action.scanner.close.product":
                startScanner();
                break;
        }
    }

    public boolean onMenuItemSelected(int menuId) {
        if (menuId == R.id.action_flash) {
            // The item is reported as consumed even when no view is attached, so the menu never
            // falls through to the activity for the flash id.
            if (isViewAttached()) {
                getView().toggleFlash();
            }
            return true;
        }
        return false;
    }

    public void onShortcutLaunch() {
        analyticsLogger.logShortcutLaunch("scan");
    }

    private void close() {
        if (isViewAttached()) {
            getView().close();
        }
    }

    /**
     * The pause action is sent before the dialog appears, so no further barcodes are reported
     * while a product is shown, even when the view is detached.
     */
    private synchronized void handleScannerResponse(ScannerProduct product) {
        stopScanner();
        if (isViewAttached()) {
            getView().dismissError();
            getView().setProduct(product);
        }
    }

    private synchronized void handleScannerError(String barcode) {
        if (isViewAttached()) {
            // The "not found" text and the scanned barcode are combined through a format string
            // resource, and no scanner pause happens on this path.
            String error = ResourceUtils.getString(getContext(), R.string.format_text_colon_text,
                    ResourceUtils.getString(getContext(), R.string.scan_barcode_not_found),
                    barcode);
            getView().showError(error);
        }
    }

    public void startScanner() {
        dispatcher.send(Action.create("action.scanner.start"));
    }

    public void stopScanner() {
        dispatcher.send(Action.create("action.scanner.pause"));
    }
}
