package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class BaseRxLciPresenter<V extends BaseMvpLciView<M>, M>
    extends BaseLciPresenter<V, M> {

  /**
   * Holds at most one running load; a new subscribe cancels the previous one.
   */
  public Subscriber<M> subscriber;

  public BaseRxLciPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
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
    // The running load is kept only for a retained instance; results it delivers while detached
    // are dropped by the view checks.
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
  public void onCompleted(boolean animated) {
    super.onCompleted(animated);
    // Clears the finished subscriber whether the outcome was content or the empty state.
    unsubscribe();
  }

  /**
   * Default try to unsubscribe subscriber.
   */
  @Override
  public void onError(InfoState e, boolean animated) {
    super.onError(e, animated);
    unsubscribe();
  }

  /**
   * Subscribes to the observable and observes it on the main thread. Also makes view
   * show loading before subscription is made on given observable.
   *
   * @param observable data loading source.
   */
  public void subscribe(Observable<M> observable, boolean animated) {
    // Loading shows first, then any earlier load is cancelled so its results cannot arrive after
    // the new request.
    if (isViewAttached()) getView().showLoading(animated);
    unsubscribe();
    subscriber = new Subscriber<M>() {
      @Override
      public void onError(Throwable e) {
        // The throwable becomes an InfoState using the current context, which is null if the view
        // has already detached.
        BaseRxLciPresenter.this.onError(InfoState.from(getContext(), e), animated);
        Timber.e(e, e.getMessage());
      }

      @Override
      public void onCompleted() {
        BaseRxLciPresenter.this.onCompleted(animated);
      }

      @Override
      public void onNext(M data) {
        BaseRxLciPresenter.this.onNext(data, animated);
      }
    };
    // Work runs on the loading scheduler; results and errors come back on the main thread.
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  public void unsubscribe() {
    if (subscriber != null && !subscriber.isUnsubscribed()) {
      subscriber.unsubscribe();
    }
    // Always reset, so null means no load is in progress.
    subscriber = null;
  }

}
