/*
 * Dagger members injector for InfoStateView. It fills the view's protected dispatcher field from a
 * Provider, which works because both classes share a package. injectMembers calls Provider.get()
 * on each call, so whether views share one Dispatcher depends on how that binding is scoped.
 */
package com.raldarel.android.senukai.base.infostate;

import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.MembersInjector;

public final class InfoStateView_MembersInjector implements MembersInjector<InfoStateView> {
  public final javax.inject.Provider<Dispatcher> dispatcherProvider;

  public InfoStateView_MembersInjector(javax.inject.Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<InfoStateView> create(javax.inject.Provider<Dispatcher> dispatcherProvider) {
    return new InfoStateView_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(InfoStateView instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so a null Dispatcher would only fail later,
   * on a button click.
   */
  public static void injectDispatcher(InfoStateView instance, Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
