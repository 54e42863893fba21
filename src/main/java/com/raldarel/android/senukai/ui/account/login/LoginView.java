/*
 * Login form view with field and general errors, a loading state, and navigation to registration
 * or password reminder.
 */
package com.raldarel.android.senukai.ui.account.login;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface LoginView extends BaseMvpView {

  void showUsernameError(String message);

  void showPasswordError(String message);

  void showError(String message);

  void openRegistration();

  void openPasswordRemind();

  void showLoading(boolean pending);
}
