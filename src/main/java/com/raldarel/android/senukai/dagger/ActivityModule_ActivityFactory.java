package com.raldarel.android.senukai.dagger;

import android.app.Activity;

import ed.c_2;

import me.a_2;

/**
 * get() calls ActivityModule.activity() on every call and keeps no cached value of its own.
 */
public final class ActivityModule_ActivityFactory implements a_2 {
  public final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity(module);
  }

  /**
   * The returned value is first passed to c_2.d.
   */
  public static Activity activity(ActivityModule instance) {
    Activity activity = instance.activity();
    c_2.d(activity);
    return activity;
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }
}
