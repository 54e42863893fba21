/*
 * Two callbacks the presenter drives: show or hide the banner, and open the card screen.
 */
package com.raldarel.android.senukai.utils.widgets.smartnet;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * The loyalty card banner.
 */
public interface SmartNetBannerView extends BaseMvpView {
    void showBanner(boolean show);

    void openSmartNetCard();
}
