/*
 * Sets how the onboarding bottom bar looks, with indicator alpha and the next and skip labels and
 * colours, and hands it the ViewPager it follows.
 */
package com.raldarel.android.senukai.ui.onboarding;

import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface OnboardingBottomBarView extends BaseMvpView {

    void setIndicatorAlpha(float alpha);

    void setNextText(CharSequence text);

    void setNextTextColor(int color);

    void setSkipText(CharSequence text);

    void setSkipTextColor(int color);

    void setViewPager(ViewPager viewPager);
}
