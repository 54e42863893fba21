package com.raldarel.android.senukai.ui.categories;

import me.a_2;

/**
 * Fills the fragment's presenterLazy field, which createPresenter later reads.
 */
public final class CategoryFragment_MembersInjector implements dagger.MembersInjector<CategoryFragment> {
  public final a_2<CategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(a_2<CategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CategoryFragment> create(
      a_2<CategoryPresenter> presenterProvider) {
    return new CategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
  }

  public static void injectLazyPresenter(CategoryFragment instance,
      dagger.Lazy<CategoryPresenter> lazyPresenter) {
    // Assigns the field directly. This relies on it not being private and on the injector sharing
    // the fragment's package.
    instance.presenterLazy = lazyPresenter;
  }
}
