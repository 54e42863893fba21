/*
 * Base fragment for load-content-info screens. It looks up permission and availability services on
 * the host activity, failing fast when the host lacks them, and tells the presenter the view is
 * loaded on each resume.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.base.presenter.BaseLciPresenter;
import com.raldarel.android.senukai.base.view.BaseAvailabilityChecker;
import com.raldarel.android.senukai.base.view.BasePermissionProvider;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseLciViewStateFragment<CV extends View, M, V extends BaseMvpLciView<M>, P extends BaseLciPresenter<V, M>>
        extends MvpLciViewStateFragment<CV, M, V, P> {

  @Override
  public BasePermissionProvider getPermissionProvider() {
    // A detached fragment gets null from getActivity, which fails the instanceof test and also
    // throws.
    FragmentActivity activity = getActivity();
    if (activity instanceof BasePermissionProvider) {
      return (BasePermissionProvider) activity;
    } else {
      throw new IllegalStateException("Fragment must be placed in BasePermissionProvider!");
    }
  }

  /**
   * Same contract as getPermissionProvider, for hosts that offer the availability check.
   */
  public BaseAvailabilityChecker getAvailabilityChecker() {
    FragmentActivity activity = getActivity();
    if (activity instanceof BaseAvailabilityChecker) {
      return (BaseAvailabilityChecker) activity;
    } else {
      throw new IllegalStateException("Fragment must be placed in BaseAvailabilityChecker!");
    }
  }

  @Override
  public PermissionHelper getPermissionHelper() {
    return getPermissionProvider().getPermissionHelper();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Called on every resume, after the superclass has resumed.
    presenter.onViewLoaded();
  }
}
