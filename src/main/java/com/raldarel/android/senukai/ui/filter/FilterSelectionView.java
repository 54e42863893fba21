/*
 * Contract of the filter selection screen: it shows a Filter and the cart count, toggles its
 * bottom bar, and can submit, clear or open the cart.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.filters.Filter;

public interface FilterSelectionView extends BaseMvpView {

    void setCartCount(int count);

    void setFilter(Filter filter);

    void openCart();

    void submit();

    void clear();

    void toggleBottomBar(boolean visible);
}
