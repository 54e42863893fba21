/*
 * Hosts AddressesListFragment inside a toolbar layout. The fragment gets the display type and
 * title from the launching intent's extras. The activity also builds and caches the
 * AddressInjection component that it and its fragments use for injection.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import lt.onea.android.app.R;

public class AddressesListActivity extends BaseToolbarActivity {

  public AddressInjection.Component component;

  public static Intent getIntent(Context context, int displayType, String title) {
    Intent intent = new Intent(context, AddressesListActivity.class)
        .putExtra("extra.display.type", displayType)
        .putExtra("extra.title", title);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_toolbar);
    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // create a duplicate.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, AddressesListFragment.newInstance(getIntent().getExtras())).commit();
    }
  }

  @Override
  public AddressInjection.Component getComponent() {
    // Built once on first request and then reused for the lifetime of this activity instance.
    if (component == null) {
      component = DaggerAddressInjection_Component.builder()
          .activityModule(new ActivityModule(this))
          .applicationComponent(getSenukaiApplication().component())
          .build();
    }
    return component;
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((AddressInjection.Component) component).inject(this);
  }
}
