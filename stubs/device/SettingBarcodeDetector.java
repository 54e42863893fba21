/*
 * Stand-in for the barcode detector of Play services vision (the detector runs inside Google Play
 * services, which is not here). In every frame it sees the barcode of the setting: the shared
 * preferences file "devices", key "scanner.barcode"; with none set it sees nothing. 13 digits read
 * as an EAN-13 code, anything else as Code 128.
 */
package device;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

public class SettingBarcodeDetector extends Detector<Barcode> {
    private final Context context;

    public SettingBarcodeDetector(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> barcodes = new SparseArray<>();
        String value = context.getSharedPreferences("devices", Context.MODE_PRIVATE)
                .getString("scanner.barcode", null);
        if (value != null && !value.isEmpty()) {
            Barcode barcode = new Barcode();
            barcode.rawValue = value;
            barcode.displayValue = value;
            barcode.format = value.matches("\\d{13}") ? Barcode.EAN_13 : Barcode.CODE_128;
            // The same code keeps the same id from frame to frame, as a tracked barcode does.
            barcodes.put(value.hashCode(), barcode);
        }
        return barcodes;
    }
}
