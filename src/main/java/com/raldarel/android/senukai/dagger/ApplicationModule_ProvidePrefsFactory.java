/*
 * Exposes the Prefs object from ApplicationModule through Provider, asking the module on each
 * get() and refusing null. It takes no other dependencies.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.Prefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePrefsFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvidePrefsFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public Prefs get() {
        return providePrefs(module);
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvidePrefsFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidePrefsFactory(module);
    }

    /**
     * Provide prefs.
     */
    public static Prefs providePrefs(ApplicationModule instance) {
        Prefs prefs = instance.providePrefs();
        // Throws NullPointerException on a null Prefs, before it can reach factories that take a
        // Provider<Prefs>.
        Preconditions.checkNotNullFromProvides(prefs);
        return prefs;
    }
}
