/*
 * Captures a range view holder, its filter and its range at construction. Every call of a then
 * forwards those three, plus the rangeBar, both indices and both value strings, to
 * FilterAdapter.RangeViewHolder.applyRange.
 */
package com.raldarel.android.senukai.ui.filter;

import com.appyvet.materialrangebar.RangeBar;
import com.raldarel.android.senukai.data.models.response.filters.Filter;

public final class FilterRangeListener implements RangeBar.d {
    public final FilterAdapter.RangeViewHolder viewHolder;

    public final Filter filter;

    public final FilterHelper.Range range;

    public FilterRangeListener(FilterAdapter.RangeViewHolder viewHolder, Filter filter, FilterHelper.Range range) {
        this.viewHolder = viewHolder;
        this.filter = filter;
        this.range = range;
    }

    public final void a(RangeBar rangeBar, int leftIndex, int rightIndex, String leftValue, String rightValue) {
        FilterAdapter.RangeViewHolder.applyRange(viewHolder, filter, range, rangeBar, leftIndex, rightIndex,
                leftValue, rightValue);
    }
}
