/*
 * Links the search field to the dispatcher. Debounced text becomes "action.search.input" actions,
 * and incoming "action.search.progress" actions toggle the view's progress bar.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import rx.Observable;

public class ParcelTerminalSelectionActivityPresenter
        extends BaseDispatchPresenter<ParcelTerminalContainerView> {

    public ParcelTerminalSelectionActivityPresenter(
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void observeSearchInput(Observable<CharSequence> input) {
        // The debounce emits only after 300 ms without a change, so typing "abc" quickly sends a
        // single action carrying "abc". The subscription is registered with the presenter so that
        // it is released along with it.
        addSubscription(input.debounce(300L, TimeUnit.MILLISECONDS)
                .subscribe(this::onInput, this::onInputError));
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.search.progress":
                // Actions that arrive while no view is attached are dropped.
                if (isViewAttached()) {
                    // The data must be a Boolean, and ParcelTerminalSelectionPresenter sends true
                    // before a load and false after it.
                    getView().showProgress((Boolean) action.getData());
                }
                break;
        }
    }

    private void onInput(CharSequence input) {
        dispatcher.send(Action.create("action.search.input", input.toString()));
    }

    private void onInputError(Throwable error) {
        Timber.e(error);
    }

}
