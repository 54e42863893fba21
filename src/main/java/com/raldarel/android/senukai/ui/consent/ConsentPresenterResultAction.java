/*
 * Rx one-argument action that receives a request result and passes it to a ConsentPresenter result
 * handler chosen by its action code.
 */
package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.data.models.response.users.User;

import retrofit2.Response;

public final class ConsentPresenterResultAction implements rx.functions.Action1 {
  // Selects which ConsentPresenter result handler this action forwards to
  public final int action;

  public final ConsentPresenter presenter;

  public ConsentPresenterResultAction(ConsentPresenter presenter, int action) {
    this.action = action;
    this.presenter = presenter;
  }

  @Override
  public final void call(Object result) {
    // 0 expects the retrofit Response from revokeAccess and any other code expects a User; a
    // result of the wrong type throws ClassCastException.
    switch (action) {
      case 0:
      ConsentPresenter.handleRevokeResponse(presenter, (Response)result);
      break;
      default:
      ConsentPresenter.handleConsentResponse(presenter, (User)result);
      break;
    }
  }
}
