/*
 * Shows a paged list of promotions with removable chips for the selected filters, and hands data
 * work to a presenter that its injected component supplies lazily. After the base creation steps,
 * onPostCreate sets up the binding, the adapter and the filter observer, then asks the presenter
 * to load, so the first results and filter updates find their targets. The presenter calls back
 * into setPromotionData, showError and openFilters. Chip clicks, list scrolling and the filter
 * sheet's result flow back as presenter calls. At most one error dialog and one filter sheet are
 * kept, and onDestroy closes both.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.databinding.ActivityPromoSuggestionsBinding;
import com.raldarel.android.senukai.databinding.ChipPromotionSuggestionBinding;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.promotion.filter.PromotionFilterBottomSheetDialogFragment;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class PromoSuggestionsActivity
        extends BaseToolbarMvpActivity<PromoSuggestionsView, PromoSuggestionsPresenter>
        implements PromoSuggestionsView {

    /**
     * Wrapped in Lazy so the presenter is only built when createPresenter first calls get.
     */
    @Inject
    Lazy<PromoSuggestionsPresenter> lazyPresenter;

    /**
     * Built on the first getComponent call and reused afterwards.
     */
    public PromoSuggestionsInjection.Component component;
    public ActivityPromoSuggestionsBinding binding;
    public PromoSuggestionAdapter adapter;
    /**
     * Kept so a newer dialog can replace the old one and onDestroy can close whatever is still
     * showing.
     */
    public AlertDialog errorDialog;
    public PromotionFilterBottomSheetDialogFragment filterDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onPostCreate, because every init step there reads it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_promo_suggestions);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initBinding();
        initRecycler();
        observeLiveData();
        // Called last so the adapter and observers set up above are in place when the first page
        // or filter list arrives.
        presenter.loadData();
    }

    @Override
    public void onDestroy() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        if (filterDialog != null) {
            // The activity state may already be saved at this point, when a plain dismiss would
            // throw IllegalStateException.
            filterDialog.dismissAllowingStateLoss();
        }
        super.onDestroy();
    }

    public void initBinding() {
        binding.setLifecycleOwner(this);
        binding.setPresenter(presenter);
    }

    public void observeLiveData() {
        presenter.filtersLiveData
                .observe(this, this::updatePromotionChips);
    }

    private void updatePromotionChips(List<PromotionFilter> models) {
        // Rebuilds the chip row from scratch on each update: one chip per selected filter, and
        // none for an empty list.
        binding.chipGroup.removeAllViews();
        for (PromotionFilter model : models) {
            ChipPromotionSuggestionBinding chipPromotionBinding =
                    ChipPromotionSuggestionBinding.inflate(LayoutInflater.from(getContext()));
            chipPromotionBinding.setLifecycleOwner(this);
            // Removing a filter makes the presenter post the shortened list back here, which
            // redraws the chips, and reload from page 1.
            chipPromotionBinding.setOnClickListener(v -> presenter.removeFilter(model));
            chipPromotionBinding.setText(model.getTitle());
            binding.chipGroup.addView(chipPromotionBinding.getRoot());
        }
    }

    public void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new PromoSuggestionAdapter();
        adapter.setOnPromotionClickedListener(this::openPromotion);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // False means the list is at its bottom. This fires on every scroll event there,
                // so loadMore's own guard stops repeated requests while one is pending.
                if (!recyclerView.canScrollVertically(1)) {
                    presenter.loadMore();
                }
                // Brings a pending item back into view once it has scrolled above the first visible one
                if (adapter.getPostScrollItemPosition() > 0) {
                    int scrollItemPosition = adapter.getPostScrollItemPosition();
                    // Cleared before the check so the pending position is used once, whether or
                    // not a scroll follows; a value of 0 or less is never acted on.
                    adapter.setPostScrollItemPosition(-1);
                    if (scrollItemPosition < layoutManager.findFirstVisibleItemPosition()) {
                        // Example: pending position 5 with first visible item 8 scrolls to 6,
                        // capped at the last index when 5 is the final item.
                        binding.recyclerView.smoothScrollToPosition(
                                Math.min(scrollItemPosition + 1, adapter.getItemCount() - 1)
                        );
                    }
                }
            }
        });
    }

    @Override
    @NonNull
    public PromoSuggestionsPresenter createPresenter() {
        // Each get on this Lazy returns the same presenter.
        return lazyPresenter.get();
    }

    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            // Joins the application component with an ActivityModule bound to this activity.
            component = DaggerPromoSuggestionsInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    /**
     * Assumes the component came from getComponent; any other BaseActivityComponent type fails the
     * cast with ClassCastException.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((PromoSuggestionsInjection.Component) component).inject(this);
    }

    @Override
    public void setPromotionData(List<Promotion> list, boolean clear) {
        // The list is the presenter's whole accumulated list, not just the newest page; clear
        // tells the adapter whether the earlier rows were replaced.
        adapter.setItems(list, clear);
    }

    private void openPromotion(Promotion promotion) {
        startActivity(PromotionActivity.createIntent(this, promotion.getId()));
    }

    @Override
    public void showError(String message) {
        // Closing the previous dialog keeps only the latest error on screen.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }

        errorDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.empty_state_unknown_error_title)
                .setMessage(message)
                .setNegativeButton(R.string.submit_ok,
                        (dialog, which) -> dialog.dismiss()
                ).create();
        errorDialog.show();
    }

    @Override
    public void openFilters(
            List<PromotionFilter> filters,
            List<Long> selected
    ) {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
        // The sheet's result goes to setSelectedFilters, which resets the list to page 1 with the
        // new selection.
        filterDialog = PromotionFilterBottomSheetDialogFragment
                .createDialog(filters, selected, presenter::setSelectedFilters);
        filterDialog.show(getSupportFragmentManager(), "PromotionFilterBottomSheetDialogFragment");
    }

    /**
     * Builds the explicit intent that starts this screen; it carries no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, PromoSuggestionsActivity.class);
    }
}
