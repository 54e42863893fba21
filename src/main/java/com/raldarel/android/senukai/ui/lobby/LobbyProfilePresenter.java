/*
 * Handles the profile menu's actions. The four navigation clicks each ask the attached view to
 * open a screen and do nothing when no view is attached. Logout revokes access on the io
 * scheduler, shows and hides loading on the main thread, and on success broadcasts a logged-out
 * action through the dispatcher.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class LobbyProfilePresenter extends BaseDispatchPresenter<LobbyProfileView> {

    public final UserRepository userRepository;

    public LobbyProfilePresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
            UserRepository userRepository) {
        super(analyticsLogger, dispatcher);
        this.userRepository = userRepository;
    }

    public void onProfileClick() {
        if (isViewAttached()) {
            getView().openProfile();
        }
    }

    public void onOrdersClick() {
        if (isViewAttached()) {
            getView().openOrders();
        }
    }

    public void onWishListsClick() {
        if (isViewAttached()) {
            getView().openWishLists();
        }
    }

    public void onLogoutClick() {
        // The subscription goes to the base presenter's addSubscription; loading is shown on
        // subscribe and hidden after the stream ends with either success or error.
        addSubscription(userRepository.revokeAccess()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                        () -> {
                            if (isViewAttached()) {
                                LobbyProfilePresenter.this.getView().showLoading(true);
                            }
                        })
                .doAfterTerminate(
                        () -> {
                            if (isViewAttached()) {
                                LobbyProfilePresenter.this.getView().showLoading(false);
                            }
                        })
                .subscribe(
                        response -> {
                            // Only a successful revoke dispatches this action; an error reaches
                            // the empty handler and dispatches nothing.
                            LobbyProfilePresenter.this.dispatcher.send(
                                    Action.create("action.notify.logged.out")
                            );
                        },
                        throwable -> {

                        }));
        // Runs straight after subscribing, without waiting for the revoke to finish, so the
        // analytics user id is cleared whatever the outcome.
        analyticsLogger.logUserId(null);
    }


    public void onSmartNetCardClick() {
        if (isViewAttached()) {
            getView().openSmartNetCard();
        }
    }
}
