/*
 * Dagger provider that returns a new, empty OnboardingContainerViewState on every get().
 */
package com.raldarel.android.senukai.ui.onboarding;

import javax.inject.Provider;

public final class OnboardingContainerViewState_Factory implements Provider<OnboardingContainerViewState> {
    @Override
    public OnboardingContainerViewState get() {
        return newInstance();
    }

    public static OnboardingContainerViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OnboardingContainerViewState newInstance() {
        return new OnboardingContainerViewState();
    }

    /**
     * Holder idiom: the JVM creates the single factory instance lazily and thread-safely, the
     * first time create() touches this class.
     */
    public static final class InstanceHolder {
        public static final OnboardingContainerViewState_Factory INSTANCE = new OnboardingContainerViewState_Factory();

        private InstanceHolder() {}
    }
}
