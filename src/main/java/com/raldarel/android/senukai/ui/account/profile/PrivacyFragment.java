/*
 * Privacy screen view offering data export and account deletion. Button clicks go to
 * PrivacyPresenter, which calls back the show* methods to switch each row between its button, a
 * progress indicator and, for export, a success marker. Deletion first shows a confirmation dialog
 * and only the positive button reaches the presenter. After a successful delete, logout finishes
 * the hosting activity with result 801.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;

import dagger.Lazy;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import lt.onea.android.app.R;

public class PrivacyFragment extends BaseMvpFragment<PrivacyMvpView, PrivacyPresenter> implements PrivacyMvpView {

    public View deleteButton;
    public View deleteProgress;
    public View exportButton;
    public View exportProgress;
    public View exportSuccess;

    /**
     * Filled in by PrivacyFragment_MembersInjector; read once in createPresenter.
     */
    Lazy<PrivacyPresenter> presenterProvider;

    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    @Override
    public void injectComponent(BaseActivityComponent activityComponent) {
        ((AccountInjection.Component) activityComponent).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The row views are found once here; every show* method dereferences them, so they must
        // not run before the view is created.
        View fragment = inflater.inflate(R.layout.fragment_privacy, container, false);
        deleteButton = fragment.findViewById(R.id.delete);
        deleteProgress = fragment.findViewById(R.id.delete_progress);
        exportButton = fragment.findViewById(R.id.export);
        exportProgress = fragment.findViewById(R.id.export_progress);
        exportSuccess = fragment.findViewById(R.id.export_success);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Formats the shop name into the export explanation text.
        setText(R.id.privacy_policy_export, getString(R.string.privacy_export_process_body,
                getString(R.string.shop_name)));
        setText(R.id.privacy_policy_export, getString(R.string.privacy_export_process_body,
                getString(R.string.shop_name)));
        exportButton.setOnClickListener(this::onExportClicked);
        deleteButton.setOnClickListener(this::onDeleteClicked);
    }

    private void onExportClicked(View view) {
        presenter.onExportClick();
    }

    private void onDeleteClicked(View view) {
        presenter.onDeleteClick();
    }

    /**
     * Does nothing if the fragment has no view yet or the id is not a TextView.
     */
    private void setText(@IdRes int id, String string) {
        if (getView() != null) {
            View view = getView().findViewById(id);
            if (view instanceof TextView) {
                ((TextView) view).setText(string);
            }
        }
    }

    /**
     * Each export method makes exactly one of button, progress and success visible.
     */
    @Override
    public void showExportAction() {
        exportButton.setVisibility(View.VISIBLE);
        exportProgress.setVisibility(View.GONE);
        exportSuccess.setVisibility(View.GONE);
    }

    @Override
    public void showExportProgress() {
        exportButton.setVisibility(View.GONE);
        exportProgress.setVisibility(View.VISIBLE);
        exportSuccess.setVisibility(View.GONE);
    }

    @Override
    public void showExportSuccess() {
        exportButton.setVisibility(View.GONE);
        exportProgress.setVisibility(View.GONE);
        exportSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Export and delete failures share this callback, so both rows go back to their buttons
        // before the message is shown.
        showExportAction();
        showDeleteAction();
        StyledSnackBar.make(getView(), getString(R.string.error_unknown), 0).show();
    }

    @Override
    public void showDeleteAction() {
        deleteButton.setVisibility(View.VISIBLE);
        deleteProgress.setVisibility(View.GONE);
    }

    @Override
    public void showDeleteProgress() {
        deleteButton.setVisibility(View.GONE);
        deleteProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteConfirmation() {
        // Only the positive action is wired; choosing the negative button sends nothing to the
        // presenter.
        Context context = getContext();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(getString(R.string.confirmation));
        builder.content(getString(R.string.privacy_delete_confirm, getString(R.string.shop_name)));
        builder.positiveText(context.getText(R.string.privacy_delete_ok));
        builder.negativeText(context.getText(R.string.privacy_delete_back));
        builder.onPositive(this::onDeleteConfirmed);
        builder.build().show();
    }

    private void onDeleteConfirmed(MaterialDialog dialog, DialogAction action) {
        presenter.onDeleteConfirmClick();
    }

    @Override
    public void logout() {
        if (getActivity() != null) {
            // ProfileFragment started this screen with request 800 and finishes itself when it
            // sees 801.
            getActivity().setResult(801);
            getActivity().finish();
        }
    }

    @Override
    public PrivacyPresenter createPresenter() {
        // The injected Lazy returns the same presenter on repeated get calls.
        return presenterProvider.get();
    }
}
