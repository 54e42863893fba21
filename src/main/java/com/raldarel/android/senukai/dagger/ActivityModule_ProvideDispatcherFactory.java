/*
 * Dagger provider for the Dispatcher binding; it delegates to ActivityModule.provideDispatcher and
 * rejects null through checkNotNullFromProvides.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDispatcherFactory implements Provider<Dispatcher> {
  public final ActivityModule module;

  public ActivityModule_ProvideDispatcherFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return provideDispatcher(module);
  }

  public static ActivityModule_ProvideDispatcherFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDispatcherFactory(module);
  }

  public static Dispatcher provideDispatcher(ActivityModule instance) {
    // The module makes a new Dispatcher on every call and this class holds no cache, so sharing
    // one per activity relies on the component's scoping.
    Dispatcher dispatcher = instance.provideDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
