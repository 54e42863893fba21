/*
 * Wires the account screens through Dagger. One per-activity component depends on the application
 * component, draws on the activity, base, account and error modules, and injects the login,
 * password reminder, personal info, privacy, profile and registration activities and fragments.
 * LoginFragmentComponent is a separate interface, so any component that extends it can inject a
 * LoginFragment; this component does so. AccountModule builds each presenter from shared services
 * such as the analytics logger, dispatcher and user repository. It builds the Facebook and Google
 * authenticators once per component, so the login presenter receives those same instances.
 */
package com.raldarel.android.senukai.ui.account;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.account.login.LoginContainerPresenter;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.account.login.LoginPresenter;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindActivity;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindPresenter;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditActivity;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditFragment;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditPresenter;
import com.raldarel.android.senukai.ui.account.profile.PrivacyActivity;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment;
import com.raldarel.android.senukai.ui.account.profile.PrivacyPresenter;
import com.raldarel.android.senukai.ui.account.profile.ProfileActivity;
import com.raldarel.android.senukai.ui.account.profile.ProfileFragment;
import com.raldarel.android.senukai.ui.account.registration.RegistrationActivity;
import com.raldarel.android.senukai.ui.account.registration.RegistrationFragment;
import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection;

import dagger.Provides;

/**
 * Holds the Dagger component of the account screens (login, registration, password reminder,
 * profile, personal info and privacy), the mixin that lets a host component inject LoginFragment,
 * and the module with their presenters and the Facebook and Google authenticators.
 */
public class AccountInjection {

    /**
     * The PerActivity scope matches the scope on every provider in AccountModule, so one component
     * instance hands out at most one presenter and one authenticator of each type. Building a new
     * component yields fresh instances.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    BaseModule.class,
                    AccountModule.class,
                    ErrorInjection.ErrorModule.class
            }
    )
    public interface Component extends ErrorInjection.Component, LoginFragmentComponent {
        // Each inject method fills the injectable fields of exactly the parameter's declared class
        // and its supertypes. A subclass passed here does not get fields declared only on the
        // subclass.
        void inject(LoginActivity activity);

        void inject(PasswordRemindActivity activity);

        void inject(PasswordRemindFragment fragment);

        void inject(PersonalInfoEditActivity activity);

        void inject(PersonalInfoEditFragment fragment);

        void inject(PrivacyActivity activity);

        void inject(PrivacyFragment fragment);

        void inject(ProfileActivity activity);

        void inject(ProfileFragment fragment);

        void inject(RegistrationActivity activity);

        void inject(RegistrationFragment fragment);
    }

    /**
     * Implemented by the component of any activity that hosts a LoginFragment.
     */
    public interface LoginFragmentComponent {
        /**
         * Kept apart from Component so that the component of another screen can extend it and
         * inject LoginFragment without taking on the other account bindings.
         */
        void inject(LoginFragment fragment);
    }

    @dagger.Module
    public static class AccountModule {

        /**
         * The authenticator receives the Activity bound by ActivityModule along with the user
         * repository, which ties it to the activity this component was built for.
         */
        @PerActivity
        @Provides
        public FacebookAuthenticator provideFacebookAuthenticator(Activity activity,
                                                                  UserRepository userRepository) {
            return new FacebookAuthenticator(activity, userRepository);
        }

        @PerActivity
        @Provides
        public GoogleAuthenticator provideGoogleAuthenticator(Activity activity,
                                                              UserRepository userRepository) {
            return new GoogleAuthenticator(activity, userRepository);
        }

        /**
         * Takes the scoped Facebook and Google authenticators from the two providers above. A
         * screen of the same component that injects an authenticator directly therefore shares the
         * instance the presenter uses.
         */
        @PerActivity
        @Provides
        public LoginPresenter provideLoginPresenter(AnalyticsLogger analyticsLogger,
                                                    Dispatcher dispatcher,
                                                    UserRepository userRepository,
                                                    FacebookAuthenticator facebookAuthenticator,
                                                    GoogleAuthenticator googleAuthenticator) {
            return new LoginPresenter(analyticsLogger, dispatcher, userRepository,
                    facebookAuthenticator, googleAuthenticator);
        }

        @PerActivity
        @Provides
        public LoginContainerPresenter provideLoginContainerPresenter(AnalyticsLogger analyticsLogger,
                                                                      Dispatcher dispatcher) {
            // The container presenter needs only the logger and dispatcher and gets no repository.
            return new LoginContainerPresenter(analyticsLogger, dispatcher);
        }

        @PerActivity
        @Provides
        public PasswordRemindPresenter providePasswordRemindPresenter(AnalyticsLogger analyticsLogger,
                                                                      UserRepository userRepository) {
            return new PasswordRemindPresenter(analyticsLogger, userRepository);
        }

        @PerActivity
        @Provides
        public PersonalInfoEditPresenter providePersonalInfoEditPresenter(
                AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository) {
            return new PersonalInfoEditPresenter(analyticsLogger, dispatcher, userRepository);
        }

        @PerActivity
        @Provides
        public RegistrationPresenter provideRegistrationPresenter(AnalyticsLogger analyticsLogger,
                                                                  UserRepository userRepository,
                                                                  Features features) {
            // Registration is the only presenter here that is given Features, alongside the logger
            // and user repository.
            return new RegistrationPresenter(analyticsLogger, userRepository, features);
        }

        @PerActivity
        @Provides
        public PrivacyPresenter providePrivacyPresenter(AnalyticsLogger analyticsLogger,
                                                        Dispatcher dispatcher,
                                                        UserRepository userRepository) {
            return new PrivacyPresenter(analyticsLogger, dispatcher, userRepository);
        }
    }
}
