package com.raldarel.android.senukai.ui.checkout.city;

import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Injection contract and module of the city select layout. The checkout and address components
 * extend the contract and include the module.
 */
public class CityLayoutInjection {

    public interface Component {
        void inject(CitySelectLayout layout);
    }

    @dagger.Module
    public static class CityLayoutModule {
        @PerActivity
        @Provides
        public CitySelectPresenter provideCitySelectPresenter(AnalyticsLogger logger, MobileAPI mobileAPI) {
            return new CitySelectPresenter(logger, mobileAPI);
        }
    }
}
