package com.raldarel.android.senukai.base.view.androidx;

import hb.b;
import hb.c_2;

import ib.h_2;
import ib.i_2;
import ib.k_2;

/**
 * <p>
 * Ryšys tarp vaizdo ir jo būsenos.
 * Sukuria ir nustato {@link kb.b} objektą.
 * </p>
 *
 * @param <V> Vaizdo loginių funkcijų interfeisas.
 * @param <P> Vaizdo prezenteris, skirtas {@code V} vaizdui.
 */
public abstract class MvpViewStateFragment<V extends c_2, P extends b<V>>
    extends MvpFragment<V, P> implements h_2<V, P> {

    /**
     * Null until setViewState is called. Subclasses can read it directly, and getViewState returns
     * it as it is.
     */
    protected kb.b<V> viewState;
    /**
     * Private here, unlike in MvpViewStateActivity, so subclasses read it through
     * isRestoringViewState. It starts as false.
     */
    private boolean restoringViewState = false;

    /**
     * Grąžina MVP delegatą, jį sukuriant pirmą kartą.
     *
     * @return {@link i_2} delegate objektas.
     */
    @Override
    public i_2<V, P> getMvpDelegate() {
        // Created on the first call and then kept, so every later call returns the same delegate,
        // built around this fragment.
        if (mvpDelegate == null) {
            mvpDelegate = new k_2<>(this);
        }
        return mvpDelegate;
    }

    /**
     * Sukuria vaizdo būseną.
     *
     * @return {@link kb.b} vaizdo būsenos objektas.
     */
    @Override
    public abstract kb.b createViewState();

    /**
     * Grąžina vaizdo būseną.
     *
     * @return {@link kb.b} būsenos objektas.
     */
    @Override
    public kb.b getViewState() {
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
