/*
 * Each injectMembers call wraps the provider in its own DoubleCheck lazy, so the presenter is not
 * built until the banner first asks for it, and that banner then reuses one instance. The
 * constructor and create only keep the provider. injectLazyPresenter writes the field and can be
 * called on its own with any lazy.
 */
package com.raldarel.android.senukai.utils.widgets.smartnet;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the package-private lazy presenter field on SmartNetBanner, so it must stay in the same
 * package.
 */
public final class SmartNetBanner_MembersInjector implements MembersInjector<SmartNetBanner> {
  public final Provider<SmartNetBannerPresenter> presenterProvider;

  public SmartNetBanner_MembersInjector(Provider<SmartNetBannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SmartNetBanner instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static MembersInjector<SmartNetBanner> create(Provider<SmartNetBannerPresenter> presenterProvider) {
    return new SmartNetBanner_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(SmartNetBanner instance,
      Lazy<SmartNetBannerPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
