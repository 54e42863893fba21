/*
 * Adapts SmartNetModule's provider method to the Provider interface. It holds one provider per
 * dependency and reads them only when a presenter is requested. Keeping a single presenter per
 * screen is left to the DoubleCheck wrapper that the component puts around this factory.
 */
package com.raldarel.android.senukai.ui.smartnet;

import com.raldarel.android.senukai.data.repository.SmartNetRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of SmartNetPresenter. Each get() asks the module for a new presenter.
 */
public final class SmartNetInjection_SmartNetModule_ProvideSmartNetPresenterFactory implements Provider<SmartNetPresenter> {
  public final SmartNetInjection.SmartNetModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<SmartNetRepository> repositoryProvider;

  public final Provider<Features> featuresProvider;

  public SmartNetInjection_SmartNetModule_ProvideSmartNetPresenterFactory(
      SmartNetInjection.SmartNetModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Prefs> prefsProvider, Provider<SmartNetRepository> repositoryProvider,
      Provider<Features> featuresProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public SmartNetPresenter get() {
    // Dependencies are read at call time, not at construction, so application-level objects are
    // fetched again for each presenter built.
    return provideSmartNetPresenter(module, analyticsLoggerProvider.get(), prefsProvider.get(),
        repositoryProvider.get(), featuresProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is built until get().
   */
  public static SmartNetInjection_SmartNetModule_ProvideSmartNetPresenterFactory create(
      SmartNetInjection.SmartNetModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Prefs> prefsProvider, Provider<SmartNetRepository> repositoryProvider,
      Provider<Features> featuresProvider) {
    return new SmartNetInjection_SmartNetModule_ProvideSmartNetPresenterFactory(module,
        analyticsLoggerProvider, prefsProvider, repositoryProvider, featuresProvider);
  }

  /**
   * Static, so the module method can be called without a factory instance; both paths go through
   * the same null check.
   */
  public static SmartNetPresenter provideSmartNetPresenter(SmartNetInjection.SmartNetModule instance,
      AnalyticsLogger analyticsLogger, Prefs prefs, SmartNetRepository repository,
      Features features) {
    SmartNetPresenter presenter = instance.provideSmartNetPresenter(analyticsLogger, prefs, repository, features);
    // Throws NullPointerException if the module returns null, so a null presenter never reaches
    // the activity.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
