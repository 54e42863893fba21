package com.raldarel.android.senukai.ui.filter;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Hands the activity Lazy wrappers, so the presenter and view state are created only when
 * createPresenter and createViewState first call get().
 */
public final class FilterSelectionActivity_MembersInjector implements MembersInjector<FilterSelectionActivity> {
  public final me.a_2<FilterSelectionPresenter> presenterProvider;

  public final me.a_2<FilterSelectionViewState> viewStateProvider;

  public FilterSelectionActivity_MembersInjector(
      me.a_2<FilterSelectionPresenter> presenterProvider,
      me.a_2<FilterSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<FilterSelectionActivity> create(
      me.a_2<FilterSelectionPresenter> presenterProvider,
      me.a_2<FilterSelectionViewState> viewStateProvider) {
    return new FilterSelectionActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(FilterSelectionActivity instance) {
    // Each provider is passed through ed.a_2.a to get the Lazy handed to the activity.
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
  }

  public static void injectLazyPresenter(FilterSelectionActivity instance,
      Lazy<FilterSelectionPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(FilterSelectionActivity instance,
      Lazy<FilterSelectionViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
