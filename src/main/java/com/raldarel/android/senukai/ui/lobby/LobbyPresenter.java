/*
 * Drives the lobby screen. It turns dispatched actions into the matching LobbyView calls, with
 * each view call guarded by isViewAttached, so actions that arrive while the view is detached are
 * dropped. On attach it may show onboarding, then starts a user fetch, which runs only when logged
 * in and logs the user's token, and a settings fetch that is stored in Prefs. Tab changes are
 * tracked through FirebaseTracker.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.presenter.BaseGlobalDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.categories.CategoryModel;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.schedulers.Schedulers;
import timber.log.Timber;

public class LobbyPresenter extends BaseGlobalDispatchPresenter<LobbyView> {

    public final Prefs prefs;
    public final FirebaseTracker firebaseTracker;
    public final Features features;
    public final UserRepository userRepository;
    public final SupportRepository supportRepository;

    public LobbyPresenter(AnalyticsLogger analyticsLogger,
                          Dispatcher dispatcher,
                          Dispatcher globalDispatcher,
                          Prefs prefs,
                          FirebaseTracker firebaseTracker,
                          Features features,
                          UserRepository userRepository,
                          SupportRepository supportRepository) {
        super(analyticsLogger, dispatcher, globalDispatcher);
        this.prefs = prefs;
        this.firebaseTracker = firebaseTracker;
        this.features = features;
        this.userRepository = userRepository;
        this.supportRepository = supportRepository;
    }

    /**
     * Skipped when logged out. The fetch runs on the io scheduler, and failures are only logged
     * through Timber.
     */
    private void setUpUser() {
        if (prefs.isLoggedIn()) {
            addSubscription(
                userRepository.get(2)
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::logUser, Timber::e));
        }
    }

    /**
     * Runs on every attach regardless of login state, and errors are only logged. Unlike setUpUser
     * it sets no subscribeOn, so the thread it runs on is whatever the repository's Observable
     * uses.
     */
    private void updateSettings() {
        // stores the received settings in prefs
        addSubscription(supportRepository.getSettings(2)
                .subscribe(prefs::setSettings,
                        Timber::e));
    }

    @Override
    public void onDispatchAction(Action action) {
        // Base handling runs first, and action types not listed below get no lobby-specific
        // reaction.
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.notify.cart.updated": {
                if (isViewAttached()) {
                    getView().updateCartBadge();
                }
            }
            break;
            case "action.open.select.language":
                if (isViewAttached()) {
                    getView().openSelectLanguage();
                }
                break;
            case "action.empty.open.search":
                if (isViewAttached()) {
                    getView().openSearch(null);
                }
                break;
            // Both category action types share one path: the payload and CategoryModel.class go to
            // TypeUtils.doIf with openCategoryPage, which checks the view itself.
            case "action.categories.open.ic_category":
            case "action.categories.open.items":
                TypeUtils.doIf(action.getObject(),
                    CategoryModel.class,
                    this::openCategoryPage);
                break;
            case "action.web.open":
                TypeUtils.doIf(action.getObject(), Text.class, this::openWebPage);
                break;
            case "action.open.developer.options":
                if (isViewAttached()) {
                    getView().openDeveloperOptions();
                }
                break;
            case "action.open.stores": {
                if (isViewAttached()) {
                    getView().openStores();
                }
                break;
            }
        }
    }

    public void onPageChange(LobbyTab tab) {
        if (tab == LobbyTab.CART) {
            // Sent on dispatcher, not globalDispatcher, and only for the CART tab. Every tab, CART
            // included, is then tracked.
            dispatcher.send(Action.create("action.notify.cart.open"));
        }

        trackMenuTab(tab);
    }

    @Override
    public void attachView(LobbyView view) {
        super.attachView(view);
        // Checked on each attach, after which both fetches start, so every reattach sends both
        // requests again.
        if (features.hasFeature("onboarding") && prefs.isOnboardingRequired()) {
            view.showOnboarding();
        }
        setUpUser();
        updateSettings();
    }

    private void openCategoryPage(CategoryModel category) {
        if (isViewAttached()) {
            getView().openCategory(category);
        }
    }

    private void openWebPage(Text url) {
        if (isViewAttached()) {
            getView().openWeb(url);
        }
    }

    private void logUser(User user) {
        // The user's token is what gets logged as the analytics user id.
        analyticsLogger.logUserId(user.getToken());
    }

    /**
     * Returns the cart product count stored in Prefs, which is unrelated to the pager adapter's
     * page count despite the shared name.
     */
    public int getItemCount() {
        return prefs.getCartProductCount();
    }

    public void onScannerClick() {
        if (isViewAttached()) {
            getView().openScanner();
        }
    }

    public void onSearchClick() {
        if (isViewAttached()) {
            // Gives the same result as the "action.empty.open.search" action: search opens with a
            // null argument.
            getView().openSearch(null);
        }
    }

    public void trackMenuTab(LobbyTab tab) {
        firebaseTracker.trackMenuTabClick(tab.toFirebaseTrackingString());
    }
}
