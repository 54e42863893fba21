/*
 * Runs the privacy screen's export and delete requests. Each request first switches the view to
 * progress, logs an analytics event, then calls the repository on the io scheduler and reports
 * back on the main thread. A failure logs the error and shows the shared error state. A successful
 * delete broadcasts a logged-out action through the dispatcher and then asks the view to log out.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PrivacyPresenter extends BaseDispatchPresenter<PrivacyMvpView> implements PrivacyMvpPresenter {

    public final UserRepository userRepository;

    public PrivacyPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                            UserRepository userRepository) {
        super(analyticsLogger, dispatcher);
        this.userRepository = userRepository;
    }

    @Override
    public void attachView(PrivacyMvpView view) {
        super.attachView(view);
        // Every attach puts the export row back in its button state.
        view.showExportAction();
    }

    @Override
    public void onExportClick() {
        if (isViewAttached()) {
            // Progress is shown and the event logged before the request, so analytics records each
            // attempt, not each success.
            getView().showExportProgress();
        }
        analyticsLogger.logUserDataExport();
        addSubscription(userRepository.exportUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onExportSuccess, this::onExportError));
    }

    private void onExportSuccess(Response<Void> response) {
        if (isViewAttached()) {
            getView().showExportSuccess();
        }
    }

    private void onExportError(Throwable throwable) {
        Timber.e(throwable);
        if (isViewAttached()) {
            getView().showError();
        }
    }

    @Override
    public void onDeleteClick() {
        if (isViewAttached()) {
            getView().showDeleteConfirmation();
        }
    }

    @Override
    public void onDeleteConfirmClick() {
        if (isViewAttached()) {
            getView().showDeleteProgress();
        }
        analyticsLogger.logUserDataDelete();
        addSubscription(userRepository.deleteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteSuccess, this::onDeleteError));
    }

    private void onDeleteSuccess(Response<Void> response) {
        // Sent before the view check so other listeners hear about the logout even when the screen
        // is already gone.
        dispatcher.send(Action.create("action.notify.logged.out"));
        if (isViewAttached()) {
            getView().logout();
        }
    }

    private void onDeleteError(Throwable throwable) {
        Timber.e(throwable);
        if (isViewAttached()) {
            getView().showError();
        }
    }
}
