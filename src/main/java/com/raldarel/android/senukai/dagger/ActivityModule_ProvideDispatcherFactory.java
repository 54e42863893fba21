package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ed.c_2;

import me.a_2;

public final class ActivityModule_ProvideDispatcherFactory implements a_2 {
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

  /**
   * Each call reaches Dispatcher.newInstance(), so sharing one dispatcher within an activity
   * depends on how this factory is held, not on this method.
   */
  public static Dispatcher provideDispatcher(ActivityModule instance) {
    Dispatcher dispatcher = instance.provideDispatcher();
    c_2.d(dispatcher);
    return dispatcher;
  }
}
