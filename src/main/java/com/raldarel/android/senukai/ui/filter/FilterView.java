/*
 * Contract of the filter screen: it holds an Operation and Filters that can be both read and set,
 * shows the cart count, and can clear, submit or open the cart.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

public interface FilterView extends BaseMvpView {

    void setCartCount(int count);

    void setOperation(Operation operation);

    Operation getOperation();

    Filters getFilters();

    void setFilters(Filters filters);

    void clear();

    void submit();

    void openCart();
}
