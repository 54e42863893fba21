/*
 * Shows the password-reminder form and forwards user actions to its presenter: submit sends the
 * typed email to remind, and cancel asks the presenter to close. The presenter comes from an
 * injected lazy handle and calls back through close or showError, which finish the host activity
 * or show a short snackbar.
 */
package com.raldarel.android.senukai.ui.account.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;

import dagger.Lazy;

import lt.onea.android.app.R;

public class PasswordRemindFragment
    extends BaseMvpFragment<PasswordRemindView, PasswordRemindPresenter>
    implements PasswordRemindView {

  /**
   * Set by PasswordRemindFragment_MembersInjector; it must be injected before createPresenter
   * runs, or get() is called on null.
   */
  Lazy<PasswordRemindPresenter> presenterLazy;
  public CoordinatorLayout snackbarContainer;
  public EditText emailField;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_password_remind, container, false);
    snackbarContainer = (CoordinatorLayout) view.findViewById(R.id.view_container);
    emailField = (EditText) view.findViewById(R.id.email);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.findViewById(R.id.submit)
        .setOnClickListener(v -> presenter.remind(emailField.getText().toString()));
    view.findViewById(R.id.cancel).setOnClickListener(v -> presenter.cancel());
  }

  @NonNull @Override public PasswordRemindPresenter createPresenter() {
    return presenterLazy.get();
  }

  public static PasswordRemindFragment newInstance() {
    return new PasswordRemindFragment();
  }

  /**
   * Ends the host activity rather than removing the fragment.
   */
  @Override public void close() {
    getActivity().finish();
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((AccountInjection.Component) component).inject(this);
  }

  /**
   * Shown in the coordinator container found in onCreateView, so it must be called after the view
   * exists.
   */
  @Override public void showError(String message) {
    StyledSnackBar.make(snackbarContainer, message, Snackbar.LENGTH_SHORT).show();
  }

}
