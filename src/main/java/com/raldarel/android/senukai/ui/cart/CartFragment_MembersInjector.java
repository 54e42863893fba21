/*
 * Injects a CartFragment's dependencies. injectMembers takes one instance from each Provider and
 * assigns them to the fragment's cartPresenter and prefs fields. The static inject methods can set
 * either field alone.
 */
package com.raldarel.android.senukai.ui.cart;

import com.raldarel.android.senukai.utils.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  public final Provider<CartFragmentPresenter> cartFragmentPresenterProvider;

  public final Provider<Prefs> prefsProvider;

  public CartFragment_MembersInjector(Provider<CartFragmentPresenter> cartFragmentPresenterProvider,
      Provider<Prefs> prefsProvider) {
    this.cartFragmentPresenterProvider = cartFragmentPresenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<CartFragmentPresenter> cartFragmentPresenterProvider,
      Provider<Prefs> prefsProvider) {
    return new CartFragment_MembersInjector(cartFragmentPresenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    injectCartFragmentPresenter(instance, cartFragmentPresenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectCartFragmentPresenter(CartFragment instance,
      CartFragmentPresenter cartFragmentPresenter) {
    instance.cartPresenter = cartFragmentPresenter;
  }

  public static void injectPrefs(CartFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
