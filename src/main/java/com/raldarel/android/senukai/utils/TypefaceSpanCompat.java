/*
 * A span that applies the given Typeface object to text, setting it during both measuring and
 * drawing.
 */
package com.raldarel.android.senukai.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

class TypefaceSpanCompat extends MetricAffectingSpan {

    public final Typeface typeface;

    public TypefaceSpanCompat(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        drawState.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        // Setting it during measurement as well keeps line widths consistent with the drawn
        // glyphs.
        textPaint.setTypeface(typeface);
    }

}
