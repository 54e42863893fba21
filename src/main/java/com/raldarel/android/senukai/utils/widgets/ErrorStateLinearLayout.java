/*
 * A LinearLayout container that can show an error look through a custom drawable state, for
 * grouping inputs that share one error background. setError only flips hasError and refreshes the
 * drawable state, and onCreateDrawableState merges the error state while the flag is true. Unlike
 * the text fields, it has no text watcher, so the error stays until setError(null) is called.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.raldarel.android.senukai.utils.Utils;

import lt.onea.android.app.R;

public class ErrorStateLinearLayout extends LinearLayout {

    public static final int[] errorStateSet = new int[]{R.attr.state_error};

    public boolean hasError;

    public ErrorStateLinearLayout(Context context) {
        super(context);
        hasError = false;
        init();
    }

    public ErrorStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hasError = false;
        init();
    }

    public ErrorStateLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hasError = false;
        init();
    }

    private void init() {
        int padding = Utils.convertDp2Pixels(getContext(), 16);
        int paddingTopAndBottom = Utils.convertDp2Pixels(getContext(), 10);
        setPadding(padding, paddingTopAndBottom, padding, paddingTopAndBottom);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested for the error state that may be merged below.
        int[] currentState = super.onCreateDrawableState(extraSpace + 1);
        if (hasError) {
            mergeDrawableStates(currentState, errorStateSet);
        }
        return currentState;
    }

    /**
     * Only the drawable state changes: the message is neither stored nor shown, and any non-null
     * value counts as an error.
     */
    public void setError(CharSequence error) {
        hasError = error != null;
        refreshDrawableState();
    }
}
