/*
 * Feeds the impression timer from a RecyclerView: the visible range comes from the layout manager,
 * and the scroll offset is estimated from the first child view. The sampling loop inherited from
 * ImpressionManager calls getMovement and getVisiblePositions on each tick, and
 * getImpressionProducts later passes the positions that have counts to the selector to get their
 * products.
 */
package com.raldarel.android.senukai.utils.analytics.impressions;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecyclerViewImpressionManager<SelectorT extends ImpressionSelector> extends ImpressionManager {
    public final RecyclerView recyclerView;
    public final SelectorT selector;

    public RecyclerViewImpressionManager(RecyclerView recyclerView, SelectorT selector) {
        this.recyclerView = recyclerView;
        this.selector = selector;
    }

    /**
     * LinearLayoutManager is checked first and GridLayoutManager extends it, so grids take the
     * linear branch. A staggered grid reports only span 0's first visible position, and any other
     * or missing layout manager gives 0.
     */
    private int getFirstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgLayoutManager = (StaggeredGridLayoutManager)layoutManager;
            int[] spanPositions = new int[sgLayoutManager.getSpanCount()];
            sgLayoutManager.findFirstVisibleItemPositions(spanPositions);
            return spanPositions[0];
        }
        return 0;
    }

    /**
     * Mirrors getFirstVisiblePosition; for a staggered grid the last visible item of span 0 is
     * used, which need not be the overall last.
     */
    private int getLastVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgLayoutManager = (StaggeredGridLayoutManager)layoutManager;
            int[] spanPositions = new int[sgLayoutManager.getSpanCount()];
            sgLayoutManager.findLastVisibleItemPositions(spanPositions);
            return spanPositions[0];
        }
        return 0;
    }

    @Override
    public List<Product> getImpressionProducts() {
        // Returns null rather than an empty list when there is no selector or no counted position;
        // otherwise the selector gets the key set view of the live count map.
        Map<Integer, Integer> impressions = getImpressions();
        if (selector != null) {
            if (impressions != null && impressions.size() > 0) {
                Set<Integer> keySet = impressions.keySet();
                if (keySet != null && keySet.size() > 0) {
                    return selector.getProductsInPositions(keySet);
                }
            }
        }
        return null;
    }

    @Override
    public int getMovement() {
        // Estimates the offset as the first visible position times the first child's height, minus
        // that child's top. With height 200, position 3 and top -50 this gives 50 + 600 = 650. It
        // assumes equal item heights and returns 0 with no child, which makes the base task sample
        // every tick.
        int movement = 0;
        View view;
        if (recyclerView != null && (view = recyclerView.getChildAt(0)) != null) {
            movement = -view.getTop() + getFirstVisiblePosition()*(view.getHeight());
        }
        return movement;
    }

    @Override
    public int[] getVisiblePositions() {
        if (recyclerView != null) {
            int first = getFirstVisiblePosition();
            int last = getLastVisiblePosition();
            // Filled in ascending order, which the binary search in ImpressionManager relies on:
            // first 4 and last 7 give [4, 5, 6, 7]. On an empty list both finders return
            // RecyclerView.NO_POSITION (-1), giving [-1].
            int[] visibleProducts = new int[(last - first) + 1];
            int index = 0;
            for (int i = first; i <= last; i++) {
                visibleProducts[index++] = i;
            }
            return visibleProducts;
        }
        // Without a RecyclerView the sample is empty, so that tick records no matches.
        return new int[0];
    }
}
