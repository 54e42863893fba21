/*
 * Password reminder view that either shows an error message or closes.
 */
package com.raldarel.android.senukai.ui.account.password;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface PasswordRemindView extends BaseMvpView {

  void close();

  void showError(String message);
}
