/*
 * Stand-in for the androidx data-binding adapters library (not served): the conversion the
 * generated bindings call.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
