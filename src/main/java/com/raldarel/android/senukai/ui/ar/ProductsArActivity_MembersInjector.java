/*
 * Dagger members injector for the activity. injectMembers wraps the presenter provider in
 * DoubleCheck.lazy and stores it in presenterLazy, so the presenter is created on the first get
 * and the same instance is returned after that. It must run before createPresenter reads the
 * field.
 */
package com.raldarel.android.senukai.ui.ar;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProductsArActivity_MembersInjector implements MembersInjector<ProductsArActivity> {
  public final Provider<ProductsArPresenter> presenterProvider;

  public ProductsArActivity_MembersInjector(Provider<ProductsArPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductsArActivity> create(
      Provider<ProductsArPresenter> presenterProvider) {
    return new ProductsArActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductsArActivity instance) {
    // Each call makes a new Lazy, so each activity instance gets its own cached presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(ProductsArActivity instance,
      Lazy<ProductsArPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
