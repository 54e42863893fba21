/*
 * Holds a list of data items behind an infinite pager adapter and maps any signed position onto
 * that list by wrapping. Subclasses decide how pager positions become indicators. add and replace
 * change the list while holding its lock and then notify the adapter.
 */
package com.raldarel.android.senukai.utils.views.imageslider;

import com.raldarel.android.senukai.utils.views.infinitepager.InfinitePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class InfiniteArrayPagerAdapter<IndicatorT, DataT> extends InfinitePagerAdapter<IndicatorT> {
    private final ArrayList<DataT> items = new ArrayList<>();

    public InfiniteArrayPagerAdapter(IndicatorT initialIndicator) {
        super(initialIndicator);
    }

    public abstract IndicatorT getIndicator(int i);

    /**
     * Wraps i into 0..count-1, counting backwards for negatives: with 4 items, -1 gives 3, -4
     * gives 0 and 6 gives 2. An empty list gives 0.
     */
    public int getIndex(int i) {
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return 0;
        }
        int index = Math.abs(i) % itemCount;
        if (i < 0) {
            return (index != 0 ? (itemCount - index) : 0);
        } else {
            return index;
        }
    }

    /**
     * Appends, skipping null or empty input, but notifies in every case.
     */
    public void add(List<DataT> items) {
        synchronized (this.items) {
            if (items != null && !items.isEmpty()) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }
    }

    public List<DataT> getData() {
        // Returns the live list, not a copy, so callers see later changes.
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public void replace(List<DataT> items) {
        synchronized (this.items) {
            this.items.clear();
            if (items != null && !items.isEmpty()) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }
    }
}
