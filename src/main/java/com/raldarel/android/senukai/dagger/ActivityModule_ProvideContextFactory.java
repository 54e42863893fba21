package com.raldarel.android.senukai.dagger;

import android.content.Context;

import ed.c_2;

import me.a_2;

/**
 * get() delegates to the module on each call; any reuse of the result depends on whoever holds
 * this factory.
 */
public final class ActivityModule_ProvideContextFactory implements a_2 {
  public final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  /**
   * Returns the same hostActivity object as ActivityModule_ActivityFactory, after passing it to
   * c_2.d.
   */
  public static Context provideContext(ActivityModule instance) {
    Context context = instance.provideContext();
    c_2.d(context);
    return context;
  }
}
