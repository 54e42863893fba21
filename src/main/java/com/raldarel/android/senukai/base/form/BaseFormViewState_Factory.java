/*
 * Dagger provider for BaseFormViewState: get returns a new instance on each call. create hands out
 * one shared factory, built when InstanceHolder is first loaded.
 */
package com.raldarel.android.senukai.base.form;

import javax.inject.Provider;

public final class BaseFormViewState_Factory implements Provider<BaseFormViewState> {
    @Override
    public BaseFormViewState get() {
        return newInstance();
    }

    public static BaseFormViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BaseFormViewState newInstance() {
        return new BaseFormViewState();
    }

    public static final class InstanceHolder {
        private static final BaseFormViewState_Factory INSTANCE = new BaseFormViewState_Factory();

        private InstanceHolder() {}
    }
}
