/*
 * Assigns SmartNetActivity's two Lazy fields from providers. injectMembers() wraps each provider
 * in DoubleCheck.lazy, so nothing is built until the activity first calls get(); after that, each
 * handle keeps returning that first instance. The static injectors write the package-private
 * fields directly, which is why they sit in the activity's package.
 */
package com.raldarel.android.senukai.ui.smartnet;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills SmartNetActivity's lazy presenter and view state.
 */
public final class SmartNetActivity_MembersInjector implements MembersInjector<SmartNetActivity> {
  public final Provider<SmartNetPresenter> presenterProvider;

  public final Provider<SmartNetViewState> viewStateProvider;

  public SmartNetActivity_MembersInjector(Provider<SmartNetPresenter> presenterProvider,
      Provider<SmartNetViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<SmartNetActivity> create(Provider<SmartNetPresenter> presenterProvider,
      Provider<SmartNetViewState> viewStateProvider) {
    return new SmartNetActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(SmartNetActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * The component calls this directly with a Lazy of its own, bypassing injectMembers().
   */
  public static void injectLazyPresenter(SmartNetActivity instance, Lazy<SmartNetPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(SmartNetActivity instance, Lazy<SmartNetViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
