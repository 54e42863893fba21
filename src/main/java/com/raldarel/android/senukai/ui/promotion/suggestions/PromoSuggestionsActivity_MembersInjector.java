/*
 * Injects a PromoSuggestionsActivity by storing, in its lazyPresenter field, a Lazy built over the
 * supplied presenter provider.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PromoSuggestionsActivity_MembersInjector implements MembersInjector<PromoSuggestionsActivity> {
  public final Provider<PromoSuggestionsPresenter> presenterProvider;

  public PromoSuggestionsActivity_MembersInjector(Provider<PromoSuggestionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoSuggestionsActivity> create(Provider<PromoSuggestionsPresenter> presenterProvider) {
    return new PromoSuggestionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromoSuggestionsActivity instance) {
    // DoubleCheck.lazy defers the provider call until the first get and then returns that same
    // presenter; each injectMembers call makes a fresh Lazy.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(PromoSuggestionsActivity instance,
      Lazy<PromoSuggestionsPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
