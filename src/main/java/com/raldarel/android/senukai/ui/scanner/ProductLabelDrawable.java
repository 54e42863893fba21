package com.raldarel.android.senukai.ui.scanner;

import android.graphics.drawable.GradientDrawable;

/**
 * Background of a price label: a rectangle with rounded corners in the given colour.
 */
public class ProductLabelDrawable extends GradientDrawable {

    public ProductLabelDrawable(int color) {
        setColor(color);
        setCornerRadius(8f);
    }
}
