/*
 * Fills PasswordRemindFragment's presenter handle from a provider. Each injection wraps the
 * provider in DoubleCheck.lazy, so the presenter is built on the first get() and that same
 * instance is returned afterwards. The field is assigned directly, which requires it to be
 * package-visible.
 */
package com.raldarel.android.senukai.ui.account.password;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class PasswordRemindFragment_MembersInjector
    implements MembersInjector<PasswordRemindFragment> {
  public final Provider<PasswordRemindPresenter> presenterProvider;

  public PasswordRemindFragment_MembersInjector(
      Provider<PasswordRemindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordRemindFragment> create(
      Provider<PasswordRemindPresenter> presenterProvider) {
    return new PasswordRemindFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordRemindFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(
      PasswordRemindFragment instance, Lazy<PasswordRemindPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

}
