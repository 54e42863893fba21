/*
 * Contract for the list under the search box. It shows either controls with search history or
 * three suggestion lists (categories, keywords and products). A pick opens a product, or a result
 * list for an operation and query.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;

import java.util.List;

public interface SearchSuggestionView extends BaseMvpView {

    void showControls(List<SearchHistory> searchHistoryList);

    void showSuggestions(List<Suggestion> categorySuggestions,
                         List<Suggestion> keywordSuggestions,
                         List<Product> productSuggestions);

    void openProduct(Product product);

    void openResults(Operation operation, boolean clearHistory, String query);
}
