package com.raldarel.android.senukai.ui.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;

import lt.onea.android.app.R;

/**
 * Shows one Operation under a toolbar titled with its name: the product list (ProductsFragment),
 * or, for a category with subcategories, the subcategory list (CategoryFragment). Choosing a
 * subcategory opens a new CategoriesActivity.
 */
public class CategoriesActivity extends BaseToolbarMvpActivity<CategoriesView, CategoriesPresenter>
        implements CategoriesView {

    Lazy<CategoriesPresenter> lazyPresenter;
    AnalyticsLogger analyticsLogger;

    public CategoryInjection.Component component;

    /**
     * Without the items flag the presenter asks the catalogue whether the category has
     * subcategories.
     */
    public static Intent createIntent(Context context, Operation operation, String title) {
        return new Intent(context, CategoriesActivity.class)
                .putExtra("extra.operation", operation)
                .putExtra("extra.title", title);
    }

    /**
     * showItems true shows the products of the operation, false the subcategories of its
     * category.
     */
    public static Intent createIntent(Context context, Operation operation, boolean showItems,
                                      String title) {
        return createIntent(context, operation, title)
                .putExtra("extra.show.items", showItems);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);

        String title = getIntent().getStringExtra("extra.title");
        setTitle(title);

        // After recreation the fragment manager restores the shown fragment.
        if (savedInstanceState == null) {
            Operation operation = getIntent().getParcelableExtra("extra.operation");
            if (getIntent().hasExtra("extra.show.items")) {
                presenter.showContent(getIntent().getBooleanExtra("extra.show.items", true),
                        operation, title);
            } else {
                presenter.load(operation, title);
            }
        }
    }

    @Override
    public void showProducts(String title, Operation operation) {
        showFragment(ProductsFragment.newInstance(title, operation));
    }

    @Override
    public void showCategories(long categoryId) {
        showFragment(CategoryFragment.newInstance(categoryId));
    }

    /**
     * The presenter may answer after the state was saved, so the transaction allows state loss.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void openCategory(CategoryModel category, boolean showItems) {
        startActivity(createIntent(this, category.getOperation(), showItems, category.getName()));
    }

    @NonNull
    @Override
    public CategoriesPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            component = DaggerCategoryInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CategoryInjection.Component) component).inject(this);
    }
}
