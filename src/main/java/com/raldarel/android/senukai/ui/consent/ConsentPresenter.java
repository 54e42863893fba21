/*
 * Presenter for the consent screen. It holds two marketing consent choices, a loading flag and a
 * feature flag as observable fields for data binding, and runs two repository calls: revoking
 * access and updating consent. Each call is an Rx chain whose hooks raise loading on subscribe and
 * clear it after termination. Results reach private handlers through the static bridge methods and
 * the small action classes, and those handlers close or update the view only while it is attached.
 */
package com.raldarel.android.senukai.ui.consent;

import androidx.databinding.ObservableBoolean;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import retrofit2.Response;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ConsentPresenter extends BasePresenter<ConsentView> {

    public final UserRepository userRepository;
    public final Features features;
    public final ObservableBoolean marketingConsent1 = new ObservableBoolean(false);
    public final ObservableBoolean marketingConsent2 = new ObservableBoolean(false);
    /**
     * Shared by both requests, so if both run at once, the first one to terminate clears it while
     * the other is still in flight.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean smartNetPlasticCardUsable = new ObservableBoolean(false);

    public ConsentPresenter(AnalyticsLogger analyticsLogger, UserRepository userRepository, Features features) {
        super(analyticsLogger);
        this.userRepository = userRepository;
        this.features = features;
        // Runs after features is assigned because initValues reads it; calling it earlier would
        // throw NullPointerException.
        initValues();
    }

    public void logOut() {
        // doOnSubscribe sits above subscribeOn, so the loading hook runs on the io scheduler's
        // thread; only the result and error callbacks are delivered on the main thread.
        addSubscription(userRepository.revokeAccess()
                .doOnSubscribe(new ConsentPresenterAction(this, 0))
                .doAfterTerminate(this::clearLoadingOnLogOut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsentPresenterResultAction(this, 0), new ConsentErrorHandler(this, 0)));
    }

    public void updateConsent() {
        // Both consent values are read once, when updateConsent is called, so changing the fields
        // later does not alter this request.
        addSubscription(userRepository.updateConsent(marketingConsent1.get(), marketingConsent2.get())
                .doOnSubscribe(new ConsentPresenterAction(this, 1))
                .doAfterTerminate(this::clearLoadingOnUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsentPresenterResultAction(this, 1), new ConsentErrorHandler(this, 1)));
    }

    public static void handleError(ConsentPresenter presenter, Throwable throwable) {
        presenter.onError(throwable);
    }

    public static void onLogOutTerminated(ConsentPresenter presenter) {
        presenter.clearLoadingOnLogOut();
    }

    public static void onUpdateConsentSubscribed(ConsentPresenter presenter) {
        presenter.markLoadingOnUpdate();
    }

    public static void handleRevokeResponse(ConsentPresenter presenter, Response response) {
        presenter.onRevokeResponse(response);
    }

    public static void onUpdateConsentTerminated(ConsentPresenter presenter) {
        presenter.clearLoadingOnUpdate();
    }

    public static void handleConsentResponse(ConsentPresenter presenter, User user) {
        presenter.onConsentResponse(user);
    }

    public static void onLogOutSubscribed(ConsentPresenter presenter) {
        presenter.markLoadingOnLogOut();
    }

    private void initValues() {
        boolean isSmartNetPlasticCardEnabled = features.hasFeature("smart_net_plastic_card");
        smartNetPlasticCardUsable.set(isSmartNetPlasticCardEnabled);
    }

    private void markLoadingOnLogOut() {
        loading.set(true);
    }

    private void clearLoadingOnLogOut() {
        loading.set(false);
    }

    private void markLoadingOnUpdate() {
        loading.set(true);
    }

    private void clearLoadingOnUpdate() {
        loading.set(false);
    }

    private void onConsentResponse(User user) {
        // The screen closes only when the returned user has registration consent; otherwise it
        // stays open and nothing is shown.
        if (user.getRegistrationConsent()) {
            if (isViewAttached()) {
                getView().finish();
            }
        }
    }

    private void onError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showConsentError(throwable.getMessage());
        }
    }

    /**
     * The response is not inspected, so any emitted revoke response closes the screen.
     */
    private void onRevokeResponse(Response response) {
        if (isViewAttached()) {
            getView().finish();
        }
    }
}
