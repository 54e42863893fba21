/*
 * Commands a presenter sends to the screen that holds one list's items, covering its name, two
 * flags, errors, settings and closing.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ListItemsContainerView extends BaseMvpView {

  void close();

  void setName(String name);

  void setNotifications(boolean enabled);

  void setUpdated(boolean updated);

  void showError(String message);

  void showSettingsDialog();
}
