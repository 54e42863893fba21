/*
 * Routes a view click to one of two activity handlers picked by an integer kind that is fixed at
 * construction: kind 0 opens the cart on a FilterActivity, and any other value clears the filter
 * on a FilterSelectionActivity.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.View;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;

public final class FilterActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseToolbarViewStateActivity activity;

    /**
     * The activity must be an instance of the class that matches kind, or the cast in onClick
     * throws ClassCastException.
     */
    public FilterActivityClickListener(BaseToolbarViewStateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which activity's handler receives the click
        switch (kind) {
            case 0:
                ((FilterActivity) activity).openCartFromMenu();
                break;
            default:
                ((FilterSelectionActivity) activity).clearFilter(view);
                break;
        }
    }
}
