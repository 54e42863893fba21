/*
 * Adds a second, global Dispatcher to the dispatch presenter: attaching subscribes to the
 * per-screen dispatcher through super and then to the global one, and actions from both reach the
 * same onDispatchAction.
 */
package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class BaseGlobalDispatchPresenter<V extends BaseMvpView> extends BaseDispatchPresenter<V> {

    public final Dispatcher globalDispatcher;

    public BaseGlobalDispatchPresenter(
            AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Dispatcher globalDispatcher) {
        super(analyticsLogger, dispatcher);
        this.globalDispatcher = globalDispatcher;
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        subscribe(globalDispatcher);
    }
}
