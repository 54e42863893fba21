/*
 * Base activity for load-content-info screens with a saved view state. It injects dependencies
 * first, passes lifecycle, permission and navigation work to a lazily created delegate, and tells
 * the presenter the view is loaded on every resume. It also exposes the application cast to
 * SenukaiApplication.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.os.Bundle;
import android.view.View;

import com.raldarel.android.senukai.base.presenter.BaseLciPresenter;
import com.raldarel.android.senukai.base.view.BaseActivityDelegate;
import com.raldarel.android.senukai.base.view.BaseActivityDelegateImpl;
import com.raldarel.android.senukai.base.view.BaseDaggerActivity;
import com.raldarel.android.senukai.base.view.BasePermissionProvider;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.PermissionHelper;

@SuppressWarnings("WeakerAccess")
public abstract class BaseLciViewStateActivity<C extends View, M, V extends BaseMvpLciView<M>, P extends BaseLciPresenter<V, M>>
        extends MvpLciViewStateActivity<C, M, V, P>
        implements BaseDaggerActivity, BasePermissionProvider {

    /**
     * Null until getBaseDelegate first runs.
     */
    public BaseActivityDelegate baseDelegate;

    public BaseActivityDelegate getBaseDelegate() {
        if (baseDelegate == null) {
            baseDelegate = createBaseDelegate();
        }
        return baseDelegate;
    }

    public BaseActivityDelegate createBaseDelegate() {
        return new BaseActivityDelegateImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order is injection, then the superclass onCreate, then the delegate, so the delegate
        // starts after the superclass setup.
        injectComponent(getComponent());
        super.onCreate(savedInstanceState);
        getBaseDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper handles the result before the superclass does.
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseDelegate().onResume();
        // Runs on each resume, after the delegate has resumed.
        presenter.onViewLoaded();
    }

    public void navigateUp() {
        // Uses the field directly, so onCreate must have run first.
        baseDelegate.navigateUp();
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        return getBaseDelegate().getPermissionHelper();
    }

    public void updateLoadedData(M data) {
        getViewState().setStateShowContent(data);
    }

    @Override
    public LciViewState<M, V> getViewState() {
        // Unchecked cast that holds only if the view state made for this activity is an
        // LciViewState.
        return (LciViewState<M, V>) super.getViewState();
    }

    public SenukaiApplication getSenukaiApplication() {
        // The cast fails if the running application class is not SenukaiApplication.
        return (SenukaiApplication) getApplication();
    }
}
