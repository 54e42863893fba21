/*
 * Runs the cart screen. It loads the cart through CartRepository, maps each result to a
 * CartPresentationModel and hands it to the attached view. After each successful load, quantity
 * change or removal it sends "action.notify.cart.updated" through the dispatcher. Repository calls
 * run on Schedulers.io() and their results arrive on the main thread, and each view call is
 * guarded by isViewAttached because a result can arrive after the view has gone. Checkout depends
 * on login state: startCheckoutWithReload sets checkoutPending, and onCompleted acts on that flag.
 * Wish-list edits show the view's progress indicator until the request finishes.
 */
package com.raldarel.android.senukai.ui.cart;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Binds the base presenter to CartFragmentView and CartPresentationModel; subscribe, show,
 * addSubscription, onCompleted and the analyticsLogger and dispatcher fields come from that base
 * class.
 */
public class CartFragmentPresenter extends BaseRxLciPresenter<CartFragmentView, CartPresentationModel> {

    /**
     * Read only for the logged-in and guest checks in startCheckout and onWishListEdit.
     */
    public final Prefs prefs;

    public final CartRepository cartRepository;
    public final ListRepository listRepository;
    public final ProductRepository productRepository;

    // Set when checkout should start once the pending reload completes.
    public boolean checkoutPending = false;

    /**
     * The logger and dispatcher go to the base class; this class later reaches them as
     * analyticsLogger and dispatcher.
     */
    public CartFragmentPresenter(AnalyticsLogger logger, Dispatcher dispatcher, Prefs prefs, CartRepository cartRepository,
                                 ListRepository listRepository, ProductRepository productRepository) {
        super(logger, dispatcher);
        this.prefs = prefs;
        this.cartRepository = cartRepository;
        this.listRepository = listRepository;
        this.productRepository = productRepository;
    }

    /**
     * Runs on Schedulers.io() and delivers the result on the Android main thread, because the
     * result handler updates the view. The quantity is passed through unchecked.
     */
    public void onChangeQuantity(long cartItemId, int quantity) {
        // Errors go to logError, which only logs, so the view gets no failure signal and keeps
        // showing the old quantity.
        addSubscription(cartRepository
                .updateItemQuantity(cartItemId, quantity)
                .map(CartPresentationModel::from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showQuantityChanged, CartFragmentPresenter::logError)
        );
    }

    /**
     * Shows the new cart first and then notifies other dispatcher listeners that the cart changed.
     */
    private void showQuantityChanged(CartPresentationModel cartPresentationModel) {
        show(cartPresentationModel);
        dispatcher.send(Action.create("action.notify.cart.updated"));
    }

    /**
     * Static bridge that lets CartPresenterConsumer reach the private handler (consumer ids other
     * than 0).
     */
    public static void handleQuantityChanged(CartFragmentPresenter presenter, CartPresentationModel cartPresentationModel) {
        presenter.showQuantityChanged(cartPresentationModel);
    }

    /**
     * On success the row is removed by cartItemId and the totals area is redrawn from the returned
     * cart.
     */
    public void onRemoveItem(long cartItemId, long productId, long variantId) {
        addSubscription(cartRepository.removeCartItem(cartItemId)
                .map(CartPresentationModel::from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cart -> {
                    if (isViewAttached()) {
                        getView().removeItem(cartItemId);
                        getView().updatePeripherals(cart);
                    }
                    // This line is outside the attach check, so the update notice and the removal
                    // analytics fire even when the view is gone.
                    dispatcher.send(Action.create("action.notify.cart.updated"));
                    trackRemove(variantId);
                }, CartFragmentPresenter::logRemoveError));
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        // Logout, success notices and a completed order all trigger a silent reload. Opening the
        // cart only logs analytics.
        switch (action.getType()) {
            case "action.notify.logged.out":
            case "action.notify.success":
            case "action.checkout.order.complete":
                load(true);
                break;
            case "action.notify.cart.open":
                logCartOpen();
                break;
            default:
                break;
        }
    }

    /**
     * Every cart emitted by getCart first sends the update notice in doOnNext and is then mapped.
     * The silently flag goes both to getCart, as a load type, and to the base subscribe method.
     */
    public void load(boolean silently) {
        // true gives load type 2 and false gives 1; for example, load(true) calls getCart(2).
        int loadType = silently ? 2 : 1;

        subscribe(cartRepository
                .getCart(loadType)
                .doOnNext(this::notifyCartUpdated)
                .map(CartPresentationModel::from), silently);
    }

    /**
     * Error handler for onChangeQuantity; it only writes to Timber.
     */
    public static void logError(Throwable throwable) {
        reportChangeQuantityError(throwable);
    }

    private static void reportChangeQuantityError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    public static void logRemoveError(Throwable throwable) {
        reportRemoveItemError(throwable);
    }

    private static void reportRemoveItemError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * Opens checkout only for a logged-in non-guest user; a guest or a logged-out user gets the
     * login screen. Without a view, nothing happens.
     */
    public void startCheckout() {
        if (isViewAttached()) {
            if (prefs.isLoggedIn() && !prefs.isGuest()) {
                getView().openCheckout();
            } else {
                getView().openLogin();
            }
        }
    }

    public void startCheckoutWithReload() {
        // The flag must be set before load starts, so that the onCompleted that load triggers can
        // see it.
        checkoutPending = true;
        load(true);
    }

    private void notifyCartUpdated(Cart cart) {
        dispatcher.send(Action.create("action.notify.cart.updated"));
    }

    public static void onCartLoaded(CartFragmentPresenter presenter, Cart cart) {
        presenter.notifyCartUpdated(cart);
    }

    @Override
    public void onCompleted(boolean firstTime) {
        super.onCompleted(firstTime);
        // The flag is cleared whichever load completes first. If a dispatcher-triggered reload
        // finishes first, that reload starts checkout. If the view has detached by then, the
        // request is dropped, not deferred.
        if (checkoutPending && isViewAttached()) {
            startCheckout();
        }
        checkoutPending = false;
    }

    /**
     * Takes the items from the view's current data, so it logs the cart as last shown, not as
     * stored.
     */
    private void logCartOpen() {
        if (isViewAttached()) {
            analyticsLogger.logCartOpen(getView().getData().getCartItems());
        }
    }

    private void trackRemove(long variantId) {
        analyticsLogger.logRemoveFromCart(variantId);
    }

    /**
     * Uses the same login rule as startCheckout. On success the dialog receives all wish lists
     * plus the ids of the lists this variant already belongs to.
     */
    public void onWishListEdit(long productId, long variantId) {
        if (isViewAttached()) {
            if (!prefs.isLoggedIn() || prefs.isGuest()) {
                getView().openLogin();
            } else {
                getView().showProgress(true);
                // Failures go to handleCreateWishListError, which logs and hides the progress
                // indicator that was shown just before.
                addSubscription(productRepository.getWishLists(productId, 2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(wishListResponse -> {
                            if (isViewAttached()) {
                                getView().showProgress(false);
                                getView().showAddWishListDialog(productId, variantId, wishListResponse.getWishLists(), wishListResponse.getWishListLink(variantId).getWishListIds());
                            }
                        }, this::handleCreateWishListError));
            }
        }
    }

    public void updateWishLists(long productId, long variantId, String addWishListsCsv, String removeWishListsCsv) {
        // No request is made when both CSVs are null; one non-null value, even an empty string,
        // sends the update.
        if (addWishListsCsv != null || removeWishListsCsv != null) {
            // The request still runs without a view; only the progress indicator depends on it.
            if (isViewAttached()) {
                getView().showProgress(true);
            }
            addSubscription(productRepository.updateWishLists(productId, variantId, addWishListsCsv, removeWishListsCsv)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::hideProgressAfterUpdate, this::handleUpdateWishListsError));
        }
    }

    /**
     * On success, editing reopens for the same variant so the new list shows up in the dialog.
     */
    public void createWishList(String title, long productId, long variantId) {
        if (isViewAttached()) {
            getView().showProgress(true);
        }
        addSubscription(listRepository.create(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wishList -> {
                    if (isViewAttached()) {
                        // Reopens editing so the lists are fetched again and the login check
                        // repeats before the dialog appears.
                        onWishListEdit(productId, variantId);
                    }
                }, this::handleCreateWishListError));
    }

    /**
     * Static bridge to the private create-list error handler.
     */
    public static void handleWishListError(CartFragmentPresenter presenter, Throwable throwable) {
        presenter.handleCreateWishListError(throwable);
    }

    private void handleCreateWishListError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
        if (isViewAttached()) {
            getView().showProgress(false);
        }
    }

    private void hideProgressAfterUpdate(VariantWishListResponse variantWishListResponse) {
        if (isViewAttached()) {
            getView().showProgress(false);
        }
    }

    /**
     * Static bridge for the wish-list update success path.
     */
    public static void onWishListsUpdated(CartFragmentPresenter presenter, VariantWishListResponse variantWishListResponse) {
        presenter.hideProgressAfterUpdate(variantWishListResponse);
    }

    /**
     * Static error logger; CartPredicateMapper id 0 reaches it.
     */
    public static void logWishListEditError(Throwable throwable) {
        reportWishListEditError(throwable);
    }

    private static void reportWishListEditError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    private void handleUpdateWishListsError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showProgress(false);
        }
        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * Static bridge to the private wish-list update error handler.
     */
    public static void onUpdateWishListsError(CartFragmentPresenter presenter, Throwable throwable) {
        presenter.handleUpdateWishListsError(throwable);
    }

    @Override
    public InfoState getEmptyState() {
        // The empty state is built from the view's context with the fixed code 7.
        return InfoState.from(getContext(), 7);
    }
}
