package com.raldarel.android.senukai.ui.account.profile;

import hb.b;

/**
 * Click callbacks from the privacy screen. Deletion is split into a request step and a confirmed
 * step.
 */
public interface PrivacyMvpPresenter extends b<PrivacyMvpView> {

    void onExportClick();

    void onDeleteClick();

    void onDeleteConfirmClick();
}
