/*
 * Provider that builds a new PersonalInfoEditViewState on every get(), while create() always
 * returns one shared factory instance.
 */
package com.raldarel.android.senukai.ui.account.profile;

import javax.inject.Provider;

public final class PersonalInfoEditViewState_Factory implements Provider<PersonalInfoEditViewState> {
  @Override
  public PersonalInfoEditViewState get() {
    return newInstance();
  }

  public static PersonalInfoEditViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalInfoEditViewState newInstance() {
    return new PersonalInfoEditViewState();
  }

  /**
   * The holder class is loaded only on first use of create(), so the shared factory is built
   * lazily and once.
   */
  public static final class InstanceHolder {
    public static final PersonalInfoEditViewState_Factory INSTANCE = new PersonalInfoEditViewState_Factory();

    private InstanceHolder() {}
  }
}
