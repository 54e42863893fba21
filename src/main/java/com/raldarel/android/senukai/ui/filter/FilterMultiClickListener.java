/*
 * Lets one click listener class serve four handlers: an integer kind picks a static handler, and
 * the untyped target is cast to that handler's owner. Kinds 0 and 1 go to the multi-select and
 * single-select view holders, kind 2 goes to FilterActivity, and any other value goes to
 * FilterSelectionActivity's submit handler.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.View;

public final class FilterMultiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Callers must pair kind with a target of the matching type. A mismatch only shows up as a
     * ClassCastException when the view is clicked, not when the listener is built.
     */
    public FilterMultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the handler; target is cast to the matching owner type
        switch (kind) {
            case 0:
                FilterMultiSelectAdapter.MultiSelectViewHolder.handleClick(
                        (FilterMultiSelectAdapter.MultiSelectViewHolder) target, view);
                break;
            case 1:
                FilterSingleSelectAdapter.SingleSelectViewHolder.handleClick(
                        (FilterSingleSelectAdapter.SingleSelectViewHolder) target, view);
                break;
            case 2:
                FilterActivity.clearClick((FilterActivity) target, view);
                break;
            default:
                FilterSelectionActivity.onSubmitClick((FilterSelectionActivity) target, view);
                break;
        }
    }
}
