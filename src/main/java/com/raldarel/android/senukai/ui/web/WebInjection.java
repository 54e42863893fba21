/*
 * Wires the web content screen into Dagger. The component takes application-wide bindings through
 * its ApplicationComponent dependency, adds three modules, and injects the activity and the
 * fragment. The custom tab helper and the presenter are each built once per @PerActivity component
 * instance.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.RepositoryModule;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import dagger.Provides;

/**
 * Holds the Dagger component of the web content screen and the module with its custom tab helper
 * and presenter.
 */
public class WebInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    StoresModule.class,
                    RepositoryModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        void inject(WebContentActivity activity);

        // When the fragment is injected from the same component instance as its activity, both get
        // one shared presenter and one shared helper.
        void inject(WebContentFragment fragment);
    }

    @dagger.Module
    public static class StoresModule {

        @PerActivity
        @Provides
        public CustomTabActivityHelper provideCustomTabActivityHelper() {
            return new CustomTabActivityHelper();
        }

        @PerActivity
        @Provides
        public WebContentPresenter provideWebContentPresenter(AnalyticsLogger analyticsLogger) {
            return new WebContentPresenter(analyticsLogger);
        }
    }
}
