/*
 * Copies a custom tab helper into an activity's package-private field, either from a stored
 * provider through injectMembers or directly through the static method that the web component
 * calls.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentActivity_MembersInjector implements MembersInjector<WebContentActivity> {
    public final Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

    public WebContentActivity_MembersInjector(Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {

        this.customTabActivityHelperProvider = customTabActivityHelperProvider;
    }

    @Override
    public void injectMembers(WebContentActivity instance) {
        injectCustomTabActivityHelper(instance, customTabActivityHelperProvider.get());
    }

    public static MembersInjector<WebContentActivity> create(Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {

        return new WebContentActivity_MembersInjector(customTabActivityHelperProvider);
    }

    /**
     * Plain field assignment with no null check; it replaces any helper already set, and must run
     * before the activity's onStart uses the field.
     */
    public static void injectCustomTabActivityHelper(WebContentActivity instance, CustomTabActivityHelper customTabActivityHelper) {
        instance.customTabActivityHelper = customTabActivityHelper;
    }
}
