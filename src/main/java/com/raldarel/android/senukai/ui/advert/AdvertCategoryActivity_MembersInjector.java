/*
 * Fills an activity's presenterLazy and viewStateLazy fields from two providers. injectMembers
 * wraps each provider in a Lazy first. The two static methods only assign the fields, so they can
 * also be used on their own.
 */
package com.raldarel.android.senukai.ui.advert;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AdvertCategoryActivity_MembersInjector implements MembersInjector<AdvertCategoryActivity> {
  public final Provider<AdvertCategoryActivityPresenter> presenterProvider;

  public final Provider<AdvertCategoryActivityViewState> viewStateProvider;

  public AdvertCategoryActivity_MembersInjector(
      Provider<AdvertCategoryActivityPresenter> presenterProvider,
      Provider<AdvertCategoryActivityViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<AdvertCategoryActivity> create(
      Provider<AdvertCategoryActivityPresenter> presenterProvider,
      Provider<AdvertCategoryActivityViewState> viewStateProvider) {
    return new AdvertCategoryActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(AdvertCategoryActivity instance) {
    // DoubleCheck.lazy creates the value on the first get() and returns that same instance
    // afterwards, so repeated createPresenter or createViewState calls on one activity share one
    // presenter and one view state.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(AdvertCategoryActivity instance,
      Lazy<AdvertCategoryActivityPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(AdvertCategoryActivity instance,
      Lazy<AdvertCategoryActivityViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
