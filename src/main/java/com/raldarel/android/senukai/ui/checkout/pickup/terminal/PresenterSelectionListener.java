/*
 * Connects the terminal adapter's item selection and a one-argument callback to the presenter. A
 * selected pickup point goes to select, and call_2 returns whatever matchesPoint gives for a
 * point.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import fg.g_2;

public final class PresenterSelectionListener implements
        ParcelTerminalSelectionAdapter.ItemSelectionListener, g_2 {

    public final ParcelTerminalSelectionPresenter presenter;

    public PresenterSelectionListener(ParcelTerminalSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call_2(Object pickUpPoint) {
        // The argument must be a PickUpPoint; any other object fails the cast before the presenter
        // is reached.
        return ParcelTerminalSelectionPresenter.matchesPoint(presenter, (PickUpPoint) pickUpPoint);
    }

    @Override
    public final void onItemSelected(PickUpPoint pickUpPoint) {
        presenter.select(pickUpPoint);
    }
}
