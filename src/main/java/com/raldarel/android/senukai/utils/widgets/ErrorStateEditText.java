/*
 * A single-line-capable edit field with the same error-state behaviour as the autocomplete
 * variant. setError records whether an error is present and refreshes the drawable state, and
 * onCreateDrawableState then adds the custom error state. Typing clears the error through the text
 * watcher. Padding is set to 16dp horizontally and 10dp vertically, replacing values from XML.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.raldarel.android.senukai.utils.Utils;

import lt.onea.android.app.R;

public class ErrorStateEditText extends AppCompatEditText {

    /**
     * The custom state merged into the drawable state while hasError is true.
     */
    public static final int[] errorStateSet = new int[]{R.attr.state_error};

    public boolean hasError;

    public ErrorStateEditText(Context context) {
        super(context);
        hasError = false;
        init();
    }

    public ErrorStateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        hasError = false;
        init();
    }

    public ErrorStateEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hasError = false;
        init();
    }

    private void init() {
        int padding = Utils.convertDp2Pixels(getContext(), 16);
        int paddingTopAndBottom = Utils.convertDp2Pixels(getContext(), 10);
        setPadding(padding, paddingTopAndBottom, padding, paddingTopAndBottom);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text removes the error message and the error styling together.
                setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The +1 leaves room for the one extra state that mergeDrawableStates may append.
        int[] currentState = super.onCreateDrawableState(extraSpace + 1);
        if (hasError) {
            mergeDrawableStates(currentState, errorStateSet);
        }
        return currentState;
    }

    @Override
    public void setError(CharSequence error) {
        // Updating the flag first matters because both super.setError and refreshDrawableState can
        // lead to onCreateDrawableState reading it.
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
