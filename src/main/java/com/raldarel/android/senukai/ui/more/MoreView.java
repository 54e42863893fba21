/*
 * The More tab shows two lists of MoreAction rows, static and dynamic, each set on its own.
 */
package com.raldarel.android.senukai.ui.more;

import com.raldarel.android.senukai.base.view.BaseMvpView;

import java.util.List;

public interface MoreView extends BaseMvpView {

    void setStaticItems(List<MoreAction> items);

    void setDynamicItems(List<MoreAction> items);
}
