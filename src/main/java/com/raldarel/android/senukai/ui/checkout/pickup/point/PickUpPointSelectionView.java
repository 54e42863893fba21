/*
 * Contract of the pickup point picker: it lists the given points, and it can return one as its
 * result or close.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import java.util.List;

public interface PickUpPointSelectionView extends BaseMvpView {

    void setPickUpPoints(List<PickUpPoint> points);

    void setResult(PickUpPoint point);

    void close();
}
