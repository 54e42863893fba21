/*
 * Shows the login form and forwards each user action to LoginPresenter. The presenter calls back
 * through the LoginView methods to show field errors, a top error banner or a blocking loading
 * dialog, or to open the registration and password reminder screens. Presenter and view state come
 * from lazily injected providers and are fetched when the base class calls createPresenter and
 * createViewState. Activity results arrive from LoginActivity and go on to the presenter, which
 * uses request code 109 to recognise a finished registration. Static handler methods let separate
 * listener classes reach the private handlers.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindActivity;
import com.raldarel.android.senukai.ui.account.registration.RegistrationActivity;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout;

import dagger.Lazy;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

public class LoginFragment extends BaseMvpViewStateFragment<LoginView, LoginPresenter>
    implements LoginView {

  public EditText emailField;
  public EditText passwordField;
  public TextView registerView;
  public TextView remindView;
  public TopErrorLayout errorLayout;
  /**
   * Set by LoginFragment_MembersInjector; it must be injected before createPresenter runs.
   */
  Lazy<LoginPresenter> presenterLazy;
  Lazy<LoginViewState> viewStateLazy;
  public MaterialDialog loadingDialog;

  public LoginFragment() {}

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Lets both authenticators and the registration check in the presenter see every result this
    // fragment receives.
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    emailField = view.findViewById(R.id.email);
    passwordField = view.findViewById(R.id.password);
    registerView = view.findViewById(R.id.register);
    remindView = view.findViewById(R.id.remind);
    errorLayout = view.findViewById(R.id.error);

    // OR keeps the existing paint flags and adds underlining, so the register and remind texts
    // look like links.
    registerView.setPaintFlags(registerView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    remindView.setPaintFlags(remindView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    // The text is read at click time, so the presenter validates the current contents and reports
    // empty fields as field errors.
    view.findViewById(R.id.submit_email).setOnClickListener(v -> presenter.onEmailLoginClick(emailField.getText().toString(), passwordField.getText().toString()));
    view.findViewById(R.id.register).setOnClickListener(v -> presenter.onRegisterClick());
    view.findViewById(R.id.remind).setOnClickListener(v -> presenter.onRemindClick());
    view.findViewById(R.id.facebook).setOnClickListener(v -> presenter.onFacebookLoginClick());
    view.findViewById(R.id.google).setOnClickListener(v -> presenter.onGoogleLoginClick());

    // Runs once layout gives the banner a height. Translating by minus that height moves it just
    // above its own top edge, hidden until showError; a 48 px banner gets translationY -48.
    ViewUtils.onGlobalLayoutListener(errorLayout, () -> {
      errorLayout.setTranslationY(-errorLayout.getHeight());
      return true;
    });
  }

  /**
   * Static bridges take the fragment as an argument; LoginClickListener and MultiClickListener
   * call them.
   */
  public static void onEmailSubmitClick(LoginFragment fragment, View view) {
    fragment.handleEmailSubmit(view);
  }

  public static void onGoogleClick(LoginFragment fragment, View view) {
    fragment.handleGoogle(view);
  }

  public static void onRegisterClick(LoginFragment fragment, View view) {
    fragment.handleRegister(view);
  }

  public static void onFacebookClick(LoginFragment fragment, View view) {
    fragment.handleFacebook(view);
  }

  /**
   * Returns the result of moveErrorLayoutUp, which is always true.
   */
  public static boolean hideErrorLayout(LoginFragment fragment) {
    return fragment.moveErrorLayoutUp();
  }

  private void handleEmailSubmit(View view) {
    presenter.onEmailLoginClick(emailField.getText().toString(), passwordField.getText().toString());
  }

  private void handleRegister(View view) {
    presenter.onRegisterClick();
  }

  private void handleFacebook(View view) {
    presenter.onFacebookLoginClick();
  }

  private void handleGoogle(View view) {
    presenter.onGoogleLoginClick();
  }

  // Shifts the error layout above the screen by its own height
  private boolean moveErrorLayoutUp() {
    View layout = errorLayout;
    layout.setTranslationY(-layout.getHeight());
    return true;
  }

  @Override public void showUsernameError(String message) {
    emailField.setError(message);
  }

  @Override public void showPasswordError(String message) {
    passwordField.setError(message);
  }

  @Override public void showError(String message) {
    errorLayout.showError(message);
  }

  @Override public void openRegistration() {
    Context context = getContext();
    Intent intent = RegistrationActivity.getIntent(context);
    // 109 is the code LoginPresenter.onActivityResult checks to treat a RESULT_OK registration as
    // a login, reading the user from the "result.user" extra.
    startActivityForResult(intent, 109);
  }

  @Override public void openPasswordRemind() {
    Context context = getContext();
    Intent intent = PasswordRemindActivity.getIntent(context);
    // Started without a request code, so the reminder screen's outcome never reaches
    // onActivityResult here.
    startActivity(intent);
  }

  @Override
  public void showLoading(boolean pending) {
    // The dialog is built once and reused. It can't be cancelled or dismissed by an outside touch,
    // so it stays up until showLoading(false), and progress(true, 0) makes it an indeterminate
    // spinner.
    if (pending) {
      if (loadingDialog == null) {
        Context context = getContext();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.content(context.getText(R.string.loading));
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.progress(true, 0);
        MaterialDialog dialog = builder.build();
        dialog.show();
        loadingDialog = dialog;
      }
      // Covers reuse after an earlier dismiss; a dialog built just above is already showing, so
      // show is not called twice.
      if (!loadingDialog.isShowing()) {
        loadingDialog.show();
      }
    } else {
      // Hiding before any dialog exists, or while it is already hidden, does nothing.
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
    }
  }

  @NonNull
  @Override public LoginPresenter createPresenter() {
    return presenterLazy.get();
  }

  @NonNull @Override public ViewState createViewState() {
    return viewStateLazy.get();
  }

  /**
   * LoginViewState holds no data, so a new state instance needs no setup.
   */
  @Override public void onNewViewStateInstance() {
    // Do nothing
  }

  /**
   * The component passed in must be an AccountInjection.LoginFragmentComponent, or the cast throws
   * ClassCastException.
   */
  @Override public void injectComponent(BaseActivityComponent baseActivityComponent) {
    ((AccountInjection.LoginFragmentComponent) baseActivityComponent).inject(this);
  }

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_login, container, false);
  }
}
