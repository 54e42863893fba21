/*
 * Personal info edit view built on BaseMvpLciView over User. It shows errors for the name and
 * phone fields, shows a general error, returns the edited user and closes.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.response.users.User;

public interface PersonalInfoEditView extends BaseMvpLciView<User> {

  void setFirstNameError(String error);

  void setLastNameError(String error);

  void setPhoneError(String error);

  void setResult(User user);

  void showError(String message);

  void close();
}
