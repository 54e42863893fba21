/*
 * Lets the presenter hand an ARPromo to the strip.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

public interface ARPromoView extends BaseMvpView {

    void setPromo(ARPromo promo);
}
