/*
 * Supplies ViewPager2 with the lobby's page fragments. The page count comes from the number of
 * LobbyTab constants. The five fragments are built together on the first createFragment call and
 * then kept, so later calls for the same position return the same instance.
 */
package com.raldarel.android.senukai.ui.lobby;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.ui.categories.CategoryFragment;
import com.raldarel.android.senukai.ui.more.MoreFragment;

public class LobbyPagerAdapter extends FragmentStateAdapter {

    public Fragment[] fragments;

    private void initFragments() {
        // The index order decides which fragment each page position shows, and CategoryFragment is
        // created with 0L.
        fragments = new Fragment[] {
                AdvertFragment.newInstance(),
                CategoryFragment.newInstance(0L),
                LobbyProfileContainerFragment.newInstance(),
                CartFragment.newInstance(),
                MoreFragment.newInstance()
        };
    }

    public LobbyPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return LobbyTab.values().length;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (this.fragments == null) {
          initFragments();
        }
        // Positions beyond the array fall back to index 0. For example, position 6 with five
        // fragments returns the AdvertFragment instance.
        return position < fragments.length ? this.fragments[position] : this.fragments[0];
    }
}
