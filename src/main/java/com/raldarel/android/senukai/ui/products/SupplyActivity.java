/*
 * Hosts a SupplyFragment under a toolbar and provides the location presenter and view state it
 * needs. createIntent stores the supply list under extra.city.supply, and onCreate reads it back
 * under that key to build the fragment. getComponent builds the dependency component once and
 * reuses it; injection fills the two Lazy fields that createPresenter and createViewState resolve.
 * A location permission rationale is shown through one Snackbar built on first request.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.raldarel.android.senukai.base.location.BaseToolbarViewStateLocationActivity;
import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.base.location.LocationViewState;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.utils.PermissionHelper;

import dagger.Lazy;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class SupplyActivity extends BaseToolbarViewStateLocationActivity<LocationView, LocationPresenter<LocationView>> {
  
  
  /**
   * The extra.city.supply key must match the one onCreate reads and SupplyFragment uses for its
   * own argument.
   */
  public static Intent createIntent(final Context context, final String shortDescription, ArrayList<StoreSupply> supplies) {
    return new Intent(context, SupplyActivity.class)
        .putExtra(
            "extra.title",
            shortDescription
        )
        .putParcelableArrayListExtra(
            "extra.city.supply",
            supplies
        );
  }
  
  /**
   * Lazy defers building the presenter until createPresenter first asks for it.
   */
  @Inject
  Lazy<LocationPresenter> presenterLazy;
  @Inject
  Lazy<LocationViewState<LocationView>> viewStateLazy;
  
  private Snackbar rationaleSnackbar;
  /**
   * Cached so repeated getComponent calls return the same component.
   */
  private ProductInjection.Component injectionComponent;
  
  @Override
  public BaseActivityComponent getComponent() {
    if (injectionComponent == null) {
      injectionComponent = DaggerProductInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this)).build();
    }
    return injectionComponent;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.activity_base_toolbar);
    
    // On recreation the fragment manager restores the existing fragment, so replacing it here
    // would discard that restored state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(
              R.id.container,
              SupplyFragment.newInstance(
                  getIntent().getParcelableArrayListExtra("extra.city.supply")
              )
          ).commit();
    }
    
  }
  
  @Override
  public void onNewViewStateInstance() {
  
  }
  
  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((ProductInjection.Component) component).inject(this);
  }
  
  @Override
  public void showLocationPermissionRationale(PermissionHelper.RationaleCallbackListener rationaleCallback) {
    if (rationaleSnackbar == null) {
      final Snackbar snackbar =
          Snackbar.make(findViewById(R.id.container),
              getString(R.string.permision_rationale_location),
              Snackbar.LENGTH_LONG
          );
      final ViewGroup view = (ViewGroup) snackbar.getView();
      // Reaches into the Snackbar's first child to recolor its message white; if that child is not
      // a SnackbarContentLayout the cast throws.
      final TextView textView = ((SnackbarContentLayout) view.getChildAt(0)).getMessageView();
      textView.setTextColor(Color.WHITE);
      // Overrides the LENGTH_LONG passed to make with an explicit 5000 ms display time.
      snackbar.setDuration(5000);
      // The action captures the callback from the first call; later calls reuse this Snackbar and
      // keep that callback.
      snackbar.setAction(getString(R.string.title_yes),
          v -> handleRationaleAccepted(rationaleCallback, v)
      );
      rationaleSnackbar = snackbar;
    }
    // Skips show while the Snackbar is already on screen, so repeated requests do not restart it.
    if (rationaleSnackbar.isShown()) {
      return;
    }
    rationaleSnackbar.show();
  }
  
  private static void handleRationaleAccepted(PermissionHelper.RationaleCallbackListener rationaleCallback, View v) {
    // A null callback leaves the tap with no further effect.
    if (rationaleCallback != null) {
      rationaleCallback.onRequestPermission();
    }
  }
  
  @NonNull
  @Override
  public LocationPresenter createPresenter() {
    return presenterLazy.get();
  }
  
  @Override
  public com.hannesdorfmann.mosby.mvp.viewstate.ViewState<LocationView> createViewState() {
    return viewStateLazy.get();
  }
}
