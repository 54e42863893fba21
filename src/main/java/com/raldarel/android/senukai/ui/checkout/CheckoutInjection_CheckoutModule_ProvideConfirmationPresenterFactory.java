/*
 * Supplies ConfirmationPresenter instances for the javax.inject Provider contract by delegating to
 * CheckoutInjection.CheckoutModule. Each get() call resolves an AnalyticsLogger and a Features
 * instance from the stored providers. It passes them, with the module, to the static
 * provideConfirmationPresenter, which returns the module's presenter after a non-null check.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory implements Provider<ConfirmationPresenter> {
  /**
   * The module whose provideConfirmationPresenter builds the presenter. It is stored without a
   * null check, so a null module fails with NullPointerException only when get() runs.
   */
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Features> featuresProvider;

  public CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory(CheckoutInjection.CheckoutModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Features> featuresProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ConfirmationPresenter get() {
    return provideConfirmationPresenter(module, loggerProvider.get(), featuresProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Features> featuresProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory(module, loggerProvider, featuresProvider);
  }

  public static ConfirmationPresenter provideConfirmationPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Features features) {
    ConfirmationPresenter presenter = instance.provideConfirmationPresenter(logger, features);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned null,
    // so get() never hands out null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
