/*
 * One click listener class serves two buttons of LobbyProfileFragment: type 0 forwards the click
 * to profileClicked and every other value to logoutClicked, and both hand off to the fragment's
 * presenter.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.view.View;

public final class LobbyProfileClickListener implements View.OnClickListener {
    public final int type;
    public final LobbyProfileFragment fragment;

    public LobbyProfileClickListener(LobbyProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LobbyProfileFragment.profileClicked(this.fragment, view);
                break;
            default:
                LobbyProfileFragment.logoutClicked(this.fragment, view);
                break;
        }
    }
}
