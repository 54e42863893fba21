/*
 * Supplies the Dispatcher from ApplicationModule.provideGlobalDispatcher through the Provider
 * interface. It asks the module on each get() call, refuses a null result and has no other
 * dependencies.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGlobalDispatcherFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideGlobalDispatcherFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public Dispatcher get() {
        return provideGlobalDispatcher(module);
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideGlobalDispatcherFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvideGlobalDispatcherFactory(module);
    }

    /**
     * Provide global dispatcher.
     */
    public static Dispatcher provideGlobalDispatcher(ApplicationModule instance) {
        Dispatcher dispatcher = instance.provideGlobalDispatcher();
        // A null dispatcher throws NullPointerException here instead of reaching code that would
        // use it.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
