package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Chooses what the categories screen shows and opens the category a hosted CategoryFragment
 * selects, with the items flag its action type carries.
 */
public class CategoriesPresenter extends BaseDispatchPresenter<CategoriesView> {

    public final CategoriesRepository repository;

    public CategoriesPresenter(AnalyticsLogger logger, Dispatcher dispatcher,
                               CategoriesRepository repository) {
        super(logger, dispatcher);
        this.repository = repository;
    }

    /**
     * For an operation that came without the items flag: a search or a category without
     * subcategories shows the products, any other category its subcategories. When the catalogue
     * can't be read, the subcategory list is shown and reports the error itself.
     */
    public void load(Operation operation, String title) {
        Long categoryId = operation.getCategoryId();
        if (categoryId == null) {
            showContent(true, operation, title);
            return;
        }
        addSubscription(repository.getCategory(categoryId, 2)
                .map(CategoriesPresenter::mapCategoryInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showItems -> showContent(showItems, operation, title),
                        throwable -> {
                            logCategoriesError(throwable);
                            showContent(false, operation, title);
                        }));
    }

    public void showContent(boolean showItems, Operation operation, String title) {
        if (isViewAttached()) {
            if (showItems) {
                getView().showProducts(title, operation);
            } else {
                getView().showCategories(operation.getCategoryId());
            }
        }
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.categories.open.items":
                TypeUtils.doIf(action.getObject(), CategoryModel.class,
                        category -> openCategory(category, true));
                break;
            case "action.categories.open.ic_category":
                TypeUtils.doIf(action.getObject(), CategoryModel.class,
                        category -> openCategory(category, false));
                break;
        }
    }

    private void openCategory(CategoryModel category, boolean showItems) {
        if (isViewAttached()) {
            getView().openCategory(category, showItems);
        }
    }

    /**
     * True when the category has no subcategories, so its products are shown directly.
     */
    public static Boolean mapCategoryInfo(CategoryInfo categoryInfo) {
        return categoryInfo.getChildren() == null || categoryInfo.getChildren().isEmpty();
    }

    public static void logCategoriesError(Throwable throwable) {
        Timber.e(throwable);
    }
}
