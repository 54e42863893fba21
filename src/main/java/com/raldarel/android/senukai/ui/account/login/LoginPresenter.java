/*
 * Drives login by email, Facebook or Google, and treats a finished registration as a login. Email
 * login checks both fields on the view first. It then subscribes to the repository's authenticate
 * on the IO scheduler and delivers the user or the error on the main thread, showing and hiding
 * the loading dialog around the request. Social logins pass this presenter to an authenticator as
 * its listener, which reports back through authenticationSuccess, authenticationError or
 * authenticationCancel. Every success path ends in authenticationSuccess, which logs analytics and
 * sends the action that makes LoginContainerPresenter close the activity.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.AuthenticationListener;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import lt.onea.android.app.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class LoginPresenter extends BaseDispatchPresenter<LoginView>
    implements AuthenticationListener {

  public final FacebookAuthenticator facebookAuthenticator;
  public final GoogleAuthenticator googleAuthenticator;
  public final UserRepository userRepository;

  public LoginPresenter(AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher,
      UserRepository userRepository,
      FacebookAuthenticator facebookAuthenticator,
      GoogleAuthenticator googleAuthenticator) {
    super(analyticsLogger, dispatcher);
    this.facebookAuthenticator = facebookAuthenticator;
    this.googleAuthenticator = googleAuthenticator;
    this.userRepository = userRepository;
  }

  @Override public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    // Both authenticators are stopped on every detach, whether or not the instance is retained.
    if (facebookAuthenticator != null) {
      facebookAuthenticator.stop();
    }
    if (googleAuthenticator != null) {
      googleAuthenticator.stop();
    }
  }

  @Override public void authenticationError(String error) {
    if (isViewAttached()) {
      // The user sees a generic could-not-login message; the error text itself goes only to
      // analytics.
      String message = getString(R.string.error_could_not_login);
      getView().showError(message);
    }

    analyticsLogger.logLogin(error, false);
  }

  @Override public void authenticationCancel() {
    showLoading(false);
  }

  @Override public void authenticationSuccess(String type, User user) {
    showLoading(false);
    // Analytics are logged only for a non-null user, but the success action is sent either way, so
    // the container closes even without a user.
    if (user != null) {
      analyticsLogger.logLogin(type, true);
      analyticsLogger.logUserId(user.getToken());
    }
    // LoginContainerPresenter handles this action by closing the activity with RESULT_OK.
    dispatcher.send(Action.create("action.notify.success"));
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes to both authenticators and is then checked for the registration code, so
    // all three see the same request code.
    facebookAuthenticator.onActivityResult(requestCode, resultCode, data);
    googleAuthenticator.onActivityResult(requestCode, resultCode, data);

    // Result of the registration screen opened from the login view
    if (requestCode == 109 && resultCode == Activity.RESULT_OK) {
      // Registration returns its user in the "result.user" extra, and the result is reported as an
      // "Email" login.
      User user = data.getParcelableExtra("result.user");
      authenticationSuccess("Email", user);
    }
  }

  public void onFacebookLoginClick() {
    // Loading is shown before the hand-off; authenticationSuccess and authenticationCancel hide it
    // again.
    showLoading(true);
    facebookAuthenticator.authenticate(this);
  }

  public void onGoogleLoginClick() {
    showLoading(true);
    googleAuthenticator.authenticate(this);
  }

  public void onEmailLoginClick(String email, String password) {
    authenticate(email, password);
  }

  public void onRegisterClick() {
    if (isViewAttached()) {
      getView().openRegistration();
    }
  }

  public void onRemindClick() {
    if (isViewAttached()) {
      getView().openPasswordRemind();
    }
  }

  /**
   * Validation runs only while a view is attached; without one, the request goes out unchecked.
   * Both fields are checked before returning, so both errors can show at once. For example, email
   * "" with password "x" shows only the email error and sends no request.
   */
  private void authenticate(String email, String password) {
    boolean isValid = true;

    if (isViewAttached()) {
      if (TextUtils.isEmpty(email)) {
        String error = getString(R.string.cannot_be_empty);
        getView().showUsernameError(error);
        isValid = false;
      }
      if (TextUtils.isEmpty(password)) {
        String error = getString(R.string.cannot_be_empty);
        getView().showPasswordError(error);
        isValid = false;
      }
      if (!isValid) {
        return;
      }
    }

    // doOnSubscribe shows loading when the subscription starts, and doAfterTerminate hides it once
    // the stream ends with either a user or an error. The subscription is registered through
    // addSubscription.
    addSubscription(userRepository.authenticate(email, password)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(() -> showLoading(true))
        .doAfterTerminate(this::onAuthenticationTerminated)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleResponse, this::handleError));
  }

  /**
   * Static bridges for listener classes; PresenterAction code 0 reaches dismissLoading.
   */
  public static void onAuthenticated(LoginPresenter presenter, User user) {
    presenter.handleResponse(user);
  }

  public static void onAuthenticationFailed(LoginPresenter presenter, Throwable error) {
    presenter.handleError(error);
  }

  public static void dismissLoading(LoginPresenter presenter) {
    presenter.onAuthenticationTerminated();
  }

  /**
   * Reports the user as an "Email" login, which sends the success action, then logs the token
   * converted with String.valueOf.
   */
  private void handleResponse(User user) {
    authenticationSuccess("Email", user);
    analyticsLogger.logUserId(String.valueOf(user.getToken()));
  }

  private void handleError(Throwable error) {
    Timber.e(error);
    // Only AbstractException errors show a message. Any other throwable is only passed to
    // Timber.e.
    if (error instanceof AbstractException) {
      ((AbstractException) error).parseError(new ErrorMapper.SimpleErrorMapListener() {
        @Override public void onSimpleError(com.raldarel.android.senukai.services.error.Error simpleError) {
          if (isViewAttached()) {
            TypeUtils.doIfString(simpleError.getError(), m -> getView().showError(m));
          }
        }
      });
    }
  }

  private void onAuthenticationTerminated() {
    showLoading(false);
  }

  /**
   * Loading updates from subscriptions and authenticator callbacks are dropped when no view is
   * attached.
   */
  private void showLoading(boolean pending) {
    if (isViewAttached()) {
      getView().showLoading(pending);
    }
  }
}
