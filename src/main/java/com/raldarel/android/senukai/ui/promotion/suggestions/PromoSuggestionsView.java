package com.raldarel.android.senukai.ui.promotion.suggestions;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;

import java.util.List;

public interface PromoSuggestionsView extends BaseMvpView {

    /**
     * With clear the list replaces the shown promotions; otherwise the new ones follow them.
     */
    void setPromotionData(List<Promotion> list, boolean clear);

    void showError(String message);

    void openFilters(List<PromotionFilter> filters, List<Long> selected);
}
