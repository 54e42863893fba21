package com.raldarel.android.senukai.utils.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Map;

import ua.a_2;
import ua.c_2;
import ua.e_2;
import ua.h_2;

import xa.b;

/**
 * Static helpers; encoding failures surface as a null bitmap.
 */
public class BarcodeEncoder {

    private static Bitmap createBitmap(b matrix) {
        int width = matrix.a;
        int height = matrix.b;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Row-major: cell (x, y) goes to index y * width + x, e.g. (2, 1) in a width-3
                // image is index 5.
                pixels[offset + x] = matrix.a(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static b encode(String contents, a_2 format, int width, int height)
            throws h_2 {
        try {
            e_2 writer = new e_2();
            return writer.a(contents, format, width, height, null);
        } catch (h_2 e) {
            throw e;
        } catch (Exception e) {
            throw new h_2(e);
        }
    }

    public static Bitmap encodeBitmap(String contents, a_2 format, int width, int height) {
        try {
            b matrix = encode(contents, format, width, height);
            return createBitmap(matrix);
        } catch (h_2 e) {
            // Failure gives null rather than an exception; callers must check.
            return null;
        }
    }

    public static Bitmap encodeBitmap(String contents, a_2 format, int width, int height, Map<c_2, ?> hints) {
        try {
            b matrix = encode(contents, format, width, height, hints);
            return createBitmap(matrix);
        } catch (h_2 e) {
            return null;
        }
    }

    private static b encode(String contents, a_2 format, int width, int height, Map<c_2, ?> hints)
            throws h_2 {
        try {
            e_2 writer = new e_2();
            return writer.a(contents, format, width, height, hints);
        } catch (h_2 e) {
            throw e;
        } catch (Exception e) {
            throw new h_2(e);
        }
    }

    private BarcodeEncoder() {
    }
}
