/*
 * A horizontal bar of checkout steps built from a list of titles. setSteps clears the bar, then
 * adds a CheckoutStep per title with a dash divider between neighbours, so steps sit at even child
 * indexes. setCurrent maps each step's index to a 1-based position and restyles it, so it must
 * follow setSteps.
 */
package com.raldarel.android.senukai.ui.checkout.step;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldarel.android.senukai.utils.Utils;

import java.util.List;

import lt.onea.android.app.R;

public class CheckoutStepBar extends LinearLayout {
    public CheckoutStepBar(Context context) {
        super(context);
        init();
    }

    public CheckoutStepBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckoutStepBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CheckoutStepBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_checkout_step_bar, this);
        // 12dp is converted to pixels so the padding keeps the same physical size on every screen
        // density.
        int padding = Utils.convertDp2Pixels(getContext(), 12);
        setPadding(padding, padding, padding, padding);
    }

    public void setCurrent(int step) {
        // Values below 1 are raised to 1, so the first step shows as current rather than no step
        // being current.
        step = Math.max(step, 1);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof CheckoutStep) {
                CheckoutStep checkoutStep = (CheckoutStep) child;
                int realPosition = getRealPosition(i);
                checkoutStep.setPosition(realPosition);
                int status;
                if (realPosition < step) {
                    // past
                    status = 2;
                    // With n steps there are 2n-1 children, so getRealPosition(childCount) is n,
                    // the last step. For example, with 3 steps, 5/2+1 = 3, so setCurrent(4) marks
                    // steps 1 and 2 past and step 3 complete, while setCurrent(3) leaves step 3
                    // current.
                    if (realPosition == getRealPosition(childCount) && step > realPosition) {
                        // complete
                        status = 4;
                    }
                } else if (realPosition == step) {
                    // current
                    status = 1;
                } else {
                    // upcoming
                    status = 3;
                }
                checkoutStep.setStatus(status);
            }
        }
    }

    // Steps are separated by divider views, so every second child is a step
    private int getRealPosition(int viewIndex) {
        // For example, child 4 gives 4/2+1 = 3, the third step; divider indexes are never passed
        // here, because of the instanceof check in setCurrent.
        return viewIndex / 2 + 1;
    }

    public void setSteps(List<String> stepTitles, int currentStep) {
        setSteps(stepTitles);
        setCurrent(currentStep);
    }

    public void setSteps(List<String> stepTitles) {
        // A null list counts as empty and leaves the bar with no children.
        int stepsCount = stepTitles != null ? stepTitles.size() : 0;
        synchronized (this) {
            removeAllViews();
            for (int i = 0; i < stepsCount; i++) {
                addStep(stepTitles.get(i));
            }
        }
        requestLayout();
    }

    private void addStep(String title) {
        // A divider goes before every step except the first, since removeAllViews has just emptied
        // the bar.
        if (getChildCount() > 0) {
            addView(createDivider());
        }
        addView(createStep(title));
    }

    private View createDivider() {
        TextView textView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setText("—");
        return textView;
    }

    private View createStep(String title) {
        CheckoutStep checkoutStep = new CheckoutStep(getContext());
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Weight 1 gives each step an equal share of the spare width, while dividers keep only
        // their wrap size.
        layoutParams.weight = 1F;
        layoutParams.gravity = Gravity.CENTER;
        checkoutStep.setLayoutParams(layoutParams);
        checkoutStep.setTitle(title);
        return checkoutStep;
    }
}
