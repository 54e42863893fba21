/*
 * Provides LoginViewState for injection: each get builds a new, empty state, while create always
 * returns one shared factory.
 */
package com.raldarel.android.senukai.ui.account.login;

import javax.inject.Provider;

public final class LoginViewState_Factory
    implements Provider {

  public LoginViewState_Factory() {}

  @Override public LoginViewState get() {
    return newInstance();
  }

  public static LoginViewState_Factory create() {
    return InstanceHolder.instance;
  }

  public static LoginViewState newInstance() {
    return new LoginViewState();
  }

  /**
   * The JVM initialises this holder on the first call to create, so the shared factory is made
   * lazily and only once.
   */
  public static final class InstanceHolder {
    public static final LoginViewState_Factory instance = new LoginViewState_Factory();

    private InstanceHolder() {}
  }
}
