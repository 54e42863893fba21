/*
 * Assigns a lazily created CategoryPresenter to a CategoryFragment during Dagger member injection,
 * so the presenter is not built until the fragment first calls get on it.
 */
package com.raldarel.android.senukai.ui.categories;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements dagger.MembersInjector<CategoryFragment> {
  public final Provider<CategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CategoryFragment> create(
      Provider<CategoryPresenter> presenterProvider) {
    return new CategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // DoubleCheck.lazy memoizes the provider, so repeated get calls on the fragment's Lazy all
    // return one presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(CategoryFragment instance,
      dagger.Lazy<CategoryPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
