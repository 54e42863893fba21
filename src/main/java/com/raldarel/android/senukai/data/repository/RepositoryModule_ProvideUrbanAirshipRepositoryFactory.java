/*
 * Supplies UrbanAirshipRepository instances as a Provider with no other dependencies: get() calls
 * RepositoryModule.provideUrbanAirshipRepository through the static helper, which throws if the
 * module returns null.
 */
package com.raldarel.android.senukai.data.repository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideUrbanAirshipRepositoryFactory implements Provider<UrbanAirshipRepository> {
  public final RepositoryModule module;

  public RepositoryModule_ProvideUrbanAirshipRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every invocation; this factory keeps no instance.
   */
  @Override
  public UrbanAirshipRepository get() {
    return provideUrbanAirshipRepository(module);
  }

  public static RepositoryModule_ProvideUrbanAirshipRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideUrbanAirshipRepositoryFactory(module);
  }

  public static UrbanAirshipRepository provideUrbanAirshipRepository(RepositoryModule module) {
    UrbanAirshipRepository repository = module.provideUrbanAirshipRepository();
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
