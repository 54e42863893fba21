/*
 * Horizontal row of dot views that tracks a ViewPager. setViewPager builds one dot for each page
 * except the first. A page listener swaps white and black dot backgrounds with short alpha
 * animations, and an adapter observer rebuilds the dots when the page count changes. Page p maps
 * to child p - 1, so page 0 has no dot and no dot is white while it shows. The page listener and
 * the data observer share currentPage. Dot size and spacing default to 10dp and 5dp unless
 * configureIndicator sets them.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lt.onea.android.app.R;

public class OnboardingCircleIndicator extends LinearLayout {

    /**
     * The selected and deselected pair run on page changes, and the instant pair, with duration 0,
     * runs when dots are created. Each animator targets one view at a time, so starting it on
     * another dot moves it off the previous one.
     */
    public Animator selectedAnimator;
    public Animator deselectedAnimator;

    public Animator selectedInstantAnimator;
    public Animator deselectedInstantAnimator;

    /**
     * -1 means unset; checkIndicatorConfig replaces any negative value with a dp default.
     */
    public int margin = -1;
    public int width = -1;
    public int height = -1;

    public ViewPager viewPager;
    /**
     * The last page handled by onPageSelected, or -1 before any page and after the adapter shrank
     * past it.
     */
    public int currentPage = -1;

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            final PagerAdapter pagerAdapter = viewPager.getAdapter();
            // Page changes are ignored while there is no adapter or it has no pages.
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                // A running animator is ended before it is retargeted, so the dot it was animating
                // is left at its final alpha of 1.0 and not mid-fade.
                if (deselectedAnimator.isRunning()) {
                    deselectedAnimator.end();
                    deselectedAnimator.cancel();
                }
                if (selectedAnimator.isRunning()) {
                    selectedAnimator.end();
                    selectedAnimator.cancel();
                }

                // Pages below 1 have no dot, so there is nothing to deselect. E.g. moving from
                // page 3 to page 1 turns child 2 back to black.
                if (currentPage >= 1) {
                    View currentSelected = getChildAt(currentPage - 1);
                    if (currentSelected != null) {
                        currentSelected.setBackgroundResource(R.drawable.oval_black);
                        deselectedAnimator.setTarget(currentSelected);
                        deselectedAnimator.start();
                    }
                }

                // For position 0 this index is -1, getChildAt returns null and no dot is
                // highlighted.
                View selected = getChildAt(position - 1);
                if (selected != null) {
                    selected.setBackgroundResource(R.drawable.oval_white);
                    selectedAnimator.setTarget(selected);
                    selectedAnimator.start();
                }

                currentPage = position;
            }
        }

        @Override public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            int newCount = viewPager.getAdapter().getCount();
            int currentCount = getChildCount();
            // The same count means the dots already match. Otherwise currentPage becomes the
            // pager's current item while it is below the new count, or -1 if not, before the row
            // is rebuilt.
            if (newCount == currentCount) {
                return;
            } else if (currentPage < newCount) {
                currentPage = viewPager.getCurrentItem();
            } else {
                currentPage = -1;
            }
            createIndicators();
        }
    };

    public OnboardingCircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public OnboardingCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Create a indicator.
     */
    private void addIndicator(@DrawableRes int backgroundDrawableId, Animator animator) {
        // Ending first leaves the previous target at its final alpha before the animator moves to
        // the new view.
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View Indicator = new View(getContext());
        Indicator.setBackgroundResource(backgroundDrawableId);
        // The view is added at the configured pixel width and height, then its LinearLayout params
        // get equal left and right margins.
        addView(Indicator, width, height);
        final LayoutParams lp = (LayoutParams) Indicator.getLayoutParams();
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        Indicator.setLayoutParams(lp);
        animator.setTarget(Indicator);
        animator.start();
    }

    private void checkIndicatorConfig(Context context) {
        // E.g. at density 2.0 the defaults are 20px wide and high, with 10px margins. New
        // animators are built on every call, replacing the ones in the fields.
        width = (width < 0) ? dip2px(10) : width;
        height = (height < 0) ? dip2px(10) : height;
        margin = (margin < 0) ? dip2px(5) : margin;

        selectedAnimator = createAnimatorOut();
        selectedInstantAnimator = createAnimatorOut();
        selectedInstantAnimator.setDuration(0);

        deselectedAnimator = createAnimatorIn();
        deselectedInstantAnimator = createAnimatorIn();
        deselectedInstantAnimator.setDuration(0);
    }

    /**
     * Create indicators.
     */
    private void createIndicators() {
        removeAllViews();
        // There is one dot fewer than there are pages: 4 pages give 3 dots, and 1 page or none
        // gives no dots.
        int count = viewPager.getAdapter().getCount() - 1;
        if (count <= 0) {
            return;
        }

        int currentItem = viewPager.getCurrentItem();

        for (int i = 0; i < count; i++) {
            // Dot i belongs to page i + 1, so with current item 2, dot 1 is drawn white.
            if (currentItem - 1 == i) {
                addIndicator(R.drawable.oval_white, selectedInstantAnimator);
            } else {
                addIndicator(R.drawable.oval_black, deselectedInstantAnimator);
            }
        }
    }

    private void init(final Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        checkIndicatorConfig(context);
    }

    public void configureIndicator(int IndicatorWidth, int IndicatorHeight, int IndicatorMargin) {
        width = IndicatorWidth;
        height = IndicatorHeight;
        margin = IndicatorMargin;

        checkIndicatorConfig(getContext());
    }

    public void setViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
        // A null pager or one with no adapter is still stored, but no dots or listeners are set
        // up.
        if (this.viewPager == null || this.viewPager.getAdapter() == null) {
            return;
        }

        createIndicators();
        // Removing before adding keeps a repeated call from registering the page listener twice.
        this.viewPager.removeOnPageChangeListener(pageChangeListener);
        this.viewPager.addOnPageChangeListener(pageChangeListener);
        this.viewPager.getAdapter().registerDataSetObserver(dataSetObserver);
        // Calling the listener directly highlights the current page at once, without waiting for
        // the next swipe.
        pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
    }

    public int dip2px(float value) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10dp at density 1.5 is 10 * 1.5 + 0.5 = 15.5, truncated to
        // 15.
        return (int) (value * scale + 0.5f);
    }

    /**
     * Alpha goes to 0.2 and back to 1.0; with duration 0 it jumps straight to the end value when
     * started.
     */
    private Animator createAnimatorIn() {
        Animator anim = ObjectAnimator.ofFloat(null, View.ALPHA, 1.0f, 0.2f, 1.0f)
                .setDuration(0);

        return anim;
    }

    /**
     * Alpha dips to 0.5 and back to 1.0 over 250 ms; the target stays null until setTarget is
     * called.
     */
    private Animator createAnimatorOut() {
        Animator anim = ObjectAnimator.ofFloat(null, View.ALPHA, 1.0f, 0.5f, 1.0f)
                .setDuration(250);

        return anim;
    }
}
