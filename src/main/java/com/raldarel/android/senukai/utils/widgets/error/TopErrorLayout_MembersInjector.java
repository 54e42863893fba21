/*
 * Fills TopErrorLayout's two package-visible Lazy fields. injectMembers wraps each provider in
 * DoubleCheck.lazy, so the presenter and view state are created only when the layout first calls
 * get(). The static inject methods are also called directly by the component, which supplies its
 * own Lazy handles.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TopErrorLayout_MembersInjector implements MembersInjector<TopErrorLayout> {
  public final Provider<TopErrorPresenter> presenterProvider;

  public final Provider<TopErrorViewState> viewStateProvider;

  public TopErrorLayout_MembersInjector(Provider<TopErrorPresenter> presenterProvider,
      Provider<TopErrorViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public void injectMembers(TopErrorLayout instance) {
    // Each call makes new Lazy wrappers, so with an unscoped view-state provider every injected
    // layout gets its own view state.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static MembersInjector<TopErrorLayout> create(Provider<TopErrorPresenter> presenterProvider,
      Provider<TopErrorViewState> viewStateProvider) {
    return new TopErrorLayout_MembersInjector(presenterProvider, viewStateProvider);
  }

  public static void injectLazyPresenter(TopErrorLayout instance,
      Lazy<TopErrorPresenter> presenterLazy) {
    // A plain field assignment: a later injection overwrites the earlier handle.
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazyViewState(TopErrorLayout instance,
      Lazy<TopErrorViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }
}
