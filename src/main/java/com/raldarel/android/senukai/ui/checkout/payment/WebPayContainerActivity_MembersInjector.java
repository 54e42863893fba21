package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;

public final class WebPayContainerActivity_MembersInjector implements MembersInjector<WebPayContainerActivity> {

  public final me.a_2<WebPayContainerPresenter> presenterProvider;

  public WebPayContainerActivity_MembersInjector(me.a_2<WebPayContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebPayContainerActivity instance) {
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
  }

  public static MembersInjector<WebPayContainerActivity> create(
      me.a_2<WebPayContainerPresenter> presenterProvider) {
    return new WebPayContainerActivity_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(WebPayContainerActivity instance,
      Lazy<WebPayContainerPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
