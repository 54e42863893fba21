/*
 * Handles the password-reminder screen: remind sends a reset request for the email through the
 * user repository, off the main thread, and closes the view on success. Every view call is guarded
 * by isViewAttached, so results that arrive after the view detached are dropped.
 */
package com.raldarel.android.senukai.ui.account.password;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import lt.onea.android.app.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PasswordRemindPresenter extends BasePresenter<PasswordRemindView> {

  public final UserRepository userRepository;

  public PasswordRemindPresenter(AnalyticsLogger analyticsLogger, UserRepository userRepository) {
    super(analyticsLogger);
    this.userRepository = userRepository;
  }

  public void remind(String email) {
    addSubscription(userRepository.resetPassword(email)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          if (isViewAttached()) {
            getView().close();
          }
        }, throwable -> {
          // Every failure, whatever its cause, shows the user-not-found message; only the log
          // keeps the actual error.
          Timber.e(throwable, throwable.getMessage());
          if (isViewAttached()) {
            getView().showError(getString(R.string.user_not_found));
          }
        }));
  }

  public void cancel() {
    if (isViewAttached()) {
      getView().close();
    }
  }

  @Nullable @Override public String getScreenName() {
    return "Reset password";
  }

}
