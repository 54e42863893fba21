/*
 * Privacy screen view with progress and prompt states for export and delete, export success, an
 * error, a delete confirmation and logout.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface PrivacyMvpView extends BaseMvpView {

    void showExportAction();

    void showExportProgress();

    void showExportSuccess();

    void showError();

    void showDeleteAction();

    void showDeleteProgress();

    void showDeleteConfirmation();

    void logout();
}
