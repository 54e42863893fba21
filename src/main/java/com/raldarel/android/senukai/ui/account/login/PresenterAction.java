/*
 * Runs a presenter step chosen by a code fixed at construction when call is invoked. Code 0 hides
 * LoginPresenter's loading dialog, and any other code calls SmartNetPresenter.showLoading. The
 * presenter must be the class its code expects, or the cast throws ClassCastException.
 */
package com.raldarel.android.senukai.ui.account.login;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.ui.smartnet.SmartNetPresenter;

public final class PresenterAction implements fg.a_2 {

  public final int switching_field;
  public final BasePresenter presenter;

  public PresenterAction(BasePresenter presenter,int callCode) {
    this.switching_field = callCode;
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    switch(switching_field){
      case 0 :
        // Leads through onAuthenticationTerminated to showLoading(false), which does nothing if no
        // view is attached.
        LoginPresenter.dismissLoading((LoginPresenter) this.presenter);
        break;
      default:
        SmartNetPresenter.showLoading((SmartNetPresenter) this.presenter);
    }
  }
}
