/*
 * Stores screen with a tabbed `ViewPager` fed by `StoreDisplayPagerAdapter`. The activity builds
 * its own stores component on demand and injects itself from it. Its lazy presenter and view state
 * are handed to the base class through `createPresenter` and `createViewState`. Page changes and
 * each resume report a screen name for the visible tab: position 0 as "Store list", position 1 as
 * "Store map". A location permission rationale appears as a snackbar whose action forwards to the
 * permission callback.
 */
package com.raldarel.android.senukai.ui.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;
import com.raldarel.android.senukai.base.location.BaseToolbarViewStateLocationActivity;
import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.base.location.LocationViewState;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

import dagger.Lazy;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

public class StoreActivity extends BaseToolbarViewStateLocationActivity<LocationView, LocationPresenter<LocationView>> {

    /**
     * Package-private so that `StoreActivity_MembersInjector`, in the same package, can assign
     * them. Both must be injected before `createPresenter` or `createViewState` runs.
     */
    Lazy<LocationPresenter> presenterLazy;
    Lazy<LocationViewState<LocationView>> viewStateLazy;

    public StoresInjection.Component component;
    public Snackbar snackbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public static Intent getIntent(Context context) {
        return new Intent(context, StoreActivity.class);
    }

    @NonNull
    @Override
    public LocationPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    public void showLocationPermissionRationale(PermissionHelper.RationaleCallbackListener listener) {
        // The snackbar is built once and reused; the `isShownOrQueued` check keeps repeated
        // rationale requests from stacking displays. It anchors on `viewPager`, so this needs
        // `onCreate` to have run. `-1` is opaque white as an ARGB int, and 5000 ms overrides the
        // initial duration of 0.
        if (snackbar == null) {
            snackbar = Snackbar.make(viewPager, getString(R.string.permision_rationale_location), 0);
            snackbar.setTextColor(-1);
            snackbar.setDuration(5000);
            snackbar.setAction(getString(R.string.title_yes), v -> onRationaleClicked(listener, v));
        }
        if (!snackbar.isShownOrQueued()) {
            snackbar.show();
        }
    }

    @Override
    public ViewState<LocationView> createViewState() {
        return viewStateLazy.get();
    }

    /**
     * Nothing extra is set up when a fresh view state is created.
     */
    @Override
    public void onNewViewStateInstance() {
        // no-op
    }

    /**
     * The component is built on the first call and cached, so later calls reuse the same graph and
     * its scoped objects. No stores module is given, so the builder supplies a default one.
     */
    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            component = DaggerStoresInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent baseComponent) {
        ((StoresInjection.Component) baseComponent).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores);

        setTitle(getString(R.string.shops));

        viewPager = findViewById(R.id.content_view_pager);
        tabLayout = findViewById(R.id.tabs);

        StoreDisplayPagerAdapter pagerAdapter = new StoreDisplayPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // The `false` argument stops the tab layout from auto-refreshing when the adapter changes.
        tabLayout.setupWithViewPager(viewPager, false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // no-op
            }

            @Override
            public void onPageSelected(int position) {
                trackScreenByPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // no-op
            }
        });
    }

    /**
     * Tracking on resume covers the first page and returns to this screen, where `onPageSelected`
     * does not fire.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackScreenByPosition(viewPager.getCurrentItem());
    }

    /**
     * Positions other than 0 and 1 are not tracked.
     */
    private void trackScreenByPosition(int position) {
        switch (position) {
            case 0:
                presenter.trackScreenName("Store list");
                break;
            case 1:
                presenter.trackScreenName("Store map");
                break;
            default:
                break;
        }
    }

    /**
     * With a null listener the action does nothing beyond what the snackbar itself does on tap.
     */
    private static void onRationaleClicked(PermissionHelper.RationaleCallbackListener listener, View view) {
        if (listener != null) {
            listener.onRequestPermission();
        }
    }
}
