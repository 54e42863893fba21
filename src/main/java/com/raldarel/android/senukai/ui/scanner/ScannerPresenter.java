/*
 * Maps scanner dispatcher actions onto the view: start and pause actions start or pause it, and a
 * location update hands its Location over. close() sends a close action back through the
 * dispatcher.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.location.Location;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class ScannerPresenter extends BaseDispatchPresenter<ScannerView> {

  @Override public void onDispatchAction(Action action) {
    super.onDispatchAction(action);

    switch (action.getType()) {
      case "action.scanner.start":
        // Actions that arrive while no view is attached are dropped, not queued.
        if (isViewAttached()) {
          getView().start();
        }
        break;
      case "action.scanner.pause":
        if (isViewAttached()) {
          getView().pause();
        }
        break;
      case "action.notify.location.updated":
        if (isViewAttached()) {
          // The action data is cast to Location without a check; data of another type throws
          // ClassCastException, while null is passed through.
          getView().setLocation((Location) action.getData());
        }
        break;
    }
  }

  public ScannerPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
    super(logger, dispatcher);
  }

  public void close() {
    dispatcher.send(Action.create("action.scanner.close"));
  }
}
