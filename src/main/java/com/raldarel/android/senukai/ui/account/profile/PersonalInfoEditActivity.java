/*
 * Hosts the personal-info editing screen behind a close icon in the toolbar. On first creation it
 * puts a PersonalInfoEditFragment into the toolbar layout's container. It lazily builds and caches
 * the account dependency component that both it and the fragment are injected from, and the
 * fragment reports the edited user back through this activity's result.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.DaggerAccountInjection_Component;

import lt.onea.android.app.R;

public class PersonalInfoEditActivity extends BaseToolbarActivity {

  public AccountInjection.Component component;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_toolbar);
    setTitle(getString(R.string.user_info_personal_info));
    setToolbarNavigationIcon(R.drawable.ic_close);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, PersonalInfoEditFragment.newInstance())
          .commit();
    }
  }

  @Override public AccountInjection.Component getComponent() {
    // Built once on first request and reused, so all injections in this activity share one
    // component.
    if (component == null) {
      component = DaggerAccountInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }
    return component;
  }

  public static Intent getIntent(Context context) {
    return new Intent(context, PersonalInfoEditActivity.class);
  }

  /**
   * The cast throws ClassCastException if given any other component type.
   */
  @Override public void injectComponent(BaseActivityComponent component) {
    ((AccountInjection.Component) component).inject(this);
  }

}
