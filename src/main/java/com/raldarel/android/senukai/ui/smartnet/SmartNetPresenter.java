/*
 * Loads the SmartNet card and exposes its state to the screen. `load()` fetches the card from the
 * repository on an IO thread and receives the result on the main thread. On success it hands the
 * view a presentation model built from the card; it also publishes the loading, balance-visibility
 * and error flags through LiveData. `openBarcodeScreen()` and `openManageCard()` read the model
 * the view currently holds, so they act on whatever the last successful load produced.
 */
package com.raldarel.android.senukai.ui.smartnet;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.smartnet.SmartNetCard;
import com.raldarel.android.senukai.data.repository.SmartNetRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SmartNetPresenter extends BasePresenter<SmartNetView> {

    public final SmartNetRepository repository;
    public final Features features;
    public final Prefs prefs;

    /**
     * Loading starts true, so observers see the loading state before `load()` runs. `postValue` is
     * used throughout, so the flags can be set from any thread.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> balanceVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> error = new MutableLiveData<>(false);

    public SmartNetPresenter(AnalyticsLogger logger,
                             Prefs prefs,
                             SmartNetRepository repository,
                             Features features) {
        super(logger);

        this.prefs = prefs;
        this.repository = repository;
        this.features = features;
    }

    public void openBarcodeScreen() {
        if (isViewAttached()) {
            getView().openBarcodeScreen(getView().getSmartNetPresentationModel().getBarcode());
        }
    }

    /**
     * `doOnSubscribe` raises the loading flag. `doOnTerminate` clears it after either success or
     * error, so an error never leaves loading stuck at true. The subscription is registered
     * through `addSubscription`.
     */
    public void load() {
        addSubscription(repository.getSmartNetCard()
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmartNetCardLoaded, this::onErrorLoadingSmartNetCard));
    }

    public void openManageCard() {
        if (isViewAttached()) {
            String manageUrl = getView().getSmartNetPresentationModel().getManageUrl();
            // When the model has no manage URL, tapping does nothing.
            if (manageUrl != null) {
                getView().openUrlInBrowser(appendToken(manageUrl));
            }
        }
    }

    /**
     * The balance flag is posted even when no view is attached, so LiveData observers still
     * receive the feature state.
     */
    private void onSmartNetCardLoaded(SmartNetCard card) {
        if (isViewAttached()) {
            getView().setSmartNetPresentationModel(SmartNetPresentationModel.create(card));
        }

        balanceVisible.postValue(features.hasFeature("smart_net_balance"));
    }

    private void showLoading() {
        loading.postValue(true);
    }

    private void hideLoading() {
        loading.postValue(false);
    }

    /**
     * Appends the stored access token as a query parameter and keeps any existing query. A URL
     * without a query gains `?access_token=…`, and one with a query gains `&access_token=…`.
     */
    public String appendToken(String url) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("access_token", prefs.getAccessToken())
                .build().toString();
    }

    /**
     * The throwable itself is ignored; only the error flag changes.
     */
    private void onErrorLoadingSmartNetCard(Throwable throwable) {
        error.postValue(true);
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "sn-card";
    }
}
