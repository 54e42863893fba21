package com.raldarel.android.senukai.ui.filter;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Members injector for FilterActivity. It sets both Lazy fields; the component calls the static
 * helpers directly.
 */
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  public final me.a_2<FilterViewState> viewStateProvider;

  public final me.a_2<FilterPresenter> presenterProvider;

  public FilterActivity_MembersInjector(me.a_2<FilterViewState> viewStateProvider,
      me.a_2<FilterPresenter> presenterProvider) {
    this.viewStateProvider = viewStateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterActivity> create(me.a_2<FilterViewState> viewStateProvider,
      me.a_2<FilterPresenter> presenterProvider) {
    return new FilterActivity_MembersInjector(viewStateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
  }

  /**
   * Assigns the package-private field directly, so this class must stay in FilterActivity's
   * package.
   */
  public static void injectLazyViewState(FilterActivity instance, Lazy<FilterViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }

  public static void injectLazyPresenter(FilterActivity instance, Lazy<FilterPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
