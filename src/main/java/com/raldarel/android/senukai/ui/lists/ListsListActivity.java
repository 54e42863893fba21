/*
 * Hosts the wish list overview: it shows ListsListFragment in its container and owns the
 * dependency component used for injection. getComponent builds that component once, on first use,
 * from the application component and an ActivityModule for this activity, and returns the cached
 * one after that. injectComponent expects the component it receives to be a
 * ListInjection.Component.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import lt.onea.android.app.R;

/**
 * Activity for displaying wish lists.
 */
public class ListsListActivity extends BaseToolbarActivity {
  public ListInjection.Component component;

  @Override public BaseActivityComponent getComponent() {
    if (component == null) {
      component = DaggerListInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }
    return component;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lists);
    setTitle(getString(R.string.wishlists_title));
    // On recreation the fragment manager restores the existing fragment, so adding one only when
    // there is no saved state avoids a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, ListsListFragment.newInstance())
          .commit();
    }
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((ListInjection.Component) component).inject(this);
  }

  /**
   * Create intent for launching current activity.
   *
   * @param context application context.
   * @return intent for launching current activity.
   */
  public static Intent getIntent(Context context) {
    return new Intent(context, ListsListActivity.class);
  }
}
