/*
 * Supplies PromoSuggestionsPresenter instances by asking PromoSuggestionsModule's
 * provideSuggestionsPresenter for one, passing it a logger and a repository taken from their
 * providers. Callers can build an instance through create and call get, or call the static
 * provideSuggestionsPresenter directly with values they already have.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory implements Provider<PromoSuggestionsPresenter> {
  public final PromoSuggestionsInjection.PromoSuggestionsModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<PromotionRepository> repositoryProvider;

  public PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory(
      PromoSuggestionsInjection.PromoSuggestionsModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<PromotionRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromoSuggestionsPresenter get() {
    // Each get asks both providers again, so whether the logger, repository or presenter are
    // shared depends on those providers and the module.
    return provideSuggestionsPresenter(module, loggerProvider.get(), repositoryProvider.get());
  }

  public static PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory create(
      PromoSuggestionsInjection.PromoSuggestionsModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<PromotionRepository> repositoryProvider) {
    return new PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory(module, loggerProvider, repositoryProvider);
  }

  public static PromoSuggestionsPresenter provideSuggestionsPresenter(
      PromoSuggestionsInjection.PromoSuggestionsModule instance, AnalyticsLogger logger,
      PromotionRepository repository) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionsPresenter(logger, repository));
  }
}
