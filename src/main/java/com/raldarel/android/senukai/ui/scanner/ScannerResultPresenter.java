/*
 * Drives the scanned-product result screen: onLoad keeps the ScannerProduct and pushes its title,
 * photo, action state, store stock and two prices into the attached view, and the click handlers
 * later read that stored product. Saving first checks login, then fetches the product's wish lists
 * on an IO thread and shows a dialog on the main thread with the lists that already hold the
 * default variant checked. The dialog's follow-ups, creating a list or changing membership, come
 * back through createWishList and updateWishLists, each run off the main thread with failures only
 * logged.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.text.TextUtils;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListLink;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class ScannerResultPresenter extends BaseDispatchPresenter<ScannerResultView> {

    public final Prefs prefs;
    public final ProductRepository productRepository;
    public final ListRepository listRepository;
    public final FirebaseTracker tracker;
    /**
     * Set by onLoad and read by onViewClick and loadWishLists; it stays null until onLoad runs, or
     * after onLoad receives null.
     */
    public ScannerProduct scannerProduct;

    public ScannerResultPresenter(
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            Prefs prefs,
            ProductRepository productRepository,
            ListRepository listRepository,
            FirebaseTracker tracker
    ) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
        this.productRepository = productRepository;
        this.listRepository = listRepository;
        this.tracker = tracker;
    }

    /**
     * The product is stored before the null check, so a null argument clears any earlier product;
     * if the view is detached nothing is shown, but the stored product still serves later clicks.
     */
    public void onLoad(ScannerProduct scannerProduct) {
        this.scannerProduct = scannerProduct;

        if (scannerProduct == null) {
            return;
        }

        if (isViewAttached()) {
            getView().setProductTitle(scannerProduct.getTitle());

            // A null or empty URL hides the photo area: for example "" gives showPhoto(false), and
            // setPhotoUrl is never called.
            String imageUrl = scannerProduct.getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                getView().showPhoto(false);
            } else {
                getView().showPhoto(true);
                getView().setPhotoUrl(imageUrl);
            }

            getView().setActionState(scannerProduct.getActionState());

            // Visibility is set on every load, so a product without retail info hides a block that
            // an earlier product left visible.
            boolean hasRetailInfo = scannerProduct.hasRetailInfo();
            getView().showRetailInfo(hasRetailInfo);
            if (hasRetailInfo) {
                getView().setRetailInfo(scannerProduct.getRetailName(),
                        scannerProduct.getRetailAddress(),
                        scannerProduct.getRetailStock()
                );
            }

            getView().setPrimaryPrice(
                    scannerProduct.getPrimaryPrice(),
                    scannerProduct.getPrimaryPriceLabel(),
                    scannerProduct.getPrimaryPriceColor(),
                    scannerProduct.getPrimaryPriceLabelBackgroundColor()
            );

            getView().setSecondaryPrice(
                    scannerProduct.getSecondaryPrice(),
                    scannerProduct.getSecondaryPriceLabel(),
                    scannerProduct.getSecondaryPriceColor(),
                    scannerProduct.getSecondaryPriceLabelBackgroundColor()
            );
        }
    }

    /**
     * Only a signed-in, non-guest user gets the wish-list dialog, and everyone else is sent to
     * login; the click is tracked before this check, so both paths are counted.
     */
    public void onSaveClick() {
        if (isViewAttached()) {
            tracker.trackScannerContentClick("add_to_wishlist");
            if (prefs.isLoggedIn() && !prefs.isGuest()) {
                loadWishLists();
            } else {
                getView().openLogin();
            }
        }
    }

    /**
     * Sends a close action through the shared dispatcher instead of touching the view, so it runs
     * whether or not a view is attached.
     */
    public void onDismiss() {
        dispatcher.send(Action.create("action.scanner.close.product"));
    }

    /**
     * Does nothing, not even tracking, when there is no stored product or it has no online
     * product; the product screen is opened by the online product's id.
     */
    public void onViewClick() {
        if (isViewAttached() && scannerProduct != null && scannerProduct.getOnlineProduct() != null) {
            tracker.trackScannerContentClick("view_product");
            getView().openProduct(scannerProduct.getOnlineProduct().getId());
        }
    }

    public void close() {
        if (isViewAttached()) {
            tracker.trackScannerContentClick("close_popup");
            getView().close();
        }
    }

    /**
     * Reads the stored product, so onLoad must have run with a non-null product first, and without
     * an online product no request is made. The response is delivered on the main thread because
     * showWishListDialog updates the view.
     */
    private void loadWishLists() {
        Product onlineProduct = scannerProduct.getOnlineProduct();
        if (onlineProduct != null) {
            long productId = onlineProduct.getId();
            productRepository
                    .getWishLists(productId, 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(variantWishListResponse ->
                                    showWishListDialog(onlineProduct, variantWishListResponse),
                            ScannerResultPresenter::logLoadWishListsError
                    );
        }
    }

    private static void logLoadWishListsError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * The link for the default variant gives the ids of lists that already contain it; with no
     * link the dialog opens with nothing selected. A null response shows nothing, and the view is
     * checked again because it may have detached while the request ran.
     */
    private void showWishListDialog(Product product, VariantWishListResponse variantWishListResponse) {
        if (variantWishListResponse != null) {
            List<WishList> wishLists = variantWishListResponse.getWishLists();
            VariantWishListLink wishListLink = variantWishListResponse.getWishListLink(product.getDefaultVariantId());
            List<Long> selectedWishListIds = wishListLink != null ? wishListLink.getWishListIds() : new ArrayList<>();
            if (isViewAttached()) {
                getView().showAddWishListDialog(
                        product.getId(),
                        product.getDefaultVariantId(),
                        wishLists,
                        selectedWishListIds
                );
            }
        }
    }

    /**
     * The created list is appended to the open dialog through addWishListToView; an error is only
     * logged, so the dialog gets no sign of failure.
     */
    public void createWishList(String name) {
        addSubscription(listRepository.create(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addWishListToView, ScannerResultPresenter::logCreateWishListError)
        );
    }

    private static void logCreateWishListError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    private void addWishListToView(WishList wishList) {
        if (isViewAttached()) {
            getView().addWishList(wishList);
        }
    }

    /**
     * added and removed go to the repository unchanged, the response is ignored and errors are
     * only logged.
     */
    public void updateWishLists(
            long productId,
            long variantId,
            String added,
            String removed
    ) {
        // Either list may be null alone. When both are null no request is made, since there is
        // nothing to add or remove.
        if (added == null && removed == null) {
            //Nothing to update
            return;
        }
        addSubscription(productRepository
                .updateWishLists(
                        productId,
                        variantId,
                        added,
                        removed
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ScannerResultPresenter::onWishListsUpdated,
                        ScannerResultPresenter::logUpdateWishListsError
                )
        );
    }

    private static void onWishListsUpdated(VariantWishListResponse variantWishListResponse) {
        // Nothing to do with the result
    }

    private static void logUpdateWishListsError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }
}
