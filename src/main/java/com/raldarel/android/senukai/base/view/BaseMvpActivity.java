/*
 * Base MVP activity that injects its dependencies and owns a lazily created activity delegate for
 * permissions, navigation and lifecycle hooks. It also keeps a Handler for AR availability checks.
 * onCreate injects before super.onCreate, so the superclass's setup sees injected fields, and then
 * starts the delegate. onResume resumes the delegate and calls the presenter's onViewLoaded on
 * every resume, not only the first. onDestroy empties the handler's queue before the superclass
 * tears down.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.base.view.androidx.MvpActivity;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.ARUtils;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseMvpActivity<V extends BaseMvpView, P extends BasePresenter<V>> extends MvpActivity<V, P> implements BaseDaggerActivity,
                                                                                                                             BasePermissionProvider,
                                                                                                                             BaseAvailabilityChecker {
    public BaseActivityDelegate baseDelegate;
    /**
     * Bound to the looper of the thread that constructs the activity. It is shared with ARUtils
     * for its availability check, and anything posted to it is dropped in onDestroy.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectComponent(getComponent());
        super.onCreate(savedInstanceState);
        getBaseDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so no queued work runs
            // against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        return getBaseDelegate().getPermissionHelper();
    }

    @Override
    public void isARAvailable(AvailabilityCallback callback) {
        ARUtils.isARAvailable(callback, this, handler);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The permission helper sees the result first; the superclass then dispatches it onward as
        // usual.
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Satisfies BaseMvpView.getContext by returning the activity itself.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Factory that getBaseDelegate calls once; override it to supply a different delegate.
     */
    public BaseActivityDelegate createBaseDelegate() {
        return new BaseActivityDelegateImpl(this);
    }

    public BaseActivityDelegate getBaseDelegate() {
        if (baseDelegate == null) {
            baseDelegate = createBaseDelegate();
        }
        return baseDelegate;
    }

    public void navigateUp() {
        baseDelegate.navigateUp();
    }

    public SenukaiApplication getSenukaiApplication() {
        return (SenukaiApplication) getApplication();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseDelegate().onResume();
        ((BasePresenter) presenter).onViewLoaded();
    }
}
