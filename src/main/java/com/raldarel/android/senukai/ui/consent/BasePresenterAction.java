/*
 * Calls a static presenter hook chosen by its action code, first casting the stored BasePresenter
 * to the type that hook needs.
 */
package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.ui.lobby.LobbyProfilePresenter;

public final class BasePresenterAction implements fg.a_2 {
  // Selects the target presenter type and handler this action forwards to
  public final int action;

  public final BasePresenter presenter;

  public BasePresenterAction(BasePresenter presenter, int action) {
    this.action = action;
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    // 0 and 1 clear ConsentPresenter's loading flag after log-out or after a consent update; any
    // other code needs a LobbyProfilePresenter, or the cast throws ClassCastException.
    switch (action) {
      case 0:
      ConsentPresenter.onLogOutTerminated((ConsentPresenter)presenter);
      break;
      case 1:
      ConsentPresenter.onUpdateConsentTerminated((ConsentPresenter)presenter);
      break;
      default:
      LobbyProfilePresenter.showLoadingState((LobbyProfilePresenter)presenter);
      break;
    }
  }
}
