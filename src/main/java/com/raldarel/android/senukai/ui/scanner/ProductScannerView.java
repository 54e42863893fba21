/*
 * Lists the calls the scanner presenter makes on its screen, on top of what LocationView already
 * requires.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;

public interface ProductScannerView extends LocationView {

    void showError(String error);

    void close();

    void setProduct(ScannerProduct product);

    void dismissError();

    void toggleFlash();
}
