package com.raldarel.android.senukai.ui.scanner;

import android.location.Location;
import android.util.Pair;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Looks up each barcode that comes into focus while scanning is not paused: the shop's product
 * and, near a store, the store's stock. A product found goes out as "action.scanner.barcode", a
 * code that matches nothing as "action.scanner.barcode.error".
 */
public class BarcodeTracker extends Tracker<Barcode> {

    public final AnalyticsLogger analyticsLogger;
    public final Dispatcher dispatcher;
    public final SearchRepository searchRepository;
    public final ProductRepository productRepository;

    public volatile Location location;
    public volatile boolean paused;
    public String barcode;
    public Subscription subscription;

    public BarcodeTracker(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                          SearchRepository searchRepository, ProductRepository productRepository) {
        this.analyticsLogger = analyticsLogger;
        this.dispatcher = dispatcher;
        this.searchRepository = searchRepository;
        this.productRepository = productRepository;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Runs on the camera's thread, once for each barcode the focusing processor picks.
     */
    @Override
    public void onNewItem(int id, Barcode item) {
        if (!paused) {
            lookUp(item.rawValue);
        }
    }

    private synchronized void lookUp(String code) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        barcode = code;
        subscription = Observable.zip(
                searchRepository.queryScanner(code, location).onErrorReturn(BarcodeTracker::mapError),
                searchRepository.queryRetailProduct(code, location).onErrorReturn(BarcodeTracker::mapFailure),
                Pair::create)
                .map(pair -> mapBarcodePair(this, pair))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(product -> onLookedUp(code, product), Timber::e);
    }

    private void onLookedUp(String code, ScannerProduct product) {
        if (product.isProductFound()) {
            dispatcher.send(Action.create("action.scanner.barcode", product));
        } else {
            dispatcher.send(Action.create("action.scanner.barcode.error", code));
        }
    }

    /**
     * Builds the scan result from the shop's answer and the store's, and logs the scan.
     */
    public static ScannerProduct mapBarcodePair(BarcodeTracker tracker, Pair<ScannerResponse, RetailProduct> pair) {
        ScannerProduct product = ScannerProduct.create(
                pair.first != null ? pair.first.getProduct() : null, pair.second);
        tracker.analyticsLogger.logBarcodeScan(tracker.barcode, product, tracker.location);
        return product;
    }

    /**
     * A failed shop lookup counts as a code the shop does not know.
     */
    public static ScannerResponse mapError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
        return null;
    }

    /**
     * A failed store lookup leaves the result without store information.
     */
    public static RetailProduct mapFailure(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
        return null;
    }
}
