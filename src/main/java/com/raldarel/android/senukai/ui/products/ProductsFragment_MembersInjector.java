/*
 * Fills the three injected fields of ProductsFragment from the providers passed to the constructor
 * or to create. The presenter and the view state are wrapped in DoubleCheck.lazy, so each is built
 * only on the first get() and the same instance is returned afterwards; Prefs is resolved at once.
 * injectMembers must run before createPresenter or createViewState reads the lazy fields.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.utils.Prefs;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  public final Provider<ProductsPresenter> presenterProvider;

  public final Provider<ProductsViewState> viewStateProvider;

  public final Provider<Prefs> prefsProvider;

  public ProductsFragment_MembersInjector(Provider<ProductsPresenter> presenterProvider,
      Provider<ProductsViewState> viewStateProvider, Provider<Prefs> prefsProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProductsFragment> create(
      Provider<ProductsPresenter> presenterProvider, Provider<ProductsViewState> viewStateProvider,
      Provider<Prefs> prefsProvider) {
    return new ProductsFragment_MembersInjector(presenterProvider, viewStateProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectLazyPresenter(ProductsFragment instance,
      Lazy<ProductsPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(ProductsFragment instance,
      Lazy<ProductsViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }

  public static void injectPrefs(ProductsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
