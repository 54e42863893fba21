/*
 * Fills the two lazy fields of ProductScannerActivity from providers. injectMembers wraps each
 * provider in DoubleCheck.lazy, so the presenter and view state are only created on the first
 * get() and are then cached. The static inject methods write the package-visible fields directly.
 */
package com.raldarel.android.senukai.ui.scanner;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProductScannerActivity_MembersInjector
        implements MembersInjector<ProductScannerActivity> {
  public final Provider<ProductScannerPresenter> presenterProvider;

  public final Provider<ProductScannerViewState> viewStateProvider;

  public ProductScannerActivity_MembersInjector(Provider<ProductScannerPresenter> presenterProvider,
      Provider<ProductScannerViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ProductScannerActivity> create(
      Provider<ProductScannerPresenter> presenterProvider,
      Provider<ProductScannerViewState> viewStateProvider) {
    return new ProductScannerActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ProductScannerActivity instance) {
    // DoubleCheck.lazy calls the provider at most once and caches the result, so createPresenter
    // and createViewState get the same instance on every call.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(ProductScannerActivity instance,
      Lazy<ProductScannerPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazyViewState(ProductScannerActivity instance,
      Lazy<ProductScannerViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }
}
