/*
 * Fills LoginActivity's presenter field for Dagger. injectMembers wraps the presenter provider in
 * a DoubleCheck lazy and stores it on the activity, so the presenter is not built until the
 * activity first asks for it.
 */
package com.raldarel.android.senukai.ui.account.login;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {

  public final Provider<LoginContainerPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override public void injectMembers(LoginActivity instance) {
    // DoubleCheck.lazy caches the first get result, so later get calls on the same Lazy return the
    // same presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginContainerPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(
      LoginActivity instance,
      Lazy<LoginContainerPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
