package com.raldarel.android.senukai.base.view.androidx;

import hb.b;
import hb.c_2;

import ib.a_2;
import ib.d;
import ib.e_2;

/**
 * <p>
 *     Ryšys tarp vaizdo ir jo būsenos.
 *     Sukuria ir nustato {@link kb.b} objektą.
 * </p>
 *
 * @param <V> Vaizdo loginių funkcijų interfeisas.
 * @param <P> Vaizdo prezenteris, skirtas {@code V} vaizdui.
 */
public abstract class MvpViewStateActivity<V extends c_2, P extends b<V>> extends MvpActivity<V, P> implements d<V, P> {

    /**
     * Null until setViewState is called. getViewState returns it as it is, so callers see null
     * before then.
     */
    public kb.b<V> viewState;
    /**
     * False by default and changed only through setRestoringViewState.
     */
    public boolean restoringViewState = false;

    /**
     * Grąžina MVP delegatą, jį sukuriant pirmą kartą.
     *
     * @return {@link a_2} delegate objektas.
     */
    @Override
    public a_2<V, P> getMvpDelegate() {
        // Created on the first call and then kept, so every later call returns the same delegate,
        // built around this activity.
        if (mvpDelegate == null) {
            mvpDelegate = new e_2<>(this);
        }
        return mvpDelegate;
    }

    /**
     * Sukuria vaizdo būseną.
     *
     * @return {@link kb.b} vaizdo būsenos objektas.
     */
    @Override
    public abstract kb.b<V> createViewState();

    /**
     * Grąžina vaizdo būseną.
     *
     * @return {@link kb.b} būsenos objektas.
     */
    @Override
    public kb.b<V> getViewState() {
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
     * @param viewState {@link kb.b}
     */
    @Override
    public void setViewState(kb.b<V> viewState) {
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
