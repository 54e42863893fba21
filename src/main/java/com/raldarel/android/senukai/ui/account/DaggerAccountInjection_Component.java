/*
 * Builds the dependency graph for the account screens and fills the injectable fields of their
 * activities, fragments and views on request. A Builder collects the modules and an
 * ApplicationComponent. The constructor then wires every provider once in initialize, and the
 * public inject methods pass each target to a private helper that sets its fields. The activity,
 * the dispatcher and all presenters are cached per component instance, so every target injected by
 * the same component shares them. Values bridged from ApplicationComponent are requested again
 * each time they are needed. Most presenters and view states reach their targets wrapped in Lazy,
 * so they are built only when the target first calls get().
 */
package com.raldarel.android.senukai.ui.account;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseFormPresenterFactory;
import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState_Factory;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.account.login.LoginActivity_MembersInjector;
import com.raldarel.android.senukai.ui.account.login.LoginContainerPresenter;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.account.login.LoginFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.login.LoginPresenter;
import com.raldarel.android.senukai.ui.account.login.LoginViewState_Factory;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindActivity;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindPresenter;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditActivity;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditFragment;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditPresenter;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditViewState_Factory;
import com.raldarel.android.senukai.ui.account.profile.PrivacyActivity;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.profile.PrivacyPresenter;
import com.raldarel.android.senukai.ui.account.profile.ProfileActivity;
import com.raldarel.android.senukai.ui.account.profile.ProfileFragment;
import com.raldarel.android.senukai.ui.account.profile.ProfileFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.registration.RegistrationActivity;
import com.raldarel.android.senukai.ui.account.registration.RegistrationFragment;
import com.raldarel.android.senukai.ui.account.registration.RegistrationFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout_MembersInjector;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorPresenter;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorViewState_Factory;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each cached object lives exactly as long as this instance, and two separately built components
 * never share their cached presenters, activity or dispatcher.
 */
public final class DaggerAccountInjection_Component implements AccountInjection.Component {
  /**
   * Wrapped in DoubleCheck, so the first get() asks ActivityModule and every later get() returns
   * that same Activity.
   */
  public Provider<Activity> activityProvider;

  public Provider<Dispatcher> dispatcherProvider;

  /**
   * Not wrapped in DoubleCheck: each get() calls ApplicationComponent.analyticsLogger() again, so
   * whether callers share one logger depends entirely on that component.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<FacebookAuthenticator> facebookAuthenticatorProvider;

  public Provider<GoogleAuthenticator> googleAuthenticatorProvider;

  /**
   * Cached per component, so every LoginFragment injected by this component, including one
   * recreated after a configuration change, receives the same LoginPresenter.
   */
  public Provider<LoginPresenter> loginPresenterProvider;

  public Provider<TopErrorPresenter> topErrorPresenterProvider;

  public Provider<LoginContainerPresenter> loginContainerPresenterProvider;

  public Provider<PasswordRemindPresenter> passwordRemindPresenterProvider;

  public Provider<PersonalInfoEditPresenter> personalInfoEditPresenterProvider;

  /**
   * Used only by injectProfileFragment, which fills the BaseFormFragment fields of
   * ProfileFragment.
   */
  public Provider<BaseFormPresenter> baseFormPresenterProvider;

  public Provider<Features> featuresProvider;

  public Provider<RegistrationPresenter> registrationPresenterProvider;

  public Provider<PrivacyPresenter> privacyPresenterProvider;

  /**
   * Kept alongside the bridging providers because injectProfileFragment and
   * injectRegistrationFragment call it directly rather than going through a Provider.
   */
  public final ApplicationComponent applicationComponent;

  private DaggerAccountInjection_Component(ActivityModule activityModule, BaseModule baseModule,
      AccountInjection.AccountModule accountModule, ErrorInjection.ErrorModule errorModule,
      ApplicationComponent applicationComponent) {
    // Stored before initialize runs, although initialize reads only its own parameter; the field
    // matters later to the injection helpers.
    this.applicationComponent = applicationComponent;
    initialize(activityModule, baseModule, accountModule, errorModule, applicationComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is required: each factory receives provider fields that must already be
   * assigned, or it would hold null. For example, userRepositoryProvider is set before
   * facebookAuthenticatorProvider, and featuresProvider is set just before
   * registrationPresenterProvider. Moving a line below its first use would leave the factory with
   * a null provider that fails only when get() is first called.
   */
  private void initialize(ActivityModule activityModule, BaseModule baseModule,
      AccountInjection.AccountModule accountModule, ErrorInjection.ErrorModule errorModule,
      ApplicationComponent applicationComponent) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModule));
    // The bridging providers for logger, prefs, remote config, user repository and features stay
    // uncached, unlike the module-backed providers, which are wrapped in DoubleCheck.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponent);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponent);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponent);
    // Depends on four providers assigned above. The presenter is built on the first get() and
    // reused afterwards, which also fixes the logger, dispatcher, prefs and config instances it
    // was built with.
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModule, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.userRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponent);
    // Both authenticators receive the cached activityProvider, so they are tied to the same
    // Activity that activity() returns.
    this.facebookAuthenticatorProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory.create(accountModule, activityProvider, userRepositoryProvider));
    this.googleAuthenticatorProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory.create(accountModule, activityProvider, userRepositoryProvider));
    // Resolving this presenter pulls in the chain: logger and user repository from
    // ApplicationComponent, the cached dispatcher, and both cached authenticators, each created at
    // most once for this component.
    this.loginPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideLoginPresenterFactory.create(accountModule, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider, facebookAuthenticatorProvider, googleAuthenticatorProvider));
    this.topErrorPresenterProvider = DoubleCheck.provider(ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory.create(errorModule, analyticsLoggerProvider));
    this.loginContainerPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory.create(accountModule, analyticsLoggerProvider, dispatcherProvider));
    this.passwordRemindPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory.create(accountModule, analyticsLoggerProvider, userRepositoryProvider));
    this.personalInfoEditPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory.create(accountModule, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider));
    this.baseFormPresenterProvider = DoubleCheck.provider(BaseModule_ProvideBaseFormPresenterFactory.create(baseModule, analyticsLoggerProvider, dispatcherProvider));
    // Assigned here rather than with the other bridging providers, which still works because only
    // registrationPresenterProvider, on the next line, reads it.
    this.featuresProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_features(applicationComponent);
    this.registrationPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideRegistrationPresenterFactory.create(accountModule, analyticsLoggerProvider, userRepositoryProvider, featuresProvider));
    this.privacyPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvidePrivacyPresenterFactory.create(accountModule, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider));
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * InfoStateView receives its dispatcher eagerly, so this call creates the dispatcher if nothing
   * has requested it yet.
   */
  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Sets no fields on the activity; the argument is not read.
   */
  @Override
  public void inject(PasswordRemindActivity activity) {
  }

  @Override
  public void inject(PasswordRemindFragment fragment) {
    injectPasswordRemindFragment(fragment);
  }

  @Override
  public void inject(PersonalInfoEditActivity activity) {
  }

  @Override
  public void inject(PersonalInfoEditFragment fragment) {
    injectPersonalInfoEditFragment(fragment);
  }

  @Override
  public void inject(PrivacyActivity activity) {
  }

  @Override
  public void inject(ProfileActivity activity) {
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(RegistrationActivity activity) {
  }

  @Override
  public void inject(RegistrationFragment fragment) {
    injectRegistrationFragment(fragment);
  }

  @Override
  public void inject(SmartNetBanner banner) {
    injectSmartNetBanner(banner);
  }

  @Override
  public void inject(PrivacyFragment fragment) {
    injectPrivacyFragment(fragment);
  }

  /**
   * Holds the modules until build(). Each setter rejects null immediately, while missing values
   * are checked only in build().
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public BaseModule baseModule;

    public AccountInjection.AccountModule accountModule;

    public ErrorInjection.ErrorModule errorModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Required: build() fails if this setter is never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // throws on null
      activityModule.getClass();
      this.activityModule = activityModule;
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      // throws on null
      baseModule.getClass();
      this.baseModule = baseModule;
      return this;
    }

    public Builder accountModule(AccountInjection.AccountModule accountModule) {
      // throws on null
      accountModule.getClass();
      this.accountModule = accountModule;
      return this;
    }

    public Builder errorModule(ErrorInjection.ErrorModule errorModule) {
      // throws on null
      errorModule.getClass();
      this.errorModule = errorModule;
      return this;
    }

    /**
     * Required, like activityModule; the account graph reads its logger, prefs, remote config,
     * user repository and features from this component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // throws on null
      applicationComponent.getClass();
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Validates the builder state and then constructs the component; calling it twice returns two
     * independent components that share these module objects.
     */
    public AccountInjection.Component build() {
      // checkBuilderRequirement throws IllegalStateException when activityModule was never set,
      // before any default module is created.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // BaseModule, AccountModule and ErrorModule are optional: when they were not set, a fresh
      // instance from the no-argument constructor is used.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountInjection.AccountModule();
      }
      if (errorModule == null) {
        this.errorModule = new ErrorInjection.ErrorModule();
      }
      // Checked after the defaults are filled in, so a missing ApplicationComponent fails build()
      // even though the optional modules were already assigned on the builder.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAccountInjection_Component(activityModule, baseModule, accountModule, errorModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent accessor to Provider so factories can depend on it; the four
   * classes below follow the same pattern for prefs, remote config, user repository and features.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null, so a missing logger fails at the point of use rather than later inside a presenter.
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      Prefs prefs = applicationComponent.prefs();
      Preconditions.checkNotNullFromComponent(prefs);
      return prefs;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      AppRemoteConfig config = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(config);
      return config;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository implements Provider<UserRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      UserRepository repository = applicationComponent.userRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_features implements Provider<Features> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_features(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Features get() {
      Features features = applicationComponent.features();
      Preconditions.checkNotNullFromComponent(features);
      return features;
    }
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // The field is set directly with a resolved dispatcher, not a Lazy.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // DoubleCheck.lazy over a provider that is already cached still yields the component-wide
    // presenter; the Lazy only delays creating it until the fragment first calls get().
    LoginFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loginPresenterProvider));
    // LoginViewState_Factory is not scoped, so each injection gets its own Lazy. Each fragment
    // therefore ends up with its own view state, created once on its first get(), while the
    // presenter is shared.
    LoginFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(LoginViewState_Factory.create()));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The activity's presenter is a different cached instance from the one its LoginFragment
    // receives.
    LoginActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loginContainerPresenterProvider));
    return instance;
  }

  private PasswordRemindFragment injectPasswordRemindFragment(PasswordRemindFragment instance) {
    PasswordRemindFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(passwordRemindPresenterProvider));
    return instance;
  }

  private PersonalInfoEditFragment injectPersonalInfoEditFragment(PersonalInfoEditFragment instance) {
    PersonalInfoEditFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(personalInfoEditPresenterProvider));
    // Same pattern as LoginFragment: a shared presenter and a view state private to this fragment.
    PersonalInfoEditFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(PersonalInfoEditViewState_Factory.create()));
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // ProfileFragment's form presenter and view state come through the BaseFormFragment injector,
    // so it uses the generic form presenter rather than a profile-specific one.
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(baseFormPresenterProvider));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BaseFormViewState_Factory.create()));
    // Fetched straight from ApplicationComponent at injection time, so a null repository fails
    // here, when the fragment is injected, instead of on first use.
    UserRepository repository = applicationComponent.userRepository();
    Preconditions.checkNotNullFromComponent(repository);
    ProfileFragment_MembersInjector.injectUserRepository(instance, repository);
    // Also resolved eagerly and null-checked in the same way; the logger is set directly on the
    // fragment, not wrapped in Lazy.
    AnalyticsLogger logger = applicationComponent.analyticsLogger();
    Preconditions.checkNotNullFromComponent(logger);
    ProfileFragment_MembersInjector.injectAnalyticsLogger(instance, logger);
    return instance;
  }

  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    RegistrationFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(registrationPresenterProvider));
    // The remote config is resolved eagerly at injection time, while the presenter next to it
    // stays lazy.
    AppRemoteConfig config = applicationComponent.appRemoteConfig();
    Preconditions.checkNotNullFromComponent(config);
    RegistrationFragment_MembersInjector.injectRemoteConfig(instance, config);
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // The banner gets the component-wide presenter, so every SmartNetBanner injected by this
    // component shares one presenter.
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
    PrivacyFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(privacyPresenterProvider));
    return instance;
  }

  /**
   * Reachable only through the component interface, like the other inject methods; it delegates to
   * the private helper below.
   */
  @Override
  public void inject(TopErrorLayout topErrorLayout) {
    injectTopErrorLayout(topErrorLayout);
  }

  private TopErrorLayout injectTopErrorLayout(TopErrorLayout instance) {
    // The error presenter is cached per component, so every TopErrorLayout injected here shares
    // it, while the view state below is created separately for each layout on its first get().
    TopErrorLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(topErrorPresenterProvider));
    TopErrorLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(TopErrorViewState_Factory.create()));
    return instance;
  }
}
