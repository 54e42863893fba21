/*
 * Shows one promotion's details: a header, related promotions and a product list, with
 * pull-to-refresh and paging. newInstance stores the promotion id in the arguments, and onCreate
 * reads it back and builds the adapter. loadData asks the presenter to load by that id, and the
 * result comes back through setData, which either redirects to a category screen or fills the
 * adapter. Further pages are fetched through the adapter's load-more callback and come back
 * through addProducts, which merges them into presentationModel. Taps on items go to the
 * presenter, which calls back one of the open methods.
 */
package com.raldarel.android.senukai.ui.promotion;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.advert.AdvertInjection;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class PromotionFragment
        extends BaseLciRefreshFragment<LinearLayout, PromotionPresentationModel, PromotionView, PromotionPresenter>
        implements PromotionView {
    /**
     * Key under which newInstance writes the promotion id and onCreate reads it back.
     */
    public static final String EXTRA_PROMOTION_ID = "extra.promotion.id";

    /**
     * Creates a new PromotionFragment Instance.
     *
     * @param promotionId Promotion id to display the details for.
     * @return New PromotionFragment instance.
     */
    @NonNull
    public static PromotionFragment newInstance(@IntRange(from = 1) long promotionId) {
        PromotionFragment fragment = new PromotionFragment();
        // The id goes into the arguments bundle rather than a field, so it is still present when
        // the fragment is recreated and onCreate runs again.
        Bundle args = new Bundle();
        args.putLong(EXTRA_PROMOTION_ID, promotionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These are lazy, so the presenter and view state are only built when createPresenter and
     * createViewState call get(), and the injector's DoubleCheck wrapping returns the same
     * instance on every later get().
     */
    @Inject Lazy<PromotionPresenter> lazyPresenter;
    @Inject Lazy<PromotionViewState> lazyViewState;

    @Inject AppRemoteConfig remoteConfig;

    /**
     * Stays null when the fragment has no arguments, and becomes 0 when the arguments lack the
     * key.
     */
    public Long promotionId = null;

    public PromotionAdapter adapter;
    public SwipeRefreshLayout swipeContainer;
    public RecyclerView itemList;

    /**
     * Starts as an empty model so hasData and the load-more callback have a model before the first
     * load, and it is replaced by setData and addProducts.
     */
    public PromotionPresentationModel presentationModel = PromotionPresentationModel.empty();

    public PromotionFragment() {
    }

    @Override
    public void injectComponent(@NonNull BaseActivityComponent activityComponent) {
        ((AdvertInjection.Component) activityComponent).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBundle args = getArguments();
        if (args != null) {
            promotionId = args.getLong(EXTRA_PROMOTION_ID, 0);
        }

        // The load-more lambda reads presentationModel each time it runs, not when it is created,
        // so it always asks for the page after the most recently merged one.
        adapter = new PromotionAdapter(getContext(),
                () -> presenter.loadMore(presentationModel.getCategoryId(), presentationModel.getNextPage()),
                new PromotionAdapter.OnItemClickListener() {
                    @Override
                    public void onProductClick(int position, Product product) {
                        presenter.onProductClick(product);
                    }

                    @Override
                    public void onPromotionClick(int position, Promotion promotion) {
                        presenter.onPromotionClick(promotion);
                    }
                }, remoteConfig.getPromotionCellType());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_promotion, container, false);

        swipeContainer = view.findViewById(R.id.swipe_container);
        itemList = view.findViewById(R.id.item_list);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created once in onCreate, so each new view created for this fragment is
        // attached to that same adapter.
        itemList.setAdapter(adapter);
        itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemList.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public PromotionPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<PromotionPresentationModel, PromotionView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.load(promotionId, pullToRefresh);
    }

    @Override
    public PromotionPresentationModel getData() {
        return presentationModel;
    }

    @Override
    public boolean hasData() {
        return presentationModel.hasData();
    }

    @Override
    public void setData(PromotionPresentationModel data) {
        // The model is stored before branching, so getData returns it even when the screen
        // redirects.
        this.presentationModel = data;

        if (data.shouldRedirectToCategory()) {
            // A category-bound promotion flagged for redirect opens the category screen and
            // finishes the host activity, so this promotion screen is never shown.
            startActivity(CategoriesActivity.createIntent(getContext(),
                    Operation.category(data.getCategoryId()),
                    data.isLeaf(),
                    data.getTitle()));
            getActivity().finish();
        } else {
            // A nextPage of 0 means there are no more pages, the same rule presenter.loadMore uses
            // to refuse a request.
            adapter.setHasMore(data.getNextPage() != 0);

            adapter.set(data.getHeader(), data.getPromotions(), data.getProducts());
        }

    }

    @Override
    public void addProducts(List<Product> products, int currentPage, int nextPage) {
        // update folds the new page into the model, so the next load-more uses the new nextPage;
        // for example, after page 2 arrives with nextPage 3, the callback asks for page 3.
        presentationModel = presentationModel.update(products, currentPage, nextPage);
        adapter.add(products);

        // This branch only turns paging off; once it is off, only a later setData can turn it back
        // on.
        if (nextPage == 0) {
            adapter.setHasMore(false);
        }

        // The merged model is pushed into the view state so that a restored screen still contains
        // the appended products.
        getViewState().setStateShowContent(presentationModel);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeContainer;
    }

    @Override
    public void openProduct(long productId) {
        startActivity(ProductActivity.createIntent(getContext(), productId));
    }

    @Override
    public void openCategory(long categoryId, boolean onlyOneSubCategory, String title) {
        startActivity(CategoriesActivity.createIntent(getContext(),
                Operation.category(categoryId),
                onlyOneSubCategory,
                title));
    }

    @Override
    public void openPromotion(long promotionId, String title) {
        startActivity(PromotionActivity.createIntent(getContext(), promotionId, title));
    }

    @Override
    public ParcelableDataLciViewState getViewState() {
        // Narrows the base view state type, and throws ClassCastException if createViewState
        // returned a different kind of state.
        return (ParcelableDataLciViewState) super.getViewState();
    }
}
