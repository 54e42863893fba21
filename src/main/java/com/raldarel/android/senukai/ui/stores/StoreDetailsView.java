/*
 * Lets the presenter push a loaded store, possibly null, into the details screen.
 */
package com.raldarel.android.senukai.ui.stores;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.stores.Store;

public interface StoreDetailsView extends BaseMvpView {

  void setStore(@Nullable Store store);
}
