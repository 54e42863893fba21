/*
 * Compound view for the checkout screen's bottom bar, made of a total line and one action button,
 * both taken from layout_checkout_bar, which every constructor inflates into this LinearLayout.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.raldarel.android.senukai.utils.CurrencyUtils;

import lt.onea.android.app.R;

public class CheckoutBar extends LinearLayout {
    public TextView valueView;
    public Button actionButton;

    public CheckoutBar(Context context) {
        super(context);
        inflate();
    }

    public CheckoutBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public CheckoutBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        // Passing this as root with attach set to true adds the layout's views as children of the
        // bar. Both lookups return null if the layout lacks those ids, and the setters below then
        // do nothing.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_checkout_bar, this, true);
        valueView = findViewById(R.id.value);
        actionButton = findViewById(R.id.action);
    }

    public void setActionText(@StringRes int resId, OnClickListener clickListener) {
        if (actionButton != null) {
            actionButton.setText(resId);
            actionButton.setOnClickListener(clickListener);
        }
    }

    public void setValue(double value) {
        if (valueView != null) {
            final Resources res = getResources();
            // The amount format gets three arguments: the localized total label, the raw double
            // and the symbol from CurrencyUtils.
            valueView.setText(res.getString(R.string.format_amount_total, res.getString(R.string.total), value, CurrencyUtils.getCurrencySymbol()));
        }
    }

    public void setValue(String value) {
        if (valueView != null) {
            final Resources res = getResources();
            // Fills a label-colon-text format, so no currency symbol is added and the caller
            // passes text that is already formatted.
            valueView.setText(res.getString(R.string.format_text_colon_text, res.getString(R.string.total), value));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the button changes. super.setEnabled is not called, so the bar's own enabled flag
        // stays as it was.
        actionButton.setEnabled(enabled);
    }
}
