/*
 * Adapts a LobbyActivity into a no-argument callback: call delegates to the activity's static
 * refreshSearchBar and returns its boolean result unchanged.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.google.android.material.navigation.NavigationBarView;
import com.raldarel.android.senukai.utils.ViewUtils;

public final class LobbyNavigationCheck implements NavigationBarView.b, ViewUtils.Func1 {
    public final LobbyActivity activity;

    public LobbyNavigationCheck(LobbyActivity lobbyActivity) {
        this.activity = lobbyActivity;
    }

    @Override
    public final boolean call() {
        return LobbyActivity.refreshSearchBar(this.activity);
    }
}
