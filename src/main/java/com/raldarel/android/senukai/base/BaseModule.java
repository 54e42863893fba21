/*
 * Dagger module that builds the presenters and the view state for the form and selection screens.
 * Each provider carries the @PerActivity scope, so a component of that scope returns the same
 * instance on every injection. Both presenters take the AnalyticsLogger and Dispatcher that the
 * graph supplies.
 */
package com.raldarel.android.senukai.base;

import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Module;
import dagger.Provides;

/**
 * Presenters and view state shared by the form and selection screens.
 */
@Module
public class BaseModule {

    @PerActivity
    @Provides
    public BaseFormPresenter provideBaseFormPresenter(AnalyticsLogger analyticsLogger,
                                                      Dispatcher dispatcher) {
        return new BaseFormPresenter(analyticsLogger, dispatcher);
    }

    @PerActivity
    @Provides
    public BaseSelectionPresenter provideBaseSelectionPresenter(AnalyticsLogger analyticsLogger,
                                                                Dispatcher dispatcher) {
        return new BaseSelectionPresenter(analyticsLogger, dispatcher);
    }

    /**
     * Needs no dependencies. Because of the scope, every screen injected from the same component
     * shares this one selection state.
     */
    @PerActivity
    @Provides
    public BaseSelectionViewState provideBaseSelectionViewState() {
        return new BaseSelectionViewState();
    }
}
