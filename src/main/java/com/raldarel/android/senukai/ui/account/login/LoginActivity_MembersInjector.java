package com.raldarel.android.senukai.ui.account.login;

import dagger.Lazy;
import dagger.MembersInjector;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {

  public final me.a_2<LoginContainerPresenter> presenterProvider;

  public LoginActivity_MembersInjector(me.a_2<LoginContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A Lazy wrapper is injected, so the presenter is only created when createPresenter first calls
   * get().
   */
  @Override public void injectMembers(LoginActivity instance) {
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
  }

  public static MembersInjector<LoginActivity> create(me.a_2<LoginContainerPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(
      LoginActivity instance,
      Lazy<LoginContainerPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
