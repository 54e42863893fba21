/*
 * Base fragment for load-content-error screens with a saved view state. It can show content
 * without animation, takes its permission helper from the host activity, and tells the presenter
 * the view is loaded on each resume.
 */
package com.raldarel.android.senukai.base.view.lce;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.base.presenter.BaseLcePresenter;
import com.raldarel.android.senukai.base.view.BaseMvpLceView;
import com.raldarel.android.senukai.base.view.BasePermissionProvider;
import com.raldarel.android.senukai.base.view.androidx.MvpLceViewStateFragment;
import com.raldarel.android.senukai.utils.PermissionHelper;

@SuppressWarnings("WeakerAccess")
public abstract class BaseLceViewStateFragment<CV extends View, M, V extends BaseMvpLceView<M>, P extends BaseLcePresenter<V, M>>
        extends MvpLceViewStateFragment<CV, M, V, P> {

    /**
     * With animation off, the loading and error views are hidden at once, and content visibility
     * is set only when it is not already visible.
     */
    @Override
    public void animateContentViewIn() {
        if (animateShowContent()) {
            super.animateContentViewIn();
        } else {
            // switch to content without animation
            if (contentView.getVisibility() == View.VISIBLE) {
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else {
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean animateShowContent() {
        return true;
    }

    /**
     * Throws when the host does not implement BasePermissionProvider. A detached fragment gets
     * null from getActivity, which fails the instanceof test and throws as well.
     */
    @Override
    public BasePermissionProvider getPermissionProvider() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BasePermissionProvider) {
            return (BasePermissionProvider) activity;
        } else {
            throw new IllegalStateException("Fragment must be placed in BasePermissionProvider!");
        }
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        // Every permission request from this fragment goes through the host's single helper.
        return getPermissionProvider().getPermissionHelper();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, after the superclass has resumed.
        presenter.onViewLoaded();
    }

    @Override
    public abstract void loadData(boolean pullToRefresh);

    @Override
    public abstract void setData(M data);
}
