/*
 * Lets an activity provide its injection component and inject itself with it; BaseActivity calls
 * both before super.onCreate.
 */
package com.raldarel.android.senukai.base.view;

import com.raldarel.android.senukai.dagger.BaseActivityComponent;

public interface BaseDaggerActivity {
  BaseActivityComponent getComponent();

  void injectComponent(BaseActivityComponent component);
}
