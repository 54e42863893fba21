/*
 * Watches the dispatcher for the login success action and, while its view is attached, closes the
 * container activity with RESULT_OK. LoginPresenter sends this action from authenticationSuccess,
 * which links the fragment's login outcome to the activity's result.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.app.Activity;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class LoginContainerPresenter extends BaseDispatchPresenter<LoginContainerView> {

  public LoginContainerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    super(analyticsLogger, dispatcher);
  }

  @Override public void onDispatchAction(Action action) {
    // Base dispatch handling runs first; action types other than the success action cause nothing
    // more here.
    super.onDispatchAction(action);
    switch (action.getType()) {
      case "action.notify.success":
        // The action can arrive after the view has detached, in which case nothing is closed.
        if (isViewAttached()) {
          getView().close(Activity.RESULT_OK);
        }
        break;
    }
  }
}
