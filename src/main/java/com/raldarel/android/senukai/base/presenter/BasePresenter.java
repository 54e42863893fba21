/*
 * Base for the app's Mosby presenters, adding an RxJava subscription pool tied to the view
 * lifecycle, screen-view analytics on attach, and view-backed lookups for strings and Context.
 * Subscriptions registered with addSubscription are all cancelled when the view detaches, whether
 * or not the instance is retained. Subclasses opt into analytics by overriding getScreenName.
 */
package com.raldarel.android.senukai.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V extends BaseMvpView> extends MvpBasePresenter<V> {

    /**
     * Emptied with clear() rather than unsubscribe() on detach, so the pool stays usable and a
     * later attachView can add subscriptions again.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    protected AnalyticsLogger analyticsLogger;

    public BasePresenter(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    private boolean isSubscribed() {
        return !subscription.isUnsubscribed();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        unsubscribe();
    }

    public void addSubscription(Subscription subscription) {
        this.subscription.add(subscription);
    }

    public void onViewLoaded() {
    }

    @NonNull
    public String getString(@StringRes int id) {
        if (isViewAttached()) {
            return getView().getString(id);
        }

        // With no view attached there is no resource source, so callers get an empty string rather
        // than null.
        return "";
    }

    public void trackScreenName(String screenName) {
        analyticsLogger.logScreenView(screenName);
    }

    private void unsubscribe() {
        subscription.clear();
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);

        if (getScreenName() != null) {
            trackScreenName(getScreenName());
        }
    }

    @Nullable
    public Context getContext() {
        if (isViewAttached()) {
            return getView().getContext();
        }

        return null;
    }

    @Nullable
    public String getScreenName() {
        return null;
    }
}
