/*
 * Navigation targets of the profile tab, plus a loading indicator that showLoading turns on or
 * off.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface LobbyProfileView extends BaseMvpView {

    void openProfile();

    void openOrders();

    void openWishLists();

    void openSmartNetCard();

    void showLoading(boolean isLoading);
}
