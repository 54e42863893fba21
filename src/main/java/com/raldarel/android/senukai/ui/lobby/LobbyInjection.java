/*
 * Dagger builds the lobby graph from the types ApplicationComponent exposes plus ActivityModule,
 * LobbyModule and the category, account, advert, error and AR modules. Within one component
 * instance, each @PerActivity presenter from LobbyModule is created once, and the same object goes
 * to every injection target that asks for it, whether the activity or a tab fragment.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.advert.AdvertInjection;
import com.raldarel.android.senukai.ui.ar.ARInjection;
import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.ui.cart.CartFragmentPresenter;
import com.raldarel.android.senukai.ui.categories.CategoryInjection;
import com.raldarel.android.senukai.ui.more.MoreFragment;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection;

import dagger.Provides;

/**
 * Holds the lobby Dagger component and the module that supplies the lobby's own presenters. The
 * component also injects the fragments hosted in the lobby's tabs, so it extends their fragment
 * component interfaces.
 */
public class LobbyInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    LobbyModule.class,
                    CategoryInjection.CategoryModule.class,
                    AccountInjection.AccountModule.class,
                    AdvertInjection.AdvertModule.class,
                    ErrorInjection.ErrorModule.class,
                    ARInjection.ARModule.class
            }
    )
    public interface Component extends BaseActivityComponent,
            CategoryInjection.CategoryFragmentComponent,
            AdvertInjection.AdvertFragmentComponent,
            AccountInjection.LoginFragmentComponent,
            ErrorInjection.Component,
            ARInjection.Component {

        // Members-injection entry points: Dagger fills the @Inject fields of each listed type from
        // this graph, and a type with no method here or in an extended interface cannot be
        // injected through this component.
        void inject(LobbyActivity activity);

        // Fragments listed here take their bindings from the lobby graph, so any type they inject
        // must be bound by one of its modules or exposed by ApplicationComponent.
        void inject(CartFragment fragment);

        void inject(MoreFragment fragment);

        void inject(LobbyProfileContainerFragment fragment);

        void inject(LobbyProfileFragment fragment);
    }

    /**
     * Providers are plain methods on an instantiable class; Dagger creates the module itself when
     * no instance is passed to the component builder.
     */
    @dagger.Module
    public static class LobbyModule {

        /**
         * The lobby presenter listens to both the activity dispatcher and the global one.
         */
        @PerActivity
        @Provides
        public LobbyPresenter provideLobbyPresenter(AnalyticsLogger analyticsLogger,
                                                    Dispatcher dispatcher,
                                                    Dispatcher globalDispatcher,
                                                    Prefs prefs,
                                                    FirebaseTracker firebaseTracker,
                                                    Features features,
                                                    UserRepository userRepository,
                                                    SupportRepository supportRepository) {
            return new LobbyPresenter(analyticsLogger, dispatcher, globalDispatcher, prefs,
                    firebaseTracker, features, userRepository, supportRepository);
        }

        /**
         * The cart presenter reads the cart, list and product repositories, so all three must be
         * bound in this graph.
         */
        @PerActivity
        @Provides
        public CartFragmentPresenter provideCartFragmentPresenter(AnalyticsLogger analyticsLogger,
                                                                  Dispatcher dispatcher,
                                                                  Prefs prefs,
                                                                  CartRepository cartRepository,
                                                                  ListRepository listRepository,
                                                                  ProductRepository productRepository) {
            // Argument order follows the CartFragmentPresenter constructor; Dagger resolves each
            // parameter by type, not by name.
            return new CartFragmentPresenter(analyticsLogger, dispatcher, prefs, cartRepository,
                    listRepository, productRepository);
        }

        /**
         * MorePresenter takes MobileAPI directly, so MobileAPI must be exposed by
         * ApplicationComponent or bound by one of this component's modules.
         */
        @PerActivity
        @Provides
        public MorePresenter provideMorePresenter(AnalyticsLogger analyticsLogger,
                                                  Dispatcher dispatcher,
                                                  MobileAPI mobileApi) {
            return new MorePresenter(analyticsLogger, dispatcher, mobileApi);
        }

        /**
         * Needs only a logger, a dispatcher and Prefs; with the shared scope, one instance serves
         * every LobbyProfileContainerFragment injected from this component.
         */
        @PerActivity
        @Provides
        public LobbyProfileContainerPresenter provideLobbyProfileContainerPresenter(
                AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs) {
            return new LobbyProfileContainerPresenter(analyticsLogger, dispatcher, prefs);
        }

        /**
         * Asks for the same UserRepository binding key as LobbyPresenter, so both reach users
         * through one repository type.
         */
        @PerActivity
        @Provides
        public LobbyProfilePresenter provideLobbyProfilePresenter(AnalyticsLogger analyticsLogger,
                                                                  Dispatcher dispatcher,
                                                                  UserRepository userRepository) {
            return new LobbyProfilePresenter(analyticsLogger, dispatcher, userRepository);
        }
    }
}
