/*
 * Base MVP dialog fragment that wires Mosby's fragment delegate by hand, like the bottom-sheet
 * variant. Lifecycle callbacks go to a lazily created FragmentMvpDelegateImpl, which makes the
 * presenter through the createPresenter and setPresenter callbacks. Injection runs in
 * onAttach(Context), before onCreate. Unlike the bottom sheet, the delegate's onViewCreated is
 * driven from onActivityCreated with getView(). onDestroyView detaches the presenter itself, and
 * onResume notifies it on each resume.
 */
package com.raldarel.android.senukai.base.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;

public abstract class BaseMvpDialogFragment<V extends BaseMvpView, P extends BasePresenter<V>> extends DialogFragment implements BaseMvpDelegateCallback<V, P>, BaseMvpView {
    /**
     * Created on first use by getMvpDelegate, with this fragment as its callback.
     */
    public FragmentMvpDelegateImpl mvpDelegate;
    /**
     * Stored by setPresenter when the delegate creates it; read directly in onResume and through
     * getPresenter.
     */
    public P presenter;

    public abstract void injectComponent(BaseActivityComponent component);

    public BaseDaggerActivity getDaggerActivity() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseDaggerActivity)) {
            throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
        }
        return ((BaseDaggerActivity) activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent(getDaggerActivity().getComponent());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getMvpDelegate();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // There is no onViewCreated override, so the view reaches the delegate only here, once the
        // host activity has been created.
        FragmentMvpDelegate<V, P> delegate = getMvpDelegate();
        delegate.onViewCreated(getView(), savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMvpDelegate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BaseMvpDelegateCallback<V, P> callback = this;
        MvpPresenter presenter = callback.getPresenter();
        // Fails fast instead of calling detachView on a null presenter.
        if (presenter == null) {
            throw new NullPointerException("Presenter returned from getPresenter() is null");
        }
        presenter.detachView(callback.shouldInstanceBeRetained());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getMvpDelegate();
    }

    @Override
    public void onPause() {
        super.onPause();
        getMvpDelegate();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate();
        // Relies on the presenter the delegate set earlier; a null presenter throws here.
        presenter.onViewLoaded();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentMvpDelegate<V, P> delegate = getMvpDelegate();
        delegate.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate();
    }

    /**
     * With retain-instance on and the activity rotating, this returns true. With retain-instance
     * off, no activity, or a plain finish, it returns false.
     */
    @Override
    public boolean shouldInstanceBeRetained() {
        Activity activity = getActivity();
        boolean isActivityFinishingOrChangingConfigurations = (activity != null && activity.isChangingConfigurations());
        return getRetainInstance() && isActivityFinishingOrChangingConfigurations;
    }

    /**
     * Lazy creation lets every lifecycle method call this, whatever order they run in.
     */
    @NonNull
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new FragmentMvpDelegateImpl<>(this);
        }

        return mvpDelegate;
    }

    @Override
    public abstract P createPresenter();

    /**
     * Unchecked cast, valid only when the concrete subclass implements V.
     */
    @NonNull
    @Override
    public V getMvpView() {
        return (V) this;
    }

    @NonNull
    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

    /**
     * Exposes the retain-instance flag to the Mosby delegate.
     */
    @Override
    public boolean isRetainInstance() {
        return getRetainInstance();
    }
}
