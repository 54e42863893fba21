/*
 * Fills the activity's presenter field with a DoubleCheck lazy wrapper around the provider. The
 * presenter is therefore not built until createPresenter first calls get, and later calls return
 * that same instance.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WebPayContainerActivity_MembersInjector implements MembersInjector<WebPayContainerActivity> {

  public final Provider<WebPayContainerPresenter> presenterProvider;

  public WebPayContainerActivity_MembersInjector(Provider<WebPayContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebPayContainerActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static MembersInjector<WebPayContainerActivity> create(
      Provider<WebPayContainerPresenter> presenterProvider) {
    return new WebPayContainerActivity_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(WebPayContainerActivity instance,
      Lazy<WebPayContainerPresenter> lazyPresenter) {
    // Writes the package-private field directly, so the field must stay visible within this
    // package.
    instance.presenterLazy = lazyPresenter;
  }
}
