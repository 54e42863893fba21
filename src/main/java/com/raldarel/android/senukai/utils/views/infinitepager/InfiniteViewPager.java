/*
 * Keeps a three-page ViewPager on its middle page while the adapter's indicator moves, so swiping
 * can go on in either direction. One internal page listener records the scroll state and passes
 * scroll events on by indicator. It calls recenter when a swipe settles or a jump lands. recenter
 * moves the adapter's indicator one step, rebuilds every page and snaps back to position 1 without
 * animation, and only then reports the selection. Saved state carries the adapter's indicator and
 * data as strings, so a restore rebuilds the adapter before centring.
 */
package com.raldarel.android.senukai.utils.views.infinitepager;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages without end through an InfinitePagerAdapter. It shows the middle of the
 * adapter's three pages; once a swipe to a side page settles, that page's indicator becomes the
 * current one and the pager is centred again. Its saved state is a Bundle.
 */
public class InfiniteViewPager extends ViewPager {

    /**
     * Bundle keys; restore reads adapter state only when STATE_INDICATOR is present.
     */
    private static final String STATE_SUPER = "state.super";
    private static final String STATE_INDICATOR = "state.indicator";
    private static final String STATE_DATA = "state.data";

    private OnInfinitePageChangeListener listener;
    /**
     * Last state from onPageScrollStateChanged; onPageSelected reads it to tell a jump (idle) from
     * a swipe, which is left to the IDLE transition below.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    public InfiniteViewPager(Context context) {
        super(context);
        init();
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator passed is the middle page's, not the one being scrolled toward,
                // until recenter moves it.
                InfinitePagerAdapter adapter = getInfiniteAdapter();
                if (listener != null && adapter != null) {
                    listener.onPageScrolled(adapter.getCurrentIndicator(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A page chosen with no scroll under way (a jump) is centred once the call is done.
                if (scrollState == SCROLL_STATE_IDLE) {
                    post(InfiniteViewPager.this::recenter);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                // recenter runs before the listener hears of IDLE, so its onPageSelected with the
                // new indicator comes first.
                if (state == SCROLL_STATE_IDLE) {
                    recenter();
                }
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void recenter() {
        InfinitePagerAdapter adapter = getInfiniteAdapter();
        int position = getCurrentItem();
        // Position 1 means already centred. This also ends the chain set off by setCurrentItem(1)
        // below: its onPageSelected(1) posts a recenter, which returns here.
        if (adapter == null || position == 1) {
            return;
        }
        // With Integer indicators stepping by one, current 5 and a swipe settled on position 0,
        // the indicator becomes 4.
        adapter.setCurrentIndicator(position == 0 ? adapter.getPreviousIndicator() : adapter.getNextIndicator());
        // Since getItemPosition answers POSITION_NONE, all three pages are rebuilt around the new
        // indicator. This comes before setCurrentItem, so position 1 already shows the new middle.
        adapter.notifyDataSetChanged();
        setCurrentItem(1, false);
        if (listener != null) {
            listener.onPageSelected(adapter.getCurrentIndicator());
        }
    }

    private InfinitePagerAdapter getInfiniteAdapter() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof InfinitePagerAdapter ? (InfinitePagerAdapter) adapter : null;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // A new adapter starts centred, so both neighbours can be swiped to at once.
        setCurrentItem(1, false);
    }

    public void setOnInfinitePageChangeListener(OnInfinitePageChangeListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        InfinitePagerAdapter adapter = getInfiniteAdapter();
        if (adapter != null) {
            state.putString(STATE_INDICATOR, adapter.getStringRepresentation(adapter.getCurrentIndicator()));
            state.putString(STATE_DATA, adapter.getSerializedData());
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle built by onSaveInstanceState.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
        InfinitePagerAdapter adapter = getInfiniteAdapter();
        // Order matters: adapter data is replaced first, then the indicator is parsed and set,
        // then pages are rebuilt and centred.
        if (adapter != null && bundle.containsKey(STATE_INDICATOR)) {
            adapter.replaceFromSerialized(bundle.getString(STATE_DATA));
            adapter.setCurrentIndicator(adapter.convertToIndicator(bundle.getString(STATE_INDICATOR)));
            adapter.notifyDataSetChanged();
            setCurrentItem(1, false);
        }
    }

    /**
     * Page events told by indicator rather than by position.
     */
    public interface OnInfinitePageChangeListener {
        /**
         * Called only from recenter, with the adapter's new current indicator.
         */
        void onPageSelected(Object indicator);

        void onPageScrolled(Object indicator, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);
    }
}
