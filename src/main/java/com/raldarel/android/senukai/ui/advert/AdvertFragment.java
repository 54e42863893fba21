/*
 * Runs the advert home screen: a pull-to-refresh fragment that shows an image slider, a two-column
 * category grid and one AR promo strip per promo. Taps become presenter calls or new activities.
 * The presenter and view state come from injected Lazy fields, so injectComponent must have run
 * before createPresenter or createViewState. loadData passes the presenter whether AR is
 * available, and that is checked only when the "augmented_reality" feature is on. setData stores
 * the model and redraws the slider, categories and promos in that order, while getData and hasData
 * read the stored model.
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;
import com.raldarel.android.senukai.databinding.FragmentAdvertBinding;
import com.raldarel.android.senukai.ui.ar.ARPromoLayout;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsActivity;
import com.raldarel.android.senukai.utils.DecorationUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class AdvertFragment extends
        BaseLciRefreshFragment<SwipeRefreshLayout, AdvertPresentationModel, AdvertView, AdvertPresenter>
        implements AdvertView {

    @Inject InfoPanelDisplayManager infoPanelDisplayManager;
    
    public FragmentAdvertBinding binding;

    public AdvertCategoryAdapter categoryAdapter;

    /**
     * Starts empty so hasData and getData work before the first load completes.
     */
    public AdvertPresentationModel model = AdvertPresentationModel.empty();

    private void initBinding() {
        binding.setLifecycleOwner(this);
        binding
                .suggestionsView
                .setOnClickListener(view -> openSuggestions());
    }

    private void initCategoryRecycler() {
        categoryAdapter = new AdvertCategoryAdapter();
        categoryAdapter.setOnAdvertCategorySelectedListener(id -> presenter.onCategorySelected(id));
        // A two-column grid with vertical scrolling switched off, so the grid never scrolls on its
        // own.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding
                .categoriesRecycler
                .setAdapter(categoryAdapter);
        binding
                .categoriesRecycler
                .setLayoutManager(layoutManager);
        DecorationUtils.setGridDecoration(requireContext(), binding.categoriesRecycler, R.drawable.divider_decorator_gainsboro);
    }

    public static AdvertFragment newInstance() {
        return new AdvertFragment();
    }

    private void setImageSliderData(AdvertPresentationModel data) {
        // The slider is hidden when there is no model or its slider data is not valid.
        if (data != null && data.hasValidSliderData()) {
            binding
                    .imageSlider
                    .setImageUrls(data.getSliderUrls());
            binding
                    .imageSlider
                    .setOnImageSliderClickListener(position -> presenter.onSliderItemClick(data.getSliderItem(position)));
            binding
                    .imageSlider
                    .setImageLoadDelegate((imageView, sliderImageUrl) -> Utils
                            .loadImage(imageView.getContext(), sliderImageUrl, imageView));
            binding
                    .imageSlider
                    .autoScroll(true);
            binding
                    .imageSlider
                    .setVisibility(View.VISIBLE);
        } else {
            binding
                    .imageSlider
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The AR check reports back through a callback, and the load runs inside it with the
        // result. When the feature is off, the load runs at once with false.
        if (Features.get(requireContext()).hasFeature("augmented_reality")) {
            getAvailabilityChecker()
                    .isARAvailable(enabled -> getPresenter().load(pullToRefresh, enabled));
        } else {
            getPresenter().load(pullToRefresh, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the model and injected fields across configuration changes,
        // while the binding and category adapter are rebuilt in each onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The binding must exist before initCategoryRecycler, which uses its views. setData needs
        // categoryAdapter and the binding, so it only works once onCreateView has run.
        binding = FragmentAdvertBinding.inflate(inflater);
        initBinding();
        initCategoryRecycler();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shifts the refresh spinner's start and end positions down by 72 dp.
        contentView
                .setProgressViewOffset(false, 0, Utils.convertDp2Pixels(getContext(), 72));
        contentView
                .setProgressViewEndTarget(false, Utils.convertDp2Pixels(getContext(), 72));

        infoPanelDisplayManager.update(binding.infoPanel);
    }

    public static AdvertFragment newInstance(@NonNull Bundle bundle) {
        AdvertFragment fragment = new AdvertFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public AdvertPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<AdvertPresentationModel, AdvertView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public AdvertPresentationModel getData() {
        return model;
    }

    @Override
    public AdvertViewState getViewState() {
        return (AdvertViewState) super.getViewState();
    }

    @Override
    public void setData(AdvertPresentationModel data) {
        model = data;
        setImageSliderData(data);
        setCategoriesData(data);
        setArPromosData(data);
    }

    /**
     * One AR promo strip per promo, under the slider; a product tapped in a strip opens in AR.
     */
    private void setArPromosData(AdvertPresentationModel model) {
        ViewGroup promos = binding.getRoot().findViewById(R.id.ar_promos);
        // Clearing first stops repeated setData calls from stacking duplicate strips. A null promo
        // list leaves the container empty.
        promos.removeAllViews();
        if (model.getArPromos() != null) {
            for (ARPromo promo : model.getArPromos()) {
                ARPromoLayout promoLayout = new ARPromoLayout(requireContext());
                promoLayout.setPromo(promo);
                promoLayout.addOnItemClickListener((position, product) ->
                        startActivity(ProductsArActivity.createIntent(requireContext(), product)));
                promos.addView(promoLayout);
            }
        }
    }

    private void openSuggestions() {
        startActivity(PromoSuggestionsActivity.getIntent(requireContext()));
    }

    private void setCategoriesData(AdvertPresentationModel model) {
        categoryAdapter.setItems(model.getCategories());
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        return contentView;
    }

    @Override
    public boolean hasData() {
        return model.hasData();
    }

    @Inject Lazy<AdvertPresenter> lazyPresenter;

    @Inject Lazy<AdvertViewState> lazyViewState;

    /**
     * The component is cast to the fragment component, so passing any other component type throws
     * ClassCastException.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AdvertInjection.AdvertFragmentComponent) component).inject(this);
    }

    @Override
    public void openCategories(List<AdvertCategory> categories, int selectedCategory) {
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException.
        startActivity(AdvertCategoryActivity
                .getIntent(requireContext(), (ArrayList<AdvertCategory>) categories, selectedCategory));
    }

    @Override
    public void openResourceItem(ResourceItem item) {
        AdvertActionHandler.handle(getContext(), item);
    }
}
