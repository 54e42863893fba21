/*
 * Lets a presenter switch the profile tab between login, profile actions and a consent step.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface LobbyProfileContainerView extends BaseMvpView {

    void showLogin();

    void showProfileActions();

    void showConsent();
}
