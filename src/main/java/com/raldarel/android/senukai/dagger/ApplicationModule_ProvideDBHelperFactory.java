/*
 * Creates a DBHelper by resolving a Context from its provider, handing it to ApplicationModule and
 * rejecting a null result. The Context is fetched anew on each get() call, and this factory keeps
 * no helper.
 */
package com.raldarel.android.senukai.dagger;

import android.content.Context;

import com.raldarel.android.senukai.data.DBHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDBHelperFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<Context> context;

    public ApplicationModule_ProvideDBHelperFactory(
            ApplicationModule module,
            Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public DBHelper get() {
        // context.get() runs before the module method, so any failure in obtaining the Context
        // happens before DBHelper creation starts.
        return provideDBHelper(module, context.get());
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideDBHelperFactory create(ApplicationModule module,
            Provider<Context> context) {
        return new ApplicationModule_ProvideDBHelperFactory(module, context);
    }

    /**
     * Provide data base helper.
     */
    public static DBHelper provideDBHelper(ApplicationModule instance, Context context) {
        DBHelper helper = instance.provideDBHelper(context);
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }
}
