/*
 * A view-state activity base that acts as the Dagger host and permission provider for its views
 * and fragments. It injects itself from getComponent before the superclass onCreate runs. It keeps
 * one lazily created BaseActivityDelegate, which receives onCreate and onResume and supplies the
 * PermissionHelper. It also tells the presenter the view is loaded on every resume. Subclasses
 * change the delegate by overriding createBaseDelegate.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.base.view.androidx.MvpViewStateActivity;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseViewStateActivity<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpViewStateActivity<V, P>
        implements BaseDaggerActivity, BasePermissionProvider {

    /**
     * Created on the first getBaseDelegate call, which onCreate makes, and then reused for the
     * activity's lifetime.
     */
    public BaseActivityDelegate baseDelegate;

    public BaseActivityDelegate getBaseDelegate() {
        if (baseDelegate == null) {
            baseDelegate = createBaseDelegate();
        }

        return baseDelegate;
    }

    @Override
    public abstract void onNewViewStateInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields are already set when the
        // superclass creation logic runs.
        injectComponent(getComponent());
        super.onCreate(savedInstanceState);

        getBaseDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // The permission helper sees the result before the superclass does.
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        getBaseDelegate().onResume();

        // Runs on every resume, after the delegate's onResume, so the presenter is told each time
        // the screen returns to the foreground.
        this.presenter.onViewLoaded();
    }

    public BaseActivityDelegate createBaseDelegate() {
        return new BaseActivityDelegateImpl(this);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        return getBaseDelegate().getPermissionHelper();
    }

    public SenukaiApplication getSenukaiApplication() {
        return (SenukaiApplication) getApplication();
    }

    public void navigateUp() {
        // Reads the field directly rather than through getBaseDelegate, so it relies on onCreate
        // having already created the delegate.
        this.baseDelegate.navigateUp();
    }
}
