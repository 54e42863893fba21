package com.raldarel.android.senukai.utils.views.infinitepager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Adapter of an InfiniteViewPager. The pager holds three pages, those of the previous, the current
 * and the next indicator, and an indicator names a page in an unbounded space (an Integer that
 * grows or shrinks by one a page, for instance).
 */
public abstract class InfinitePagerAdapter<C> extends PagerAdapter {

    private C currentIndicator;

    public InfinitePagerAdapter(C initialIndicator) {
        currentIndicator = initialIndicator;
    }

    public C getCurrentIndicator() {
        return currentIndicator;
    }

    void setCurrentIndicator(C indicator) {
        currentIndicator = indicator;
    }

    public abstract C getNextIndicator();

    public abstract C getPreviousIndicator();

    /**
     * Builds the page that shows indicator.
     */
    @NonNull
    public abstract ViewGroup instantiateItem(@NonNull C indicator);

    public abstract C convertToIndicator(String representation);

    public abstract String getStringRepresentation(C indicator);

    /**
     * The adapter's data as text, which replaceFromSerialized reads back.
     */
    public abstract String getSerializedData();

    public abstract void replaceFromSerialized(String data);

    @Override
    public int getCount() {
        return 3;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        C indicator = position == 0 ? getPreviousIndicator()
                : position == 2 ? getNextIndicator() : getCurrentIndicator();
        ViewGroup page = instantiateItem(indicator);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Every page is built again on a change, since each page's indicator moves with the current one.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
