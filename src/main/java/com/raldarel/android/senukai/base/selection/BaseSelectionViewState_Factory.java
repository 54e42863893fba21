/*
 * Supplies BaseSelectionViewState objects to dependency injection. create returns one shared
 * factory kept in InstanceHolder, while get and newInstance build a new state object on every
 * call.
 */
package com.raldarel.android.senukai.base.selection;

public final class BaseSelectionViewState_Factory<T> implements javax.inject.Provider<BaseSelectionViewState<T>> {
  @Override
  public BaseSelectionViewState<T> get() {
    return newInstance();
  }

  public static <T> BaseSelectionViewState_Factory<T> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <T> BaseSelectionViewState<T> newInstance() {
    return new BaseSelectionViewState<T>();
  }

  /**
   * A single raw-typed instance can serve every T because the factory keeps no per-type state.
   */
  public static final class InstanceHolder {
    public static final BaseSelectionViewState_Factory INSTANCE = new BaseSelectionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
