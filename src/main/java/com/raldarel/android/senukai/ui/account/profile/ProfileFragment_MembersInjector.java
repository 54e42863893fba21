/*
 * Injects ProfileFragment: the inherited form presenter and view state go in as Lazy wrappers
 * through the base form injector, while the user repository and analytics logger are resolved
 * straight away and assigned to fields. injectMembers is the single entry point and sets all four
 * on the instance.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  public final Provider<BaseFormPresenter> presenterProvider;

  public final Provider<BaseFormViewState> viewStateProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ProfileFragment_MembersInjector(
      Provider<BaseFormPresenter> presenterProvider,
      Provider<BaseFormViewState> viewStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<BaseFormPresenter> presenterProvider,
      Provider<BaseFormViewState> viewStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider, viewStateProvider, userRepositoryProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // DoubleCheck.lazy defers building the presenter and view state until first use and reuses
    // them afterwards.
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    // Resolved eagerly so the repository is ready before onNewViewStateInstance reads the user
    // from it.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectUserRepository(ProfileFragment instance,
      UserRepository userRepository) {
    // Assigns the package-visible field directly, which is why the injector shares the fragment's
    // package.
    instance.userRepository = userRepository;
  }

  public static void injectAnalyticsLogger(ProfileFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
