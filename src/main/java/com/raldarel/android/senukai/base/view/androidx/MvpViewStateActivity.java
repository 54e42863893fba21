package com.raldarel.android.senukai.base.view.androidx;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpViewStateDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpViewStateDelegateImpl;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

/**
 * <p>
 *     Ryšys tarp vaizdo ir jo būsenos.
 *     Sukuria ir nustato {@link ViewState} objektą.
 * </p>
 *
 * @param <V> Vaizdo loginių funkcijų interfeisas.
 * @param <P> Vaizdo prezenteris, skirtas {@code V} vaizdui.
 */
public abstract class MvpViewStateActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpActivity<V, P> implements ActivityMvpViewStateDelegateCallback<V, P> {

    /**
     * Null until setViewState is called. getViewState returns it as it is, so callers see null
     * before then.
     */
    public ViewState<V> viewState;
    /**
     * False by default and changed only through setRestoringViewState.
     */
    public boolean restoringViewState = false;

    /**
     * Grąžina MVP delegatą, jį sukuriant pirmą kartą.
     *
     * @return {@link ActivityMvpDelegate} delegate objektas.
     */
    @Override
    public ActivityMvpDelegate<V, P> getMvpDelegate() {
        // Created on the first call and then kept, so every later call returns the same delegate,
        // built around this activity.
        if (mvpDelegate == null) {
            mvpDelegate = new ActivityMvpViewStateDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    /**
     * Sukuria vaizdo būseną.
     *
     * @return {@link ViewState} vaizdo būsenos objektas.
     */
    @Override
    public abstract ViewState<V> createViewState();

    /**
     * Grąžina vaizdo būseną.
     *
     * @return {@link ViewState} būsenos objektas.
     */
    @Override
    public ViewState<V> getViewState() {
        return viewState;
    }

    /**
     * Nustato, ar vaizdo būsena inicializuojama iš naujo.
     *
     * @param restoringViewState true, jei iš naujo, false, jei nauja būsena.
     */
    @Override
    public void setRestoringViewState(boolean restoringViewState) {
        this.restoringViewState = restoringViewState;
    }

    /**
     * Nustatoma vaizdo būsena.
     *
     * @param viewState {@link ViewState}
     */
    @Override
    public void setViewState(ViewState<V> viewState) {
        this.viewState = viewState;
    }

    /**
     * Nustato, ar vaizdo būsena yra inicializuojama iš naujo.
     *
     * @return true, jeigu inicializuojama iš naujo, false, jei inicializuojama pirmą kartą.
     */
    public boolean isRestoringViewState() {
        return restoringViewState;
    }

    /**
     * Iškviečiamas, kai vaizdo būsena atkurta.
     */
    @Override
    public void onViewStateInstanceRestored(boolean restored) {
    }

    /**
     * Inicializuoja naują vaizdo būseną.
     */
    @Override
    public abstract void onNewViewStateInstance();
}
