/*
 * Dagger provider for BaseSelectionViewState that has no dependencies: get() simply calls the
 * module's provideBaseSelectionViewState through the static helper.
 */
package com.raldarel.android.senukai.base;

import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideBaseSelectionViewStateFactory implements Provider<BaseSelectionViewState> {
  public final BaseModule module;

  public BaseModule_ProvideBaseSelectionViewStateFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public BaseSelectionViewState get() {
    return provideBaseSelectionViewState(module);
  }

  public static BaseModule_ProvideBaseSelectionViewStateFactory create(
      BaseModule module) {
    return new BaseModule_ProvideBaseSelectionViewStateFactory(module);
  }

  public static BaseSelectionViewState provideBaseSelectionViewState(BaseModule instance) {
    BaseSelectionViewState state = instance.provideBaseSelectionViewState();
    // Fails with NullPointerException if the module returned null for the view state.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }
}
