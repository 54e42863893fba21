/*
 * Holds the current Barcode in an ObservableField that data-bound views can observe. updateBarcode
 * replaces the value, and the analytics logger is passed on to the base presenter.
 */
package com.raldarel.android.senukai.ui.barcode;

import androidx.databinding.ObservableField;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class BarcodePresenter extends BasePresenter<BarcodeView> {

    public final ObservableField<Barcode> barcode = new ObservableField<>();

    public BarcodePresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    /**
     * ObservableField notifies observers only when the new reference differs from the old one;
     * null is accepted and clears the field.
     */
    public void updateBarcode(Barcode barcode) {
        this.barcode.set(barcode);
    }
}
