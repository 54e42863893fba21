/*
 * Contract for an activity delegate that, beyond the base delegate, owns the layout's Toolbar: it
 * sets the content layout, title, colour, navigation icon and navigation click listener, and
 * receives options-menu selections.
 */
package com.raldarel.android.senukai.base.view;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

/**
 * Activity delegate that also sets up and drives the layout's toolbar.
 */
public interface BaseToolbarActivityDelegate extends BaseActivityDelegate {
  Toolbar getToolbar();

  boolean onOptionsItemSelected(MenuItem item);

  void setContentView(@LayoutRes int layoutResID);

  void setTitle(CharSequence title);

  void setToolbarColor(int color);

  void setToolbarNavigationClickListener(View.OnClickListener listener);

  void setToolbarNavigationIcon(@DrawableRes int iconId);
}
