/*
 * Base activity for load-content-error screens whose state is kept in a view state. Lifecycle,
 * permission and navigation work goes to a delegate that is created lazily on first use.
 * Dependencies are injected before the superclass sets up, and the presenter receives onViewLoaded
 * on each resume. Subclasses supply loadData and setData and may turn off the content animation.
 */
package com.raldarel.android.senukai.base.view.lce;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.raldarel.android.senukai.base.presenter.BaseLcePresenter;
import com.raldarel.android.senukai.base.view.BaseActivityDelegate;
import com.raldarel.android.senukai.base.view.BaseActivityDelegateImpl;
import com.raldarel.android.senukai.base.view.BaseDaggerActivity;
import com.raldarel.android.senukai.base.view.BaseMvpLceView;
import com.raldarel.android.senukai.base.view.BasePermissionProvider;
import com.raldarel.android.senukai.base.view.androidx.MvpLceViewStateActivity;
import com.raldarel.android.senukai.utils.PermissionHelper;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;

@SuppressWarnings("WeakerAccess")
public abstract class BaseLceViewStateActivity<CV extends View, M, V extends BaseMvpLceView<M>, P extends BaseLcePresenter<V, M>>
        extends MvpLceViewStateActivity<CV, M, V, P>
        implements BaseDaggerActivity, BasePermissionProvider {

    /**
     * Stays null until getBaseDelegate first creates the delegate.
     */
    public BaseActivityDelegate baseDelegate;

    /**
     * With animation off, both branches hide the error and loading views, and content is made
     * visible only when it is not already, so repeated calls are harmless.
     */
    @Override
    public void animateContentViewIn() {
        if (animateShowContent()) {
            super.animateContentViewIn();
        } else {
            // switch to content without animation
            if (contentView.getVisibility() == View.VISIBLE) {
                errorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Subclasses return false here so that animateContentViewIn switches views at once.
     */
    public boolean animateShowContent() {
        return true;
    }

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
        // Injection runs first, then the superclass onCreate, and the delegate's onCreate runs
        // last, after the superclass setup.
        injectComponent(getComponent());
        super.onCreate(savedInstanceState);
        getBaseDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission helper handles the result before the superclass does.
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseDelegate().onResume();
        // Runs on every resume, not only the first, and after the delegate has resumed.
        presenter.onViewLoaded();
    }

    @Override
    public abstract void loadData(boolean pullToRefresh);

    /**
     * Reads the field directly rather than through getBaseDelegate, so it expects onCreate to have
     * created the delegate; getContext does the same.
     */
    public void navigateUp() {
        baseDelegate.navigateUp();
    }

    public Context getContext() {
        return baseDelegate.getContext();
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        return getBaseDelegate().getPermissionHelper();
    }

    public void updateLoadedData(M data) {
        // Only records content and its data in the Mosby view state; the views on screen are not
        // changed here.
        getViewState().setStateShowContent(data);
    }

    @Override
    public LceViewState<M, V> getViewState() {
        // Unchecked cast that holds as long as the view state created for this activity is an
        // LceViewState.
        return (LceViewState<M, V>) super.getViewState();
    }

    @Override
    public abstract void setData(M data);
}
