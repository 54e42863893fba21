/*
 * View of the login container, which closes itself with a result code.
 */
package com.raldarel.android.senukai.ui.account.login;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface LoginContainerView extends BaseMvpView {

  void close(int resultCode);
}
