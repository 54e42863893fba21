/*
 * Loads the checkout's parcel terminals, filters them by the current query and passes the result
 * to the view. refresh sends a progress action and builds a published stream of points from one
 * getCheckout call. It attaches two consumers, the filtered list for the view and background
 * normalization that fills normalizedCache, and then connects so both share one request. Queries
 * arrive as "action.search.input" actions and are forwarded to view.setQuery, which calls refresh
 * again. Matching ignores accents and case, and every space-separated token must occur in the
 * name, description, provider or city.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import androidx.collection.ArrayMap;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TextUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;

public class ParcelTerminalSelectionPresenter extends BaseDispatchPresenter<ParcelTerminalSelectionView> {

    public final Observable<MobileAPI> apiObservable;
    public final Prefs prefs;
    public final RetryStrategy retryStrategy;

    /**
     * Maps raw text to its normalized form. It is written from the computation scheduler and read
     * while filtering, so normalize is synchronized.
     */
    public final ArrayMap<String, String> normalizedCache = new ArrayMap<>();

    public ParcelTerminalSelectionPresenter(
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            MobileAPI apiService,
            Prefs prefs,
            RetryStrategy retryStrategy) {
        super(analyticsLogger, dispatcher);
        // Wrapping the service in just() lets each refresh begin the request through flatMap.
        apiObservable = Observable.just(apiService);
        this.prefs = prefs;
        this.retryStrategy = retryStrategy;
    }

    public void refresh() {
        // With no view attached there is no query to filter by and nobody to show the result to.
        if (!isViewAttached()) {
            return;
        }
        dispatcher.send(Action.create("action.search.progress", true));

        // publish() makes both subscribers below share one upstream. Without it, each subscription
        // would make its own getCheckout call. The published stream does nothing until connect.
        ConnectableObservable<PickUpPoint> observable = apiObservable
                .flatMap(this::fetchCheckout)
                .map(Checkout::getParcelTerminals)
                .concatMapIterable(ParcelTerminalSelectionPresenter::toIterable)
                .retryWhen(retryStrategy.get())
                .subscribeOn(Schedulers.io())
                .publish();

        // The filter runs on the io scheduler before observeOn and reads the query from the view
        // at that moment. toList emits once, after all points have passed.
        addSubscription(observable
                .filter(this::matchesRestrictions)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefresh, this::onRefreshError));

        // Normalizes the searchable content in the background so later filtering hits the cache
        addSubscription(observable
                .map(this::extractContent)
                .flatMap(Observable::from)
                .observeOn(Schedulers.computation())
                .subscribe(this::normalize, throwable -> { }));

        // Connects the shared stream and keeps the connection subscription
        Subscription[] subscriptions = new Subscription[1];
        // In RxJava 1, connect passes its subscription to the callback synchronously, so
        // subscriptions[0] is set before the next line. Adding it lets the presenter cancel the
        // request.
        observable.connect(subscription -> subscriptions[0] = subscription);
        addSubscription(subscriptions[0]);
    }

    public void select(PickUpPoint pickUpPoint) {
        if (isViewAttached()) {
            getView().setResult(pickUpPoint);
            getView().close();
        }
    }

    private void onRefresh(List<PickUpPoint> points) {
        if (isViewAttached()) {
            // Progress is cleared only while a view is attached, whereas the error path always
            // clears it.
            dispatcher.send(Action.create("action.search.progress", false));
            getView().setDisplayedParcelTerminals(points);
        }
    }

    private void onRefreshError(Throwable throwable) {
        dispatcher.send(Action.create("action.search.progress", false));
        Timber.e(throwable);
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.search.input":
                if (isViewAttached()) {
                    getView().setQuery((String) action.getData());
                }
                break;
        }
    }

    private Observable<Checkout> fetchCheckout(MobileAPI apiService) {
        return apiService.getCheckout(prefs.getCartToken());
    }

    private static Iterable<PickUpPoint> toIterable(List<PickUpPoint> pickUpPoints) {
        return pickUpPoints;
    }

    private boolean matchesRestrictions(PickUpPoint type) {
        // Null points are dropped, and an empty or null query keeps every point.
        if (type == null) {
            return false;
        }
        String query = getView().getQuery();
        if (TextUtils.isEmpty(query) || contains(type, query)) {
            return true;
        }

        return false;
    }

    private boolean contains(PickUpPoint point, String text) {
        if (point != null && text != null) {
            String[] content = extractContent(point);
            // "vilnius akro" becomes ["vilnius", "akro"]. A double space yields an empty token,
            // which every non-null field contains.
            String[] tokens = text.split(" ");
            return contains(content, tokens);
        }
        return false;
    }

    private String[] extractContent(PickUpPoint point) {
        return new String[]{
                point.getName(),
                point.getFormattedDescription(),
                point.getProvider(),
                point.getCity() != null ? point.getCity().getName() : null
        };
    }

    /**
     * @return true if every non-null element of {@code against} is, after normalization, a substring
     * of some element of {@code compare}, regardless of array item order; false if {@code against}
     * has no non-null elements.
     */
    private boolean contains(String[] compare, String[] against) {
        // The map collapses duplicate tokens and marks each one once it is found. For tokens
        // ["Vil", "akro"] and content ["Akropolis", ..., "Vilnius"], both become true and the
        // result is true.
        Map<String, Boolean> map = new ArrayMap<>();
        for (String s : against) {
            if (s == null) {
                continue;
            }
            map.put(normalize(s), false);
        }

        for (String s : compare) {
            if (s == null) {
                continue;
            }
            s = normalize(s);
            for (String a : map.keySet()) {
                if (a != null && s.contains(a)) {
                    map.put(a, true);
                }
            }
        }

        // An empty map means there were no usable tokens, and that counts as no match.
        return map.size() > 0 && !map.containsValue(false);
    }

    private synchronized String normalize(String text) {
        if (normalizedCache.containsKey(text)) {
            return normalizedCache.get(text);
        }
        String normalized = text;
        // NFD splits "Š" into "S" plus a combining mark, the regex removes the mark, and
        // lowercasing turns "Šiauliai" into "siauliai".
        normalized = Normalizer.normalize(normalized, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .toLowerCase();

        normalizedCache.put(text, normalized);
        return normalized;
    }

}
