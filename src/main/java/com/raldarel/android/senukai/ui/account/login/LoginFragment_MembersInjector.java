/*
 * Supplies LoginFragment's presenter and view state for Dagger. It wraps each provider in its own
 * DoubleCheck lazy and stores it on the fragment's package-private fields. Each object is built on
 * the first get and the same instance is returned after that, so creation waits until the base
 * class asks.
 */
package com.raldarel.android.senukai.ui.account.login;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {

  public final Provider<LoginPresenter> presenterProvider;

  public final Provider<LoginViewState> viewStateProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<LoginViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override public void injectMembers(LoginFragment instance) {
    // Two separate Lazy wrappers, so presenter and view state are created independently; each
    // injectMembers call gives the instance fresh wrappers.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<LoginViewState> viewStateProvider) {
    return new LoginFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  public static void injectLazyPresenter(
      LoginFragment instance, Lazy<LoginPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(
      LoginFragment instance, Lazy<LoginViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
