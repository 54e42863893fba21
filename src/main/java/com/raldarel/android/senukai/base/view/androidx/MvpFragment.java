/*
 * Each lifecycle override calls super first and then hands the same event to the delegate from
 * getMvpDelegate. The delegate gets and stores the presenter through createPresenter, setPresenter
 * and getPresenter and uses this fragment as the view. Retention keeps no field of its own: it
 * mirrors the fragment's own retain-instance setting, so a subclass controls it with
 * setRetainInstance. Subclasses that need views resolved before the delegate attaches must do that
 * work before calling super.onViewCreated.
 */
package com.raldarel.android.senukai.base.view.androidx;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;
import com.raldarel.android.senukai.base.view.BaseFragment;

/**
 * Mosby's MvpFragment on BaseFragment, so it is injected on attach: every lifecycle call is
 * forwarded to the MVP delegate, which attaches the view in onViewCreated and detaches it in
 * onDestroyView.
 *
 * @param <V> Vaizdo loginių funkcijų interfeisas.
 * @param <P> Vaizdo prezenteris, skirtas {@code V} vaizdui.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends BaseFragment implements BaseMvpDelegateCallback<V, P>, MvpView {

    /**
     * Filled lazily by getMvpDelegate; subclasses that override getMvpDelegate store their own
     * implementation here instead.
     */
    protected FragmentMvpDelegate<V, P> mvpDelegate;
    protected P presenter;

    @Override
    public abstract P createPresenter();

    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new FragmentMvpDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isRetainInstance() {
        // Reads the Fragment flag directly, so nothing has to be kept in step with it.
        return getRetainInstance();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        // getActivity is null while the fragment is detached; changingConfig is then false.
        FragmentActivity activity = getActivity();
        boolean changingConfig = activity != null && activity.isChangingConfigurations();
        // Example: a retained fragment during a rotation gives true; the same fragment with no
        // host activity gives false, so nothing is kept.
        return getRetainInstance() && changingConfig;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        return (V) this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delegate is told only after super returns; the LCE and LCI subclasses look up their
        // views before calling this, so those views exist when the presenter attaches.
        getMvpDelegate().onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached here, while the presenter itself may outlive the view when the
        // instance is retained.
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onStop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getMvpDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        // Uses the Activity overload of onAttach, which Fragment still calls from
        // onAttach(Context) when the host is an activity.
        super.onAttach(activity);
        getMvpDelegate().onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }
}
