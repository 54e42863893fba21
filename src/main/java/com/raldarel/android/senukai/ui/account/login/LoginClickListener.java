/*
 * Routes a click to one of two static LoginFragment handlers, chosen by a kind code fixed at
 * construction.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.view.View;

public final class LoginClickListener implements android.view.View.OnClickListener {
  public final int kind;
  public final LoginFragment fragment;

  public LoginClickListener(LoginFragment loginFragment, int kind) {
    this.kind = kind;
    fragment = loginFragment;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 submits the email form; every other value, negatives included, starts Google login.
    switch (kind) {
      case 0:
        LoginFragment.onEmailSubmitClick(this.fragment, view);
        return;
      default:
        LoginFragment.onGoogleClick(this.fragment, view);
        return;
    }
  }
}
