package com.raldarel.android.senukai.ui.account.login;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Sets the fragment's lazy presenter and view state holders. Both must be set before
 * createPresenter or createViewState call get().
 */
public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {

  public final me.a_2<LoginPresenter> presenterProvider;

  public final me.a_2<LoginViewState> viewStateProvider;

  public LoginFragment_MembersInjector(me.a_2<LoginPresenter> presenterProvider,
      me.a_2<LoginViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  /**
   * Each call assigns one field, so the order of the two calls does not matter.
   */
  @Override public void injectMembers(LoginFragment instance) {
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
  }

  public static MembersInjector<LoginFragment> create(
      me.a_2<LoginPresenter> presenterProvider,
      me.a_2<LoginViewState> viewStateProvider) {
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
