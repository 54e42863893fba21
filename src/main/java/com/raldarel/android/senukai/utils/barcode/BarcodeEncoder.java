/*
 * Renders text as a barcode bitmap with ZXing. MultiFormatWriter produces a BitMatrix, which is
 * then painted pixel by pixel into an ARGB_8888 Bitmap. The two public encodeBitmap overloads
 * differ only in whether encoding hints are passed, and both return null instead of throwing when
 * encoding fails.
 */
package com.raldarel.android.senukai.utils.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class BarcodeEncoder {

    /**
     * Builds one int array in row-major order, with set bits black and clear bits white, and
     * copies it in with a single setPixels call; a 300 by 100 matrix needs 30,000 entries.
     */
    private static Bitmap createBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Passes null hints, so the writer uses its defaults; any other exception from the writer is
     * wrapped, so callers handle only WriterException.
     */
    private static BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            return writer.encode(contents, format, width, height, null);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            throw new WriterException(e);
        }
    }

    /**
     * Returns null on an encoding failure, so callers must check the result; exceptions from
     * creating the Bitmap are not caught here.
     */
    public static Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) {
        try {
            BitMatrix matrix = encode(contents, format, width, height);
            return createBitmap(matrix);
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Same as the overload above, but forwards hints such as margin or error correction to the
     * writer.
     */
    public static Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        try {
            BitMatrix matrix = encode(contents, format, width, height, hints);
            return createBitmap(matrix);
        } catch (WriterException e) {
            return null;
        }
    }

    private static BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException {
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            return writer.encode(contents, format, width, height, hints);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            throw new WriterException(e);
        }
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private BarcodeEncoder() {
    }
}
