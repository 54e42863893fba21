package com.raldarel.android.senukai.ui.products;

import dagger.Lazy;
import dagger.MembersInjector;

import me.a_2;

public final class SupplyFragment_MembersInjector implements MembersInjector<SupplyFragment> {
  private final a_2<SupplyPresenter> presenterProvider;

  public SupplyFragment_MembersInjector(a_2<SupplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupplyFragment> create(a_2<SupplyPresenter> presenterProvider) {
    return new SupplyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SupplyFragment instance) {
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
  }

  public static void injectLazyPresenter(
      SupplyFragment instance, Lazy<SupplyPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
