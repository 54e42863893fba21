/*
 * Loads the checkout for the stored cart token and passes its pick up points to the view, and
 * turns a selection into a result followed by closing. refresh does its work on the io scheduler,
 * retries as RetryStrategy dictates, and delivers results on the Android main thread. Both refresh
 * and select do nothing when no view is attached.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import rx.Observable;

public class PickUpPointSelectionPresenter extends BasePresenter<PickUpPointSelectionView> {

    public final Observable<MobileAPI> apiObservable;
    public final Prefs prefs;
    public final RetryStrategy retryStrategy;

    public PickUpPointSelectionPresenter(final AnalyticsLogger analyticsLogger,
                                         final MobileAPI api,
                                         final Prefs prefs,
                                         final RetryStrategy retryStrategy) {
        super(analyticsLogger);

        // Wrapping the API in Observable.just lets refresh begin its chain with flatMap into the
        // checkout request.
        this.apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.retryStrategy = retryStrategy;
    }

    public void refresh() {
        if (!this.isViewAttached()) {
            return;
        }

        // The subscription is handed to BasePresenter through addSubscription. An error that
        // outlasts the retries is only printed, and the view is not updated.
        this.addSubscription(this.apiObservable
                .flatMap(api -> this.requestCheckout(api))
                .map(checkout -> checkout.getPickUpPoints())
                .retryWhen(this.retryStrategy.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.getView()::setPickUpPoints, Throwable::printStackTrace));
    }

    public void select(final PickUpPoint point) {
        if (this.isViewAttached()) {
            // The result is set before close, so it is in place before the activity finishes.
            this.getView().setResult(point);
            this.getView().close();
        }
    }

    private Observable<Checkout> requestCheckout(final MobileAPI api) {
        // The cart token is read from Prefs on each request rather than once at construction.
        return api.getCheckout(this.prefs.getCartToken());
    }

}
