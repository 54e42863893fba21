/*
 * Hosts the password-reminder screen. On first creation it places a PasswordRemindFragment into
 * the shared toolbar layout's container. It also builds the account dependency component that both
 * the activity and that fragment are injected from, creating it on first request and caching it so
 * every injection during the activity's life uses one instance.
 */
package com.raldarel.android.senukai.ui.account.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.DaggerAccountInjection_Component;

import lt.onea.android.app.R;

public class PasswordRemindActivity extends BaseToolbarActivity {

  public AccountInjection.Component component;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_toolbar);
    setTitle(getString(R.string.title_remind_password));
    // Only on a fresh start; after recreation the fragment manager restores the existing fragment,
    // and replacing it again would discard its state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, PasswordRemindFragment.newInstance())
          .commit();
    }
  }

  @Override public AccountInjection.Component getComponent() {
    if (component == null) {
      component = DaggerAccountInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }
    return component;
  }

  public static Intent getIntent(Context context) {
    return new Intent(context, PasswordRemindActivity.class);
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((AccountInjection.Component) component).inject(this);
  }

}
