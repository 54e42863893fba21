/*
 * A help panel that reports whether it is open and opens or closes through toggle.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface OrderHelpView extends BaseMvpView {

    boolean isOpen();

    void toggle(boolean open);
}
