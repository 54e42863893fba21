/*
 * Connects a presenter to a Dispatcher's action stream for as long as its view is attached.
 * attachView subscribes, and each action arrives on the Android main thread in onDispatchAction, a
 * no-op hook that subclasses override to react. When the stream completes or errors, the matching
 * callback logs it and subscribes again, so the presenter keeps listening. Every subscription goes
 * into the BasePresenter pool, which detachView clears.
 */
package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BaseDispatchPresenter<V extends BaseMvpView> extends BasePresenter<V> {

    protected Dispatcher dispatcher;

    public BaseDispatchPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger);
        this.dispatcher = dispatcher;
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        subscribe(dispatcher);
    }

    public void onDispatchAction(Action action) {

    }

    public void onDispatchComplete(Dispatcher dispatcher) {
        Timber.d("NOTIFICATION DISPACHER COMPLETE: Dispatcher " + dispatcher.toString());
        subscribe(dispatcher);
    }

    public void onDispatchError(Dispatcher dispatcher) {
        Timber.d("NOTIFICATION DISPACHER ERROR: Dispatcher " + dispatcher.toString());
        subscribe(dispatcher);
    }

    /**
     * Public so subclasses can listen to further dispatchers through the same handlers; each call
     * adds a separate subscription to the pool rather than replacing an earlier one.
     */
    public void subscribe(Dispatcher dispatcher) {
        addSubscription(dispatcher.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDispatchAction, error -> onSubscribeError(dispatcher, error),
                        () -> onSubscribeComplete(dispatcher)));
    }

    private void onSubscribeError(Dispatcher dispatcher, Throwable error) {
        onDispatchError(dispatcher);
    }

    private void onSubscribeComplete(Dispatcher dispatcher) {
        onDispatchComplete(dispatcher);
    }
}
