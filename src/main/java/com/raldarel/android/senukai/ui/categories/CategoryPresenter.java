/*
 * Loads one category level from the repository and turns taps on categories into dispatcher
 * actions. load maps the repository result into a CategoryPresentationModel and tracks the
 * parent's title as the screen name as each model passes through. The screenNameTracked flag,
 * reset by every load, limits that tracking to one report per load.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class CategoryPresenter extends BaseRxLciPresenter<CategoryView, CategoryPresentationModel> {

    public final CategoriesRepository repository;

    /**
     * Reset in load and set after the first screen name is reported.
     */
    public boolean screenNameTracked = false;

    public CategoryPresenter(AnalyticsLogger logger, Dispatcher dispatcher, CategoriesRepository repository) {
        super(logger, dispatcher);
        this.repository = repository;
    }

    public void changeCategory(long id, String title, boolean changeDisplayLayout) {
        // Picks the action key from changeDisplayLayout and sends the category operation with its
        // title as the payload.
        dispatcher.send(Action.create(changeDisplayLayout ? "action.categories.open.items" : "action.categories.open.ic_category", CategoryModel.create(Operation.category(id), title)));
    }

    public void load(long parentId, boolean silently) {
        screenNameTracked = false;
        subscribe(repository
                .getCategory(parentId, 1)
                .map(CategoryPresentationModel::from)
                .doOnNext(this::trackParentScreenName), silently);
    }

    private void trackParentScreenName(CategoryPresentationModel model) {
        // No screen name is tracked when the parent or its title is null.
        if (model.getParent() != null && model.getParent().getTitle() != null) {
            trackScreenName(model.getParent().getTitle());
        }
    }

    @Override
    public void trackScreenName(String screenName) {
        if (!screenNameTracked) {
            // Prefixes the name with "Categories" through AnalyticsUtils.concatValue before
            // passing it to the base implementation.
            super.trackScreenName(AnalyticsUtils.concatValue("Categories", screenName));
            screenNameTracked = true;
        }
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 1);
    }
}
