/*
 * Drives the product detail screen. load fetches the product and the user's wish lists in
 * parallel, merges them into a ProductPresentationModel, and publishes the result through LiveData
 * fields and the attached ProductView, while two side requests fill the recommendation lists. The
 * presentationModel field is the shared state that the actions read. It starts as an empty model
 * and is replaced on each successful load or wish-list update. The actions either call a
 * repository and feed the reply back into that model or the LiveData, or ask the view to navigate,
 * and many of them also log analytics. Most view calls are guarded by isViewAttached, so results
 * that arrive after the view detaches are not shown.
 */
package com.raldarel.android.senukai.ui.products;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.images.ImageUrlParser;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

import timber.log.Timber;

import lt.onea.android.app.R;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class ProductPresenter extends BaseDispatchPresenter<ProductView> {

    public final MutableLiveData<List<Product>> boughtRecommendations;
    /**
     * Posted true while a load or an add-to-cart request is running and false once it ends. A
     * silent load keeps it false.
     */
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> arAvailable;
    /**
     * Holds the message shown in place of the content. updateInfoState always sets it together
     * with infoStateVisible, which is true only when this value is non-null.
     */
    public final MutableLiveData<InfoState> infoState;
    public final MutableLiveData<Boolean> infoStateVisible;
    public final ProductRepository productRepository;
    public final CartRepository cartRepository;
    public final ListRepository listRepository;
    public final FirebaseTracker tracker;
    public final Features features;
    public final Prefs prefs;
    public final MutableLiveData<List<DeliveryOption>> deliveryOptions;
    /**
     * Becomes true on a successful add to cart and returns to false two seconds later.
     */
    public final MutableLiveData<Boolean> addedToCart;
    public final MutableLiveData<List<Product>> viewedRecommendations;
    public final MutableLiveData<Boolean> wishListUpdating;
    /**
     * Current screen data. It starts as an empty model so that actions called before the first
     * load read empty values.
     */
    public ProductPresentationModel presentationModel;
    /**
     * Guards trackDetails so the product view is logged once per presenter, even though one load
     * can build the model several times.
     */
    public boolean detailsTracked;

    public ProductPresenter(AnalyticsLogger analyticsLogger,
                            Prefs prefs,
                            ProductRepository productRepository,
                            CartRepository cartRepository,
                            ListRepository listRepository,
                            FirebaseTracker tracker,
                            Features features,
                            Dispatcher dispatcher) {

        super(analyticsLogger, dispatcher);
        MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.wishListUpdating = new MutableLiveData<>();
        this.arAvailable = new MutableLiveData<>();
        this.infoStateVisible = new MutableLiveData<>();
        this.addedToCart = new MutableLiveData<>();
        this.infoState = new MutableLiveData<>();
        this.viewedRecommendations = new MutableLiveData<>();
        this.boughtRecommendations = new MutableLiveData<>();
        this.deliveryOptions = new MutableLiveData<>();
        this.presentationModel = ProductPresentationModel.empty();
        this.detailsTracked = false;
        this.prefs = prefs;
        this.productRepository = productRepository;
        this.cartRepository = cartRepository;
        this.listRepository = listRepository;
        this.tracker = tracker;
        this.features = features;

        loggedIn.postValue(prefs.isLoggedIn());
    }

    private static Boolean isPhotoPresent(Photo p) {
        return p != null;
    }

    private static Boolean isProductNotEmpty(Product p) {
        return !p.isEmpty();
    }

    /**
     * Used with onErrorReturn so that a failed wish-list request yields empty wish lists instead
     * of failing the whole product load.
     */
    private static VariantWishListResponse emptyWishListOnError(Throwable throwable) {
        return VariantWishListResponse.empty();
    }

    private void trackShare() {
        ProductPresentationModel presentationModel = this.presentationModel;
        if (presentationModel != null) {
            String code = presentationModel.getProductCode();
            // The share is logged only when the model has a product code. A null code skips
            // logging.
            TypeUtils.doIfNotNull(code, analyticsLogger::logProductShare);
        }
    }

    private void trackDetails(Product product) {
        if (!detailsTracked) {
            analyticsLogger.logProductView(product);
            detailsTracked = true;
        }
    }

    private void trackAddToCart(Cart cart, long variantId, int quantity) {
        // Finds the added line in the returned cart by variant id. If the cart has no product with
        // that id, nothing is logged.
        Product product = cart.getProductByVariantId(variantId);
        if (product != null) {
            analyticsLogger.logAddToCart(product, quantity);
        }
    }

    // region Events #####################################################################

    private void onModelUpdated() {
        // Without an attached view the update is not delivered, though presentationModel still
        // holds the new data.
        if (isViewAttached()) {
            getView().setData(presentationModel);
        }
    }

    private void onLoadingError(Throwable throwable) {
        Timber.e(throwable);
        // Any load failure replaces the content with the info state built from 3, and the
        // presentation model keeps its previous value.
        updateInfoState(InfoState.from(getContext(), 3));
    }

    private void onDataLoaded(ProductPresentationModel data) {
        // A null model, which the load stream emits when the product was filtered out as empty, or
        // a model without data shows info state 10 and keeps the old model.
        if (data != null && data.hasData()) {
            this.presentationModel = data;
            // AR is offered only when the AR entry is non-null, is not empty, and the
            // augmented_reality feature is enabled.
            arAvailable.postValue(data.getARProduct() != null && !data.getARProduct().isEmpty()
                    && features.hasFeature("augmented_reality"));
            deliveryOptions.postValue(data.getDeliveryOptions());
            // Clearing the info state hides any earlier error once real data arrives.
            updateInfoState(null);
            onModelUpdated();
        } else {
            updateInfoState(InfoState.from(getContext(), 10));
        }
    }

    private void updateInfoState(InfoState state) {
        infoState.postValue(state);
        boolean visible = state != null;
        infoStateVisible.postValue(visible);
    }

    private void onViewedRecommendationsLoaded(List<Product> data) {
        viewedRecommendations.postValue(data);
    }

    private void onBoughtRecommendationsLoaded(List<Product> data) {
        boughtRecommendations.postValue(data);
    }

    private void onAddedToCart(Cart cart, long variantId, int quantity) {
        if (isViewAttached()) {
            addedToCart.postValue(true);
            // Resets the flag after 2000 ms on the main looper. The delayed post runs even if the
            // view detaches in between.
            new Handler(Looper.getMainLooper()).postDelayed(() -> addedToCart.postValue(false), 2000);
            // The badge count comes from the cart repository, not from the returned cart.
            getView().setCartItemCount(cartRepository.getCartProductCount());
            trackAddToCart(cart, variantId, quantity);
        }
    }

    private void onAddToCartError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showError(getString(R.string.product_added_to_cart_error));
        }
        Timber.e(throwable);
    }

    private void onWishListError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
        if (isViewAttached()) {
            getView().showError(getString(R.string.error_unknown));
        }
    }

    private void onWishListUpdated(VariantWishListResponse wishLists) {
        // Rebuilds the model from the current product and the updated wish lists instead of
        // editing the old model. trackDetails is not called here, so no extra product view is
        // logged.
        this.presentationModel = ProductPresentationModel.create(getContext(), presentationModel.getProduct(), wishLists);
        onModelUpdated();
    }

    private void onWishListCreationError(Throwable throwable) {
        Timber.e(throwable);
        if (isViewAttached()) {
            getView().showError(getString(R.string.error_unknown));
        }
    }

    private void onWishListCreated(WishList wishList) {
        // Appends the new list to the model's existing wish lists, then refreshes the screen and
        // the open wish-list dialog.
        presentationModel.getWishLists().add(wishList);
        onModelUpdated();
        if (isViewAttached()) {
            getView().addWishListToDialog(wishList);
        }
    }

    private boolean isValidQuantity(int quantity) {
        // Compares against the minimum rounded to the nearest whole number. With a minimum of 2.5
        // the bound is 3, so 2 is refused and 3 accepted. With a minimum of 1.4 the bound is 1.
        return quantity >= Math.round(presentationModel.getMinQuantity());
    }

    private ProductPresentationModel getPresentationModel(Product product, VariantWishListResponse wishLists) {
        // Runs for every combined emission, and detailsTracked keeps the product-view event to
        // one.
        trackDetails(product);
        return ProductPresentationModel.create(getContext(), product, wishLists);
    }
    //endregion

    //region Actions #####################################################################
    public void load(long productId, boolean silent) {
        // Emits only after both sources have emitted. An empty product is filtered out, so the
        // stream falls back to null and shows the no-data info state.
        addSubscription(Observable.combineLatest(
                        loadProduct(productId).subscribeOn(Schedulers.io()),
                        loadWishLists(productId).subscribeOn(Schedulers.io()),
                        this::getPresentationModel)
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> loading.postValue(!silent))
                .doAfterTerminate(() -> loading.postValue(false))
                .subscribe(this::onDataLoaded, this::onLoadingError));
        // The recommendation requests run independently of the main load. Their errors are only
        // logged and leave the LiveData unchanged.
        addSubscription(productRepository.getBoughtRecommendations(productId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBoughtRecommendationsLoaded, Timber::e));
        addSubscription(productRepository.getViewedRecommendations(productId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onViewedRecommendationsLoaded, Timber::e));
    }

    private Observable<Product> loadProduct(long productId) {
        // Empty products are dropped here, so load's combined stream sees no product and falls
        // back to null.
        return productRepository.getProduct(productId, 1)
                .filter(ProductPresenter::isProductNotEmpty);
    }

    private Observable<VariantWishListResponse> loadWishLists(long id) {
        // Logged-out users get a single empty response, so the combined stream can emit as soon as
        // the product arrives.
        if (!prefs.isLoggedIn()) {
            return Observable.just(VariantWishListResponse.empty());
        } else {
            // For logged-in users, an empty response is emitted first so the product can be shown
            // before the wish lists arrive. When they arrive, combineLatest rebuilds the model
            // with them. A failed request falls back to empty lists instead of failing the load.
            return Observable.concat(
                    Observable.just(VariantWishListResponse.empty()),
                    productRepository.getWishLists(id, 2)
                            .onErrorReturn(ProductPresenter::emptyWishListOnError));
        }
    }

    public void createWishList(String name) {
        // On success the new list is added to the current model and offered in the dialog. On
        // failure a generic error is shown.
        addSubscription(listRepository.create(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWishListCreated, this::onWishListCreationError));
    }

    public void updateWishLists(String added, String removed) {
        // Nothing is sent when both added and removed are null.
        if (removed != null || added != null) {
            // Sends the model's product id and default variant id, so it relies on a model that is
            // already loaded. wishListUpdating stays true while the request runs.
            addSubscription(productRepository.updateWishLists(presentationModel.getId(), presentationModel.getDefaultVariantId(), added, removed)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> wishListUpdating.postValue(true))
                    .doAfterTerminate(() -> wishListUpdating.postValue(false))
                    .subscribe(this::onWishListUpdated, this::onWishListError));
        }
    }

    public void addToCart(int quantity) {
        // Quantities below the minimum are ignored without a request, tracking or a message.
        if (isValidQuantity(quantity)) {
            tracker.trackProductContentClick("add_to_cart");
            // The variant id is read once and captured, so tracking uses the same id that was sent
            // even if the model changes in the meantime.
            long variantId = presentationModel.getDefaultVariantId();
            addSubscription(cartRepository.addItem(variantId, quantity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> loading.postValue(true))
                    .doOnTerminate(() -> loading.postValue(false))
                    .subscribe(cart -> onAddedToCart(cart, variantId, quantity), this::onAddToCartError));
        }
    }

    public void onPhotoClick(int position) {
        if (isViewAttached()) {
            // Photo URLs are requested at twice the screen width in both dimensions, for example
            // 2160 by 2160 on a screen 1080 pixels wide. Null photos are skipped before the
            // mapping.
            int width = Utils.getScreenWidth(getContext());
            getView().openPhotos(position,
                    presentationModel.getName(),
                    ListStream.from(presentationModel.getPhotos())
                            .filter(ProductPresenter::isPhotoPresent)
                            .map(p -> {
                                String url = p.getUrl();
                                return ImageUrlParser.parse(url, width * 2, width * 2);
                            })
                            .asArray(new String[0]));
        }
    }

    public void openCategory(CatalogTaxon catalogTaxon) {
        tracker.trackProductContentClick("breadcrumbs");
        if (isViewAttached()) {
            getView().openCategory(catalogTaxon.getId(), catalogTaxon.getTitle());
        }
    }

    public void toggleWishList() {
        if (isViewAttached()) {
            tracker.trackProductContentClick("add_to_wishlist");
            // Users who are logged out or in guest mode are sent to login instead of the wish-list
            // dialog.
            if (!prefs.isLoggedIn() || prefs.isGuest()) {
                getView().openLogin();
            } else {
                getView().showAddWishListDialog(presentationModel);
            }
        }
    }

    public void onSearchClick() {
        if (isViewAttached()) {
            getView().openSearch();
        }
    }

    public void onCartClick() {
        if (isViewAttached()) {
            getView().openCart();
        }
    }

    public void onViewedRecommendationClicked(Product product) {
        tracker.trackProductContentClick("others_browsed");
        if (isViewAttached()) {
            getView().openProduct(product.getId());
        }
    }

    public void onBoughtRecommendationClicked(Product product) {
        tracker.trackProductContentClick("others_bought");
        if (isViewAttached()) {
            getView().openProduct(product.getId());
        }
    }

    public void openCategoryPopup() {
        List<CatalogTaxon> path = presentationModel.getMainCategoryPath();
        openCategoryPopup(path);
    }

    public void openCategoryPopup(List<CatalogTaxon> categories) {
        if (isViewAttached()) {
            getView().showCategoryPopup(categories);
        }
    }

    public void openMainCategory() {
        // Delegates to openCategory, so this path is tracked as a breadcrumbs click as well.
        CatalogTaxon mainCategory = presentationModel.getMainCategoryCatalog();
        openCategory(mainCategory);
    }

    public void openAugmentedReality() {
        ARProduct arProduct = presentationModel.getARProduct();
        // Does nothing unless the model holds a non-empty AR product. The open is logged even when
        // no view is attached.
        if (!arProduct.isEmpty()) {
            analyticsLogger.logAROpenFromProduct(arProduct.getId());
            if (isViewAttached()) {
                getView().openAR(arProduct);
            }
        }
    }

    public void openSupply() {
        if (isViewAttached()) {
            tracker.trackProductContentClick("stores_nearby");
            getView().openSupply(presentationModel.getName(), presentationModel.getSupply());
        }
    }

    public void openAttributes() {
        if (isViewAttached()) {
            tracker.trackProductContentClick("features");
            getView().openAttributes(presentationModel.getName(), presentationModel.getAttributes());
        }
    }

    public void openEnergyLabel() {
        if (isViewAttached()) {
            getView().openEnergyLabel(presentationModel.getName(), presentationModel.getEnergyLabel());
        }
    }

    public void openProductSheet() {
        // A null data sheet URL means there is nothing to open, so the tap is ignored.
        if (presentationModel.getEnergyLabelDataSheetUrl() != null && isViewAttached()) {
            getView().openUrl(presentationModel.getEnergyLabelDataSheetUrl());
        }
    }

    public void openDiscountCouponInfo() {
        // Ignored when the model has no coupon info URL.
        if (presentationModel.getDiscountCouponInfoUrl() != null && isViewAttached()) {
            getView().openUrl(presentationModel.getDiscountCouponInfoUrl());
        }
    }

    public void openDescription() {
        if (isViewAttached()) {
            tracker.trackProductContentClick("description");
            getView().openDescription(presentationModel.getName(), presentationModel.getDescription());
        }
    }

    public void onShareClick() {
        if (isViewAttached()) {
            // The share is logged twice: through the analytics logger, keyed by product code, and
            // as a content click on the tracker.
            trackShare();
            tracker.trackProductContentClick("share");
            getView().openShareUrl(presentationModel.getName(), presentationModel.getShareUrl());
        }
    }

    public void openHome() {
        if (isViewAttached()) {
            getView().openHome();
        }
    }

    @Override
    public void onViewLoaded() {
        if (isViewAttached()) {
            // Refreshes the cart badge once the view has loaded, using the repository's current
            // count.
            getView().setCartItemCount(cartRepository.getCartProductCount());
        }
    }

    // endregion

}
