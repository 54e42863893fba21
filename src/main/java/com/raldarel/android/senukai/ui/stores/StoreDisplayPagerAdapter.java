/*
 * Supplies the two tabs of the stores screen: the list at position 0 and the map at position 1,
 * with matching titles read from string resources.
 */
package com.raldarel.android.senukai.ui.stores;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import lt.onea.android.app.R;

public class StoreDisplayPagerAdapter extends FragmentPagerAdapter {

  public final Context context;

  public StoreDisplayPagerAdapter(Context context, FragmentManager fm) {
    super(fm);
    this.context = context;
  }

  @Override public Fragment getItem(int position) {
    switch (position) {
      // The default label falls through to case 0, so any position other than 1 gets the list
      // fragment.
      default:
      case 0:
        return StoreListFragment.newInstance();
      case 1:
        return StoreMapFragment.newInstance();
    }
  }

  @Override public CharSequence getPageTitle(int position) {
    Context context = this.context;
    switch (position) {
      // Same fallback as getItem, keeping titles aligned with their pages.
      default:
      case 0:
        return context.getString(R.string.list);
      case 1:
        return context.getString(R.string.map);
    }
  }

  @Override public int getCount() {
    return 2;
  }
}
