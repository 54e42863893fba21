/*
 * The contract the presenter uses to drive the terminal list fragment: show the results, return
 * the chosen point, close, refresh, and store or read the search query.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import java.util.List;

public interface ParcelTerminalSelectionView extends BaseMvpView {

    void setDisplayedParcelTerminals(List<PickUpPoint> parcelTerminalList);

    void refresh();

    void close();

    void setResult(PickUpPoint pickUpPoint);

    void setQuery(String query);

    String getQuery();

}
