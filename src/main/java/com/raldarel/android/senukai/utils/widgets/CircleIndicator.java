package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.utils.views.imageslider.SimpleCirclePageIndicator;

/**
 * Dots for the pages of a ViewPager, the current page's filled, kept in step with the pager.
 */
public class CircleIndicator extends SimpleCirclePageIndicator {

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Follows pager's page changes and its adapter's data changes; the adapter must already be set.
     */
    public void setViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPage(position);
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    update(pager);
                }
            });
        }
        update(pager);
    }

    private void update(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        setPageCount(adapter != null ? adapter.getCount() : 0);
        setCurrentPage(pager.getCurrentItem());
        requestLayout();
    }
}
