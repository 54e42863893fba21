/*
 * Bottom bar of the onboarding screen that holds a page indicator and next and skip buttons. It
 * sends button clicks to a presenter, passing the centre point of the clicked button. The
 * presenter calls back through the setters to change the indicator alpha and the button text and
 * colours. The presenter comes from a Dagger Lazy that injectComponent fills, so createPresenter
 * cannot work before injection. The indicator follows whatever ViewPager is passed to
 * setViewPager.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.base.view.BaseMvpFrameLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import dagger.Lazy;

import lt.onea.android.app.R;

public class OnboardingBottomBar extends BaseMvpFrameLayout<OnboardingBottomBarView, OnboardingBottomBarPresenter>
        implements OnboardingBottomBarView {

    public OnboardingCircleIndicator indicator;

    public Button nextButton;
    public Button skipButton;

    /**
     * Set by OnboardingBottomBar_MembersInjector; the presenter is built on the first get() and
     * later calls return that same instance.
     */
    Lazy<OnboardingBottomBarPresenter> presenterLazy;

    public OnboardingBottomBar(Context context) {
        super(context);
        init();
    }

    public OnboardingBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnboardingBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OnboardingBottomBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * presenterLazy is null until injectComponent has run, so calling this earlier throws
     * NullPointerException.
     */
    @Override public OnboardingBottomBarPresenter createPresenter() {
        return presenterLazy.get();
    }

    private Point getActionCenter(View view) {
        return new Point(getActionCenterX(view), getActionCenterY(view));
    }

    /**
     * Parent's left edge, plus the button's left offset, plus half the button width. E.g. parent
     * left 0, button left 300 and width 200 give 400.
     */
    private int getActionCenterX(View view) {
        int parentX = ((View) getParent()).getLeft();
        int childXOffset = view.getLeft();
        return (parentX + childXOffset) + view.getWidth() / 2;
    }

    /**
     * Parent's bottom minus the button's bottom, plus half the button height. E.g. parent bottom
     * 1920, button bottom 140 and height 100 give 1830.
     */
    private int getActionCenterY(View view) {
        int parentYOffset = ((View) getParent()).getBottom() - view.getBottom();
        return parentYOffset + view.getHeight() / 2;
    }

    /**
     * The point is taken from nextButton itself, whatever view the listener passes in.
     */
    private void handleNextClick(View view) {
        presenter.next(getActionCenter(nextButton));
    }

    private void handleSkipClick(View view) {
        presenter.skip(getActionCenter(skipButton));
    }

    /**
     * The cast throws ClassCastException unless the activity component is an
     * OnboardingInjection.Component.
     */
    @Override public void injectComponent(BaseActivityComponent component) {
        ((OnboardingInjection.Component)component).inject(this);
    }

    /**
     * Every constructor runs this. Inflating into this adds the layout's views as children, so the
     * findViewById lookups must come after inflate.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_onboarding_bottom_bar, this);
        indicator = findViewById(R.id.indicator);
        nextButton = findViewById(R.id.next);
        skipButton = findViewById(R.id.skip);
        nextButton.setOnClickListener(this::handleNextClick);
        skipButton.setOnClickListener(this::handleSkipClick);
    }

    @Override public void setIndicatorAlpha(float alpha) {
        indicator.setAlpha(alpha);
    }

    @Override public void setNextText(CharSequence text) {
        nextButton.setText(text);
    }

    @Override public void setNextTextColor(int colorResId) {
        nextButton.setTextColor(colorResId);
    }

    @Override public void setSkipText(CharSequence text) {
        skipButton.setText(text);
    }

    @Override public void setSkipTextColor(@ColorInt int color) {
        skipButton.setTextColor(color);
    }

    @Override public void setViewPager(ViewPager viewPager) {
        indicator.setViewPager(viewPager);
    }
}
