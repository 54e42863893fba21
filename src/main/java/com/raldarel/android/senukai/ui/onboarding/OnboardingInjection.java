/*
 * Dagger builds the onboarding graph from the types ApplicationComponent exposes plus
 * ActivityModule and OnboardingModule, and fills the activity, its bottom bar and each page layout
 * through the inject methods. The container and bottom-bar presenters are cached per component
 * instance.
 */
package com.raldarel.android.senukai.ui.onboarding;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericLayout;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Holds the onboarding Dagger component and the module with the presenters of the container, its
 * bottom bar and its pages.
 */
public class OnboardingInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    OnboardingModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        void inject(OnboardingActivity activity);

        // The bottom bar and page layouts are filled from this same graph, so they get the same
        // scoped instances as the activity.
        void inject(OnboardingBottomBar bottomBar);

        void inject(OnboardingGenericLayout layout);
    }

    @dagger.Module
    public static class OnboardingModule {

        /**
         * Scoped, so the activity and any other target injected from this component receive one
         * shared container presenter.
         */
        @PerActivity
        @Provides
        public OnboardingContainerPresenter provideOnboadringContainerPresenter(AnalyticsLogger logger,
                                                                                Dispatcher dispatcher,
                                                                                Prefs prefs) {
            // Argument order follows the OnboardingContainerPresenter constructor; Dagger resolves
            // each parameter by type.
            return new OnboardingContainerPresenter(logger, dispatcher, prefs);
        }

        @PerActivity
        @Provides
        public OnboardingBottomBarPresenter provideOnboardingBottomBarPresenter(AnalyticsLogger logger,
                                                                                Dispatcher dispatcher,
                                                                                Prefs prefs) {
            return new OnboardingBottomBarPresenter(logger, dispatcher);
        }

        /**
         * Unscoped: each page gets its own presenter.
         */
        @Provides
        public OnboardingGenericPresenter provideOnboardingGenericPresenter(AnalyticsLogger logger,
                                                                            Dispatcher dispatcher) {
            // A scoped component may hold unscoped bindings; Dagger calls this provider on every
            // request.
            return new OnboardingGenericPresenter(logger, dispatcher);
        }
    }
}
