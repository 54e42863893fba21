/*
 * Rx no-argument action used as the doOnSubscribe hook: code 0 marks log-out loading and any other
 * code marks consent-update loading, both by setting the presenter's loading flag.
 */
package com.raldarel.android.senukai.ui.consent;

public final class ConsentPresenterAction implements rx.functions.Action0 {
  // Selects which ConsentPresenter handler this action forwards to
  public final int action;

  public final ConsentPresenter presenter;

  public ConsentPresenterAction(ConsentPresenter presenter, int action) {
    this.action = action;
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    switch (action) {
      case 0:
      ConsentPresenter.onLogOutSubscribed(presenter);
      break;
      default:
      ConsentPresenter.onUpdateConsentSubscribed(presenter);
      break;
    }
  }
}
