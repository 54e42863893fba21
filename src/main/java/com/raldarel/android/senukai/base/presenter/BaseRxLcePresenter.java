package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.view.BaseMvpLceView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;

public class BaseRxLcePresenter<V extends BaseMvpLceView<M>, M> extends BaseLcePresenter<V, M> {

    /**
     * Holds at most one running load; a new subscribe cancels the previous one.
     */
    public Subscriber<M> subscriber;

    public BaseRxLcePresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    /**
     * subscription event when detaching
     *
     * @param retainInstance true if the view is retained, false otherwise.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // The base always clears dispatcher subscriptions. The running load survives only when the
        // instance is retained, and anything it emits while detached is dropped by the attach
        // checks.
        if (!retainInstance) {
            unsubscribe();
        }
    }

    /**
     * Happens when your data loading is completed, subscriber complets. Also triggered at the
     * end of successful subscription when use
     * {@link #subscribe(Observable, boolean)}.
     */
    @Override
    public void onCompleted() {
        super.onCompleted();
        // Releases the finished subscriber so the next subscribe starts from a clean state.
        unsubscribe();
    }

    /**
     * Default try to unsubscribe subscriber. Error is printed in the logs.
     */
    @Override
    public void onError(Throwable e, boolean animated) {
        super.onError(e, animated);
        e.printStackTrace();
        unsubscribe();
    }

    /**
     * Subscribes to the observable and observes it on the main thread. Also makes view
     * show loading before subscription is made on given observable.
     *
     * @param observable data loading source.
     */
    public void subscribe(Observable<M> observable, boolean animated) {
        // Loading is shown before the old load is cancelled, so the view never falls back to stale
        // content in between.
        if (isViewAttached()) getView().showLoading(animated);
        // Cancels any earlier load so its late results cannot overwrite the new ones.
        unsubscribe();
        subscriber = new Subscriber<M>() {
            @Override
            public void onCompleted() {
                BaseRxLcePresenter.this.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                BaseRxLcePresenter.this.onError(e, animated);
            }

            @Override
            public void onNext(M data) {
                BaseRxLcePresenter.this.onNext(data);
            }
        };
        // Loads on the loading scheduler and delivers every callback on the main thread.
        observable.subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(subscriber);
    }

    public void unsubscribe() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        // Always reset, so a null subscriber means no load is active.
        subscriber = null;
    }

}
