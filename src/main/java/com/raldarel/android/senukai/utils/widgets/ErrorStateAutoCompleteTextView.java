/*
 * An autocomplete text field that adds a custom error drawable state while an error is set, so
 * state-list backgrounds can style the error. Both setError overloads record whether an error is
 * present and call refreshDrawableState. That makes the framework call onCreateDrawableState
 * again, which merges the error state in. Any text edit clears the error through the text watcher.
 * Padding is fixed to 16dp at the sides and 10dp at top and bottom at construction.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.raldarel.android.senukai.utils.Utils;

import lt.onea.android.app.R;

public class ErrorStateAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * The single custom state merged into the drawable state while hasError is true.
     */
    public static final int[] errorStateSet = new int[]{R.attr.state_error};

    public boolean hasError;

    public ErrorStateAutoCompleteTextView(Context context) {
        super(context);
        hasError = false;
        init();
    }

    public ErrorStateAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hasError = false;
        init();
    }

    public ErrorStateAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hasError = false;
        init();
    }

    private void init() {
        int padding = Utils.convertDp2Pixels(getContext(), 16);
        int paddingTopAndBottom = Utils.convertDp2Pixels(getContext(), 10);
        // Overrides any padding applied from XML attributes, since it runs after the parent
        // constructor.
        setPadding(padding, paddingTopAndBottom, padding, paddingTopAndBottom);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit clears the error, which also drops the error state from the
                // background.
                setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for the single entry of errorStateSet that may be merged.
        int[] currentState = super.onCreateDrawableState(extraSpace + 1);
        if (hasError) {
            mergeDrawableStates(currentState, errorStateSet);
        }
        return currentState;
    }

    @Override
    public void setError(CharSequence error) {
        // hasError is set before the super call and the refresh so that onCreateDrawableState sees
        // the new value.
        hasError = error != null;
        super.setError(error);
        refreshDrawableState();
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        hasError = error != null;
        super.setError(error, icon);
        refreshDrawableState();
    }
}
