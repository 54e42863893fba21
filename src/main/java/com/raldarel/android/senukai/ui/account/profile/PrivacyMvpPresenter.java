/*
 * Declares the three actions the privacy view forwards: export, delete request and confirmed
 * delete.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface PrivacyMvpPresenter extends MvpPresenter<PrivacyMvpView> {

    void onExportClick();

    void onDeleteClick();

    void onDeleteConfirmClick();
}
