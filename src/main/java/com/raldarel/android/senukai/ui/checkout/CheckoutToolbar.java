/*
 * Replaces the Toolbar's built-in title with a TextView from an inflated layout and adds a step
 * indicator. Every constructor runs init, which inflates layout_checkout_toolbar into the toolbar
 * and binds the title and stepIndicator children. setTitle, setStep and toggleStepIndicator then
 * forward to those children.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import lt.onea.android.app.R;

public class CheckoutToolbar extends Toolbar {

    public TextView title;
    public StepIndicator stepIndicator;

    public CheckoutToolbar(Context context) {
        super(context);
        init();
    }

    public CheckoutToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckoutToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly to the toolbar.
        View.inflate(getContext(), R.layout.layout_checkout_toolbar, this);

        // The inflated layout must contain the title id, or setTitle fails.
        title = findViewById(R.id.title);
        stepIndicator = findViewById(R.id.step_indicator);
    }

    public void setStep(int step) {
        stepIndicator.setStep(step);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The override writes to the custom TextView, so the Toolbar's default title view is not
        // used by this method.
        this.title.setText(title);
    }

    public void toggleStepIndicator(boolean visible) {
        // GONE removes the indicator from the layout so it frees its space; INVISIBLE would keep
        // it.
        stepIndicator.setVisibility(visible ? VISIBLE : GONE);
    }
}
