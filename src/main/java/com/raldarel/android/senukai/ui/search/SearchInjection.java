/*
 * Wires the search screen into Dagger. A per-activity component takes application-wide objects
 * from ApplicationComponent and activity objects from ActivityModule. Its module builds both
 * presenters, and the component injects the activity and the suggestion fragment.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Holds the Dagger component of the search screen and the module with its two presenters, which
 * talk through the activity's dispatcher.
 */
public class SearchInjection {

    /**
     * PerActivity makes each built component keep one instance of each scoped binding, so the
     * activity and the fragment injected by the same component get the same presenter instances.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {ActivityModule.class, SearchModule.class}
    )
    public interface Component extends BaseActivityComponent {
        void inject(SearchActivity activity);

        void inject(SearchSuggestionFragment fragment);
    }

    @dagger.Module
    public static class SearchModule {

        /**
         * Scoped, so repeated requests within one component return this presenter instead of
         * building another.
         */
        @PerActivity
        @Provides
        public SearchInputPresenter provideSearchInputPresenter(AnalyticsLogger logger,
                                                                Dispatcher dispatcher,
                                                                SearchRepository repository,
                                                                Prefs prefs) {
            return new SearchInputPresenter(logger, dispatcher, repository, prefs);
        }

        /**
         * Unlike the input presenter, this one takes the FirebaseTracker and no Prefs; it is also
         * built once per component.
         */
        @PerActivity
        @Provides
        public SearchSuggestionPresenter provideSearchSuggestionPresenter(AnalyticsLogger logger,
                                                                          Dispatcher dispatcher,
                                                                          SearchRepository repository,
                                                                          FirebaseTracker tracker) {
            return new SearchSuggestionPresenter(logger, dispatcher, repository, tracker);
        }
    }
}
