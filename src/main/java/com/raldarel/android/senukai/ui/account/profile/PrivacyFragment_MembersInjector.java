/*
 * Injects the privacy fragment's presenter as a Lazy wrapper, so the presenter is only built when
 * the fragment first asks for it.
 */
package com.raldarel.android.senukai.ui.account.profile;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  public final Provider<PrivacyPresenter> presenterProvider;

  public PrivacyFragment_MembersInjector(
      Provider<PrivacyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyFragment> create(
      Provider<PrivacyPresenter> presenterProvider) {
    return new PrivacyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // DoubleCheck.lazy memoises the provider, creating the presenter on first get and reusing it
    // afterwards.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(PrivacyFragment instance,
      Lazy<PrivacyPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
