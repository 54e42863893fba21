package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * The item list only shows what it is given, so the presenter adds nothing to its base.
 */
public class ItemListPresenter extends BaseDispatchPresenter<ItemListView> {

	public ItemListPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
		super(logger, dispatcher);
	}
}
