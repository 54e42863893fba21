/*
 * A view-state fragment base that takes Dagger injection and permission handling from its host
 * activity. After the superclass onAttach, it injects from the host's component. The permission
 * helper comes from the host acting as a BasePermissionProvider. A host that lacks the required
 * interface makes these lookups throw IllegalStateException.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.base.view.androidx.MvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseViewStateFragment<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpViewStateFragment<V, P> {

    @Override
    public BaseDaggerActivity getDaggerActivity() {
        // Before attach, getActivity is null, the instanceof check fails and the method throws.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) activity;
        }
        throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
    }

    @Override
    public BasePermissionProvider getPermissionProvider() {
        FragmentActivity activity = getActivity();
        // Resolved on each call rather than cached, so the helper always belongs to the current
        // host.
        if (activity instanceof BasePermissionProvider) {
            return (BasePermissionProvider) activity;
        }
        throw new IllegalStateException("Fragment must be placed in BasePermissionProvider!");
    }

    @Override
    public abstract void injectComponent(BaseActivityComponent component);

    @Override
    public PermissionHelper getPermissionHelper() {
        return getPermissionProvider().getPermissionHelper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs on every attach, after the superclass has attached, so a re-attached fragment is
        // injected again from its new host.
        injectComponent(getDaggerActivity().getComponent());
    }

    @Override
    public abstract void onNewViewStateInstance();
}
