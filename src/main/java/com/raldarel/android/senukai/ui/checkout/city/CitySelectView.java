/*
 * Contract of the city select layout, adding nothing to BaseMvpView.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface CitySelectView extends BaseMvpView {
}
