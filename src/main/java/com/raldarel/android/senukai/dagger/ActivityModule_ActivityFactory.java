/*
 * Dagger provider for the module's Activity binding. get() and the static activity() both call
 * ActivityModule.activity() and pass the result through Preconditions.checkNotNullFromProvides,
 * which throws on null. A module built with a null host therefore fails at lookup rather than
 * later inside a consumer.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ActivityFactory implements Provider<Activity> {
  public final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity(module);
  }

  /**
   * The returned value is first passed to Preconditions.checkNotNullFromProvides.
   */
  public static Activity activity(ActivityModule instance) {
    Activity activity = instance.activity();
    Preconditions.checkNotNullFromProvides(activity);
    return activity;
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }
}
