/*
 * Contract the SmartNet presenter drives: it stores and returns the presentation model, and opens
 * barcode or browser screens on request.
 */
package com.raldarel.android.senukai.ui.smartnet;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;

interface SmartNetView extends BaseMvpView {
    void setSmartNetPresentationModel(SmartNetPresentationModel presentationModel);

    void openBarcodeScreen(Barcode barcode);

    void openUrlInBrowser(String url);

    SmartNetPresentationModel getSmartNetPresentationModel();
}
