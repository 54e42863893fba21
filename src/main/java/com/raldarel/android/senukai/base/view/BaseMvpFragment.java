/*
 * Base MVP fragment built on the local MvpFragment. It injects dependencies from the host
 * activity's component in onAttach and resolves that host as both injector and permission
 * provider. Each lookup checks the activity's type when called and throws IllegalStateException on
 * a mismatch or a null activity.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.base.view.androidx.MvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseMvpFragment<V extends BaseMvpView, P extends BasePresenter<V>> extends MvpFragment<V, P> {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so injected fields are set before onCreate.
        injectComponent(getDaggerActivity().getComponent());
    }

    @Override
    public abstract void injectComponent(BaseActivityComponent component);

    @Override
    public BaseDaggerActivity getDaggerActivity() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseDaggerActivity)) {
            throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
        }
        return ((BaseDaggerActivity) activity);
    }

    @Override
    public BasePermissionProvider getPermissionProvider() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BasePermissionProvider)) {
            throw new IllegalStateException("Fragment must be placed in BasePermissionProvider!");
        }
        return ((BasePermissionProvider) activity);
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        // Uses the host activity's helper, so the fragment and its activity share one
        // PermissionHelper.
        return getPermissionProvider().getPermissionHelper();
    }
}
