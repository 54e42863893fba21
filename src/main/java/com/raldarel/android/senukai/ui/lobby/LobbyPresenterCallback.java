/*
 * Routes one callback object to one of two LobbyPresenter static handlers, chosen by the type code
 * fixed at construction: 0 logs a User, and any other value opens a CategoryModel.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.ui.categories.CategoryModel;
import com.raldarel.android.senukai.utils.TypeUtils;

import fg.Action1;

public final class LobbyPresenterCallback implements Action1, TypeUtils.Func {
    public final int type;
    public final LobbyPresenter presenter;

    public LobbyPresenterCallback(LobbyPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        // Each branch casts obj, so a non-null object of the wrong type for this callback's code
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                LobbyPresenter.logUserId(this.presenter, (User) obj);
                break;
            default:
                LobbyPresenter.openCategory2(this.presenter, (CategoryModel) obj);
                break;
        }
    }
}
