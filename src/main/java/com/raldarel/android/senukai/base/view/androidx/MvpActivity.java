/*
 * Each lifecycle override lets the framework run first through super and then forwards the same
 * event to the delegate from getMvpDelegate. Through the callback methods below, the delegate
 * obtains a presenter from createPresenter, stores it with setPresenter and treats this activity
 * as the view. The presenter field and the retainInstance flag are the state the delegate reads
 * and writes. Keeping data across a configuration change goes through the custom non-configuration
 * instance hooks, which are final so that path always passes through the delegate.
 */
package com.raldarel.android.senukai.base.view.androidx;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegateImpl;

/**
 * Mosby's MvpActivity on AppCompatActivity from androidx: every lifecycle call is forwarded to the
 * MVP delegate, which creates the presenter and attaches and detaches the view.
 *
 * @param <V> Vaizdo loginių funkcijų interfeisas.
 * @param <P> Vaizdo prezenteris, skirtas {@code V} vaizdui.
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends AppCompatActivity implements ActivityMvpDelegateCallback<V, P>, MvpView {

    /**
     * Created lazily by getMvpDelegate and then reused for the activity's whole life; a subclass
     * that overrides getMvpDelegate puts a different implementation into this same field.
     */
    protected ActivityMvpDelegate mvpDelegate;
    /**
     * Written by the delegate through setPresenter, so it is null until the delegate has created
     * the presenter.
     */
    protected P presenter;
    /**
     * False unless setRetainInstance is called; it matters only in combination with a
     * configuration change in shouldInstanceBeRetained.
     */
    protected boolean retainInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate hears of each event only after super has returned, so it always sees the
        // activity already in the new lifecycle state.
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getMvpDelegate().onRestart();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        getMvpDelegate().onContentChanged();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getMvpDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public abstract P createPresenter();

    public ActivityMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            // Built on the first call, normally from onCreate, so every later lifecycle call
            // reaches the same delegate instance.
            mvpDelegate = new ActivityMvpDelegateImpl<>(this);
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

    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        // Unchecked cast: it holds only if the concrete subclass really implements V, otherwise
        // the ClassCastException appears where the delegate uses the view.
        return (V) this;
    }

    @Override
    public boolean isRetainInstance() {
        return retainInstance;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        // Example: retainInstance true during a rotation gives true and the presenter is kept;
        // retainInstance true while the activity is finishing gives false.
        return retainInstance && isChangingConfigurations();
    }

    @Override
    public void setRetainInstance(boolean retainInstance) {
        this.retainInstance = retainInstance;
    }

    @Override
    public Object onRetainNonMosbyCustomNonConfigurationInstance() {
        // Returning null means nothing besides the delegate's own data is carried across a
        // configuration change.
        return null;
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        // Final so subclasses cannot replace the delegate's handling; they add their own object
        // through onRetainNonMosbyCustomNonConfigurationInstance and read it back with
        // getNonMosbyLastCustomNonConfigurationInstance.
        return getMvpDelegate().onRetainCustomNonConfigurationInstance();
    }

    @Override
    public final Object getNonMosbyLastCustomNonConfigurationInstance() {
        return getMvpDelegate().getNonMosbyLastCustomNonConfigurationInstance();
    }
}
