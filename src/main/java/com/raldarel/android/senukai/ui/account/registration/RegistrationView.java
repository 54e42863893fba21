/*
 * Registration view with per-field errors for first and last name, email, password and physical
 * card, plus a general error. It returns the created User and closes.
 */
package com.raldarel.android.senukai.ui.account.registration;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.users.User;

public interface RegistrationView extends BaseMvpView {

    void setFirstNameError(String error);

    void setLastNameError(String error);

    void setEmailError(String error);

    void setPasswordError(String error);

    void setPhysicalCardError(String error);

    void close();

    void setResult(User user);

    void showError(String error);
}
