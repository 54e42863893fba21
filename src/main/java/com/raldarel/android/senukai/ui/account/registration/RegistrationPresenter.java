/*
 * Holds the registration form state as observable fields that the data-bound layout reads, and
 * submits it through UserRepository. register builds the request from these fields, runs it on the
 * IO scheduler and delivers the outcome on the main thread. A success logs a sign-up, passes the
 * user to the view and closes it. A failure is logged and, for AbstractException errors, mapped to
 * per-field messages, a snackbar, or a generic unknown-error message. init sets canAddPlasticCard
 * from a feature flag.
 */
package com.raldarel.android.senukai.ui.account.registration;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import rx.android.schedulers.AndroidSchedulers;
import java.util.Map;

import javax.inject.Inject;

import lt.onea.android.app.R;

import rx.schedulers.Schedulers;
import timber.log.Timber;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    /**
     * All text fields start as empty strings rather than null, so get() returns "" for a field the
     * user never touched.
     */
    public final ObservableField<String> firstName = new ObservableField<>("");
    public final ObservableField<String> lastName = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> physicalCardNumber = new ObservableField<>("");
    /**
     * physicalCardEnabled decides whether the card number is sent at all; canAddPlasticCard only
     * reflects the feature flag set in init.
     */
    public final ObservableBoolean physicalCardEnabled = new ObservableBoolean(false);
    public final ObservableBoolean canAddPlasticCard = new ObservableBoolean(false);
    public final ObservableBoolean newsletterSubscribed = new ObservableBoolean(false);
    public final ObservableBoolean termsAccepted = new ObservableBoolean(false);

    public final UserRepository userRepository;
    public final Features features;

    @Inject
    public RegistrationPresenter(AnalyticsLogger analyticsLogger, UserRepository userRepository,
                                 Features features) {
        super(analyticsLogger);
        this.userRepository = userRepository;
        this.features = features;
    }

    public void register() {
        // The subscription is registered with the base presenter; the password and the three flags
        // go as separate arguments beside the User built from the names and email.
        addSubscription(userRepository.createUser(createUser(), password.get(),
                physicalCardEnabled.get(), serializePlasticCardNumber(),
                newsletterSubscribed.get(), termsAccepted.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        user -> handleResponse(user),
                        throwable -> handleError(throwable)
                ));
    }

    private void handleResponse(User user) {
        // The request can complete after the view detaches; then nothing is shown, and the success
        // analytics event is skipped too because it sits inside this check.
        if (isViewAttached()) {
            analyticsLogger.logSignUp("Email", true);
            getView().setResult(user);
            getView().close();
        }
    }

    private void handleError(Throwable throwable) {
        Timber.e(throwable);
        // Throwables that are not AbstractException are only logged by Timber: the user sees no
        // message and no failed sign-up is logged.
        if (throwable instanceof AbstractException) {
            ((AbstractException) throwable)
                    .parseError(new ErrorMapper.ErrorMapListener() {
                        @Override
                        public void onMapArrayError(Map<String, String[]> errorMap) {
                            if (isViewAttached()) {
                                // All five ifs test each key independently, and several messages
                                // for one field are joined with a comma and space, e.g. ["too
                                // short", "no digit"] becomes "too short, no digit". Unrecognised
                                // keys are ignored.
                                for (Map.Entry<String, String[]> entry : errorMap.entrySet()) {
                                    if (entry.getKey().equals("physical_card_number")) {
                                        getView().setPhysicalCardError(Joiner.on(", ").join(entry.getValue()));
                                    }
                                    if (entry.getKey().equals("first_name")) {
                                        getView().setFirstNameError(Joiner.on(", ").join(entry.getValue()));
                                    }
                                    if (entry.getKey().equals("last_name")) {
                                        getView().setLastNameError(Joiner.on(", ").join(entry.getValue()));
                                    }
                                    if (entry.getKey().equals("email")) {
                                        getView().setEmailError(Joiner.on(", ").join(entry.getValue()));
                                    }
                                    if (entry.getKey().equals("password")) {
                                        getView().setPasswordError(Joiner.on(", ").join(entry.getValue()));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onMapObjectError(Map<String, String> errorMap) {
                            if (isViewAttached()) {
                                // In the object-shaped error map only the email and password keys
                                // are handled, each carrying a single message.
                                for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                                    if (entry.getKey().equals("email")) {
                                        getView().setEmailError(entry.getValue());
                                    }
                                    if (entry.getKey().equals("password")) {
                                        getView().setPasswordError(entry.getValue());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSimpleError(com.raldarel.android.senukai.services.error.Error errorObj) {
                            if (isViewAttached()) {
                                // Passes the error payload to doIfString, whose callback shows it
                                // as a snackbar message.
                                TypeUtils.doIfString(errorObj.getError(), error -> getView().showError(error));
                            }
                        }

                        @Override
                        public void onUnknownError(Object errorObj) {
                            if (isViewAttached()) {
                                getView().showError(getString(R.string.error_unknown));
                            }
                            // Of the four error callbacks, only this unknown-error path logs a
                            // failed sign-up, and it does so even when no view is attached.
                            analyticsLogger.logSignUp("Email", false);
                        }
                    });
        }
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Registration";
    }

    private User createUser() {
        return User.builder()
                .firstName(firstName.get())
                .lastName(lastName.get())
                .email(email.get())
                .build();
    }

    private String serializePlasticCardNumber() {
        // A card number typed and then disabled is dropped: with physicalCardEnabled false the
        // request carries null instead.
        return physicalCardEnabled.get() ? physicalCardNumber.get() : null;
    }

    public void init() {
        // canAddPlasticCard mirrors the "smart_net_plastic_card" feature and is set only here, so
        // it stays false until init is called.
        boolean smartNetFeature = features.hasFeature("smart_net_plastic_card");
        canAddPlasticCard.set(smartNetFeature);
    }
}
