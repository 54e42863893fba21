/*
 * Gives the fragment a lazy presenter handle wrapped by DoubleCheck. The presenter is built only
 * when createPresenter first calls get, and it is reused after that.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WebPayFragment_MembersInjector implements MembersInjector<WebPayFragment> {

  public final Provider<WebPayPresenter> presenterProvider;

  public WebPayFragment_MembersInjector(Provider<WebPayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebPayFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static MembersInjector<WebPayFragment> create(Provider<WebPayPresenter> presenterProvider) {
    return new WebPayFragment_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(WebPayFragment instance,
      Lazy<WebPayPresenter> lazyPresenter) {
    // Sets the package-private field directly, so the fragment's field must stay visible within
    // this package.
    instance.presenterLazy = lazyPresenter;
  }
}
