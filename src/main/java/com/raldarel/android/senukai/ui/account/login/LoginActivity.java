/*
 * Hosts the login screen in a toolbar activity. On a fresh start it places a LoginFragment in the
 * container and builds its account injection component once, on demand. It hands out a presenter
 * that can close the activity with a result code. Activity results are forwarded to whatever
 * fragment holds the container, so the fragment and its presenter see the outcome of the screens
 * they start.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.DaggerAccountInjection_Component;

import dagger.Lazy;

import lt.onea.android.app.R;

public class LoginActivity extends BaseToolbarMvpActivity<LoginContainerView, LoginContainerPresenter>
    implements LoginContainerView {

  /**
   * Set by LoginActivity_MembersInjector; createPresenter calls get on it, so injection must run
   * before the presenter is created.
   */
  Lazy<LoginContainerPresenter> presenterLazy;
  public AccountInjection.Component component;

  public LoginActivity() {
  }

  @Override
  public void close(int resultCode) {
    // The result code is set before finish so the caller receives it; LoginContainerPresenter
    // passes RESULT_OK.
    setResult(resultCode);
    finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The fragment starts registration with request code 109, and its presenter also feeds results
    // to the authenticators, so results must be passed on to whatever fragment currently holds the
    // container.
    Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.container);
    fragmentById.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void injectComponent(BaseActivityComponent baseActivityComponent) {
    ((AccountInjection.Component) baseActivityComponent).inject(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    setTitle(getString(R.string.title_login));

    // Only on a fresh start: after recreation the fragment manager restores the existing fragment,
    // and replacing it again would build a second one.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, LoginFragment.newInstance())
          .commit();
    }
  }

  @NonNull
  @Override public LoginContainerPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override public AccountInjection.Component getComponent() {
    // Built once and cached, so repeated calls share one component and the objects it holds.
    if (component == null) {
      component = DaggerAccountInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }
    return component;
  }

  public static Intent getIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

}
