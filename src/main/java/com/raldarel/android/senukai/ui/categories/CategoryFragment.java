/*
 * Shows the children of one category as a vertical list and forwards taps on them to its
 * presenter. The category id comes in through fragment arguments, and the presenter comes from an
 * injected lazy provider. The base view-state fragment drives loadData, which asks the presenter
 * to load that id. Results come back through setData, which stores the model for hasData and
 * getData and pushes its parent and categories into the adapter.
 */
package com.raldarel.android.senukai.ui.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.lci.BaseLciViewStateFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import lt.onea.android.app.R;

public class CategoryFragment extends BaseLciViewStateFragment<RecyclerView, CategoryPresentationModel, CategoryView, CategoryPresenter> implements CategoryView {

    /**
     * Argument key under which newInstance stores the category id that onCreate reads back.
     */
    private static final String EXTRA_CATEGORY_ID = "extra.category.id";

    /**
     * Package-private so the members injector in this package can assign it before createPresenter
     * reads it.
     */
    Lazy<CategoryPresenter> presenterLazy;

    public CategoryAdapter adapter;
    /**
     * Starts as an empty model so hasData and getData work before the first load finishes.
     */
    public CategoryPresentationModel model = CategoryPresentationModel.empty();
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    public long categoryId = 0;

    public static CategoryFragment newInstance(long categoryId) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(EXTRA_CATEGORY_ID, categoryId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getLong(EXTRA_CATEGORY_ID);
        }
        // Building the adapter in onCreate, before any view exists, keeps it across view
        // recreation so onViewCreated can attach it again.
        adapter = new CategoryAdapter(getContext(), (id, title, changeDisplayLayout) -> dispatchCategorySelected(id, title, changeDisplayLayout));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView comes from the base class; the adapter is always non-null here because
        // onCreate runs first.
        contentView.setAdapter(adapter);
        contentView.addItemDecoration(new ListDividerDecoration(ResourceUtils.getDrawable(getContext(), R.drawable.divider_horizontal)));
        contentView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((CategoryInjection.CategoryFragmentComponent) baseActivityComponent).inject(this);
    }

    @NonNull
    @Override
    public CategoryPresenter createPresenter() {
        // The first get on the Lazy creates the presenter, and later calls return that same
        // instance.
        return presenterLazy.get();
    }

    @NonNull
    @Override
    public LciViewState<CategoryPresentationModel, CategoryView> createViewState() {
        return new CategoryViewState();
    }

    @Override
    public boolean hasData() {
        return model.hasData();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The pull-to-refresh flag is passed on as the presenter's silently argument.
        presenter.load(categoryId, pullToRefresh);
    }

    @Override
    public CategoryPresentationModel getData() {
        return model;
    }

    @Override
    public void setData(CategoryPresentationModel model) {
        this.model = model;
        // The parent is set before the items because set redraws the whole list, which draws the
        // parent row in the same pass.
        adapter.setParent(model.getParent());
        adapter.set(model.getCategories());
    }

    private void dispatchCategorySelected(long id, String title, boolean changeDisplayLayout) {
        presenter.changeCategory(id, title, changeDisplayLayout);
    }
}
