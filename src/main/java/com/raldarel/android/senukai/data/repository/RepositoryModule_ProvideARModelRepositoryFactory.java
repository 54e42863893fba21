package com.raldarel.android.senukai.data.repository;

import android.content.Context;

/**
 * Builds an ARModelRepository through RepositoryModule. The Context is read from its provider on
 * every get call.
 */
public final class RepositoryModule_ProvideARModelRepositoryFactory implements me.a_2<ARModelRepository> {
  public final RepositoryModule module;

  public final me.a_2<Context> ctxProvider;

  public RepositoryModule_ProvideARModelRepositoryFactory(RepositoryModule module,
      me.a_2<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ARModelRepository get() {
    return provideARModelRepository(module, ctxProvider.get());
  }

  public static RepositoryModule_ProvideARModelRepositoryFactory create(RepositoryModule module,
      me.a_2<Context> ctxProvider) {
    return new RepositoryModule_ProvideARModelRepositoryFactory(module, ctxProvider);
  }

  /**
   * Can be called without a factory instance. The module's result goes through ed.c_2.d before it
   * is returned.
   */
  public static ARModelRepository provideARModelRepository(RepositoryModule instance,
      Context ctx) {
    ARModelRepository repository = instance.provideARModelRepository(ctx);
    ed.c_2.d(repository);
    return repository;
  }
}
