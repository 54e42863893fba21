/*
 * Drives the promotion screen. load fetches a promotion by id and turns it into a presentation
 * model, fetching the first page of its category's products when it has a category, and hands the
 * result to the base class's subscribe. loadMore fetches later product pages on the io scheduler
 * and passes them to the view's addProducts on the main thread. The click handlers turn promotion
 * and product taps into navigation calls on the attached view, and tracked screen names get a
 * "Promotions" prefix.
 */
package com.raldarel.android.senukai.ui.promotion;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PromotionPresenter extends BaseRxLciPresenter<PromotionView, PromotionPresentationModel> {
    public final PromotionRepository promotionRepository;
    public final ProductRepository productRepository;

    @Inject
    public PromotionPresenter(AnalyticsLogger analyticsLogger,
                              Dispatcher dispatcher,
                              PromotionRepository promotionRepository,
                              ProductRepository productRepository) {
        super(analyticsLogger, dispatcher);

        this.promotionRepository = promotionRepository;
        this.productRepository = productRepository;
    }

    public void load(long id, boolean pullToRefresh) {
        final Observable<PromotionPresentationModel> observable = promotionRepository
                .get(id, 2)
                .flatMap(this::loadPresentationModel);

        // The refresh flag is forwarded to the base subscribe together with the chain.
        subscribe(observable, pullToRefresh);
    }

    public boolean loadMore(@Nullable Long categoryId, int nextPage) {
        // A nextPage of 0 marks the last page, so no request is made and false is returned;
        // otherwise the request is started and true is returned.
        if (nextPage == 0) {
            return false;
        }

        final Observable<ProductList> observable = productRepository
                .getProducts(categoryId, null, null, nextPage, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Errors are only logged and the view is not told, so the fragment's paging state is left
        // unchanged after a failed page.
        addSubscription(observable.subscribe(
                this::onMoreProductsLoaded,
                PromotionPresenter::logLoadError));

        return true;
    }

    public void onPromotionClick(Promotion promotion) {
        // Taps are ignored when no view is attached or the promotion is null.
        if (isViewAttached() && promotion != null) {
            if (promotion.shouldOpenCategory()) {
                final CatalogTaxon category = promotion.getCategory();

                // A promotion that should open a category but has none does nothing on tap.
                if (category != null) {
                    getView().openCategory(category.getId(), true, category.getTitle());
                }
            } else {
                getView().openPromotion(promotion.getId(), promotion.getName());
            }
        }
    }

    public void onProductClick(Product product) {
        if (isViewAttached() && product != null) {
            getView().openProduct(product.getId());
        }
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 1);
    }

    @Override
    public void trackScreenName(String screenName) {
        super.trackScreenName(AnalyticsUtils.concatValue("Promotions", screenName));
    }

    // A promotion bound to a category either redirects to it or loads the category's first page of products.
    private Observable<PromotionPresentationModel> loadPresentationModel(Promotion promotion) {
        // A category id of 0 means the promotion is not bound to a category, so it is shown alone
        // with an empty product list.
        if (promotion.getCategoryId() != 0L) {
            if (promotion.shouldRedirectToCategory()) {
                // When redirecting, no products are fetched; the model carries an empty list, and
                // the fragment's setData starts the category screen.
                return Observable.just(PromotionPresentationModel.from(promotion, ProductList.empty(), 2));
            }
            // 0 is passed as the page for the initial fetch, and the model's nextPage then drives
            // loadMore.
            return productRepository.getProducts(promotion.getCategoryId(), null, null, 0, 2)
                    .map(productList -> toPresentationModel(promotion, productList));
        }
        return Observable.just(PromotionPresentationModel.from(promotion, ProductList.empty()));
    }

    private static PromotionPresentationModel toPresentationModel(Promotion promotion, ProductList productList) {
        return PromotionPresentationModel.from(promotion, productList);
    }

    private void onMoreProductsLoaded(ProductList productList) {
        // A page that arrives after the view detaches is dropped.
        if (isViewAttached()) {
            getView().addProducts(productList.getProducts(), productList.getCurrentPage(), productList.getNextPage());
        }
    }

    private static void logLoadError(Throwable throwable) {
        // The exception's own message is used as the log text.
        Timber.e(throwable, throwable.getMessage());
    }
}
