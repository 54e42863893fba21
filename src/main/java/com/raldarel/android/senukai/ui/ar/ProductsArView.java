/*
 * Lets the AR presenter open a product by id.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ProductsArView extends BaseMvpView {

    void openProduct(long productId);
}
