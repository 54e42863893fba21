package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;

public final class WebPayFragment_MembersInjector implements MembersInjector<WebPayFragment> {

  public final me.a_2<WebPayPresenter> presenterProvider;

  public WebPayFragment_MembersInjector(me.a_2<WebPayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebPayFragment instance) {
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
  }

  public static MembersInjector<WebPayFragment> create(me.a_2<WebPayPresenter> presenterProvider) {
    return new WebPayFragment_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(WebPayFragment instance,
      Lazy<WebPayPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
