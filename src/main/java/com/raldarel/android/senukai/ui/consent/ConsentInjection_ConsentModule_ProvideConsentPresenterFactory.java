/*
 * Builds a ConsentPresenter through ConsentInjection.ConsentModule: each get call pulls a logger,
 * a user repository and a feature set from their providers and passes them to the module's provide
 * method. It caches nothing itself; DaggerConsentInjection_Component wraps it in DoubleCheck, so
 * one presenter is kept per component.
 */
package com.raldarel.android.senukai.ui.consent;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public final class ConsentInjection_ConsentModule_ProvideConsentPresenterFactory implements Provider {
  public final ConsentInjection.ConsentModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<UserRepository> repositoryProvider;

  public final Provider<Features> featuresProvider;

  public ConsentInjection_ConsentModule_ProvideConsentPresenterFactory(
      ConsentInjection.ConsentModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<UserRepository> repositoryProvider, Provider<Features> featuresProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ConsentPresenter get() {
    // Dependencies are fetched in argument order, so a provider that throws stops the call before
    // the module runs.
    return provideConsentPresenter(module, loggerProvider.get(), repositoryProvider.get(), featuresProvider.get());
  }

  public static ConsentInjection_ConsentModule_ProvideConsentPresenterFactory create(
      ConsentInjection.ConsentModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<UserRepository> repositoryProvider, Provider<Features> featuresProvider) {
    return new ConsentInjection_ConsentModule_ProvideConsentPresenterFactory(module, loggerProvider, repositoryProvider, featuresProvider);
  }

  public static ConsentPresenter provideConsentPresenter(ConsentInjection.ConsentModule instance,
      AnalyticsLogger logger, UserRepository repository, Features features) {
    ConsentPresenter presenter = instance.provideConsentPresenter(logger, repository, features);
    // A null from the module becomes a NullPointerException here, instead of surfacing later in
    // the activity.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
