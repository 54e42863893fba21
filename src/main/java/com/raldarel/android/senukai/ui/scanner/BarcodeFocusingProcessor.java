package com.raldarel.android.senukai.ui.scanner;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.FocusingProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Follows one barcode at a time: when several are in view, the first one detected gets the focus,
 * and the tracker hears of no other until it is gone.
 */
public class BarcodeFocusingProcessor extends FocusingProcessor<Barcode> {

    public BarcodeFocusingProcessor(Detector<Barcode> detector, Tracker<Barcode> tracker) {
        super(detector, tracker);
    }

    @Override
    public int selectFocus(Detector.Detections<Barcode> detections) {
        return detections.getDetectedItems().keyAt(0);
    }
}
