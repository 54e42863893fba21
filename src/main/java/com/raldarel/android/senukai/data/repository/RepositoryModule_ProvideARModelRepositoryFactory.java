/*
 * Supplies ARModelRepository instances on demand: get reads a Context from ctxProvider and passes
 * it, with the stored module, to the static provideARModelRepository, which calls the module and
 * rejects a null result.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.Context;

public final class RepositoryModule_ProvideARModelRepositoryFactory implements javax.inject.Provider<ARModelRepository> {
  public final RepositoryModule module;

  public final javax.inject.Provider<Context> ctxProvider;

  public RepositoryModule_ProvideARModelRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ARModelRepository get() {
    // A new Context lookup and a new module call happen on every get; the factory caches nothing.
    return provideARModelRepository(module, ctxProvider.get());
  }

  public static RepositoryModule_ProvideARModelRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<Context> ctxProvider) {
    return new RepositoryModule_ProvideARModelRepositoryFactory(module, ctxProvider);
  }

  /**
   * Can be called without a factory instance. The module's result goes through Preconditions before it
   * is returned.
   */
  public static ARModelRepository provideARModelRepository(RepositoryModule instance,
      Context ctx) {
    ARModelRepository repository = instance.provideARModelRepository(ctx);
    // Throws NullPointerException if the module returned null, so callers never receive null.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
