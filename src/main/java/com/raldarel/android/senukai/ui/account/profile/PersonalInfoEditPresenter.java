/*
 * Loads the signed-in user for the profile edit screen and saves edits to it. load hands the
 * repository stream to the inherited subscribe, and update runs the save on the io scheduler and
 * handles the result on the main thread. A successful save passes the returned user to the view
 * and closes it. A failed save is always logged; only an AbstractException is turned into
 * feedback, either one general message or per-field messages for first name, last name and phone
 * number. Apart from the snackbar-free simple-error path, view calls are guarded by isViewAttached
 * so a detached screen is left alone.
 */
package com.raldarel.android.senukai.ui.account.profile;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Map;

import lt.onea.android.app.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PersonalInfoEditPresenter extends BaseRxLciPresenter<PersonalInfoEditView, User> {

    public final UserRepository userRepository;

    public PersonalInfoEditPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                     UserRepository userRepository) {
        super(analyticsLogger, dispatcher);
        this.userRepository = userRepository;
    }


    /**
     * Closes the screen only while a view is attached; otherwise the call does nothing.
     */
    public void cancel() {
        if (isViewAttached()) {
            getView().close();
        }
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Profile edit";
    }

    public void load(boolean shouldReload) {
        // The reload flag and the stream go to the inherited subscribe. ProfileFragment reads the
        // user through get(1), while this screen uses get(2).
        subscribe(userRepository.get(2), shouldReload);
    }

    public void update(User user) {
        // The network save runs on the io scheduler and results come back on the main thread, so
        // both handlers may touch views directly; addSubscription keeps the subscription with the
        // presenter's others.
        addSubscription(userRepository.update(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, this::handleError));
    }

    /**
     * Only an AbstractException produces user-facing feedback. Any other throwable is only passed
     * to Timber.e, and the view stays as it was.
     */
    private void handleError(Throwable error) {
        // Logged before any classification, so even errors that give the user no feedback leave a
        // trace.
        Timber.e(error, error.getMessage());
        if (error instanceof AbstractException) {
            ((AbstractException) error).parseError(new ErrorMapper.ErrorMapListener() {
                @Override
                public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
                    // The lambda only runs when the error payload is a String, so other payload
                    // types show nothing.
                    TypeUtils.doIfString(error.getError(), (message) -> getView().showError(message));
                }

                @Override
                public void onMapObjectError(Map<String, String> errorMap) {
                    // Only the keys first_name, last_name and phone_number reach a field; any
                    // other key is dropped silently.
                    for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                        if (entry.getKey().equals("first_name")) {
                            getView().setFirstNameError(entry.getValue());
                        }
                        if (entry.getKey().equals("last_name")) {
                            getView().setLastNameError(entry.getValue());
                        }
                        if (entry.getKey().equals("phone_number")) {
                            getView().setPhoneError(entry.getValue());
                        }
                    }
                }

                @Override
                public void onMapArrayError(Map<String, String[]> errorMap) {
                    if (isViewAttached()) {
                        // Several messages for one field are joined into one line, for example
                        // {"too short", "invalid"} becomes "too short, invalid".
                        for (Map.Entry<String, String[]> entry : errorMap.entrySet()) {
                            if (entry.getKey().equals("first_name")) {
                                getView().setFirstNameError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("last_name")) {
                                getView().setLastNameError(Joiner.on(", ").join(entry.getValue()));
                            }
                            if (entry.getKey().equals("phone_number")) {
                                getView().setPhoneError(Joiner.on(", ").join(entry.getValue()));
                            }
                        }
                    }
                }

                @Override
                public void onUnknownError(Object error) {
                    if (isViewAttached()) {
                        // Falls back to a generic localized message when the error shape is not
                        // recognised.
                        getView().showError(getString(R.string.error_unknown));
                    }
                }
            });
        }
    }


    private void handleResponse(User user) {
        // The result is set before close so the updated user is already attached when the screen
        // finishes; a detached view gets neither.
        if (isViewAttached()) {
            getView().setResult(user);
            getView().close();
        }
    }
}
