/*
 * Lets the presenter set the city query shown.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface CityQueryView extends BaseMvpView {

  void setQuery(CharSequence query);
}
