package com.raldarel.android.senukai.ui.cart;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;

/**
 * Keeps the shown cart across recreation.
 */
public class CartFragmentViewState extends ParcelableDataLciViewState<CartPresentationModel, CartFragmentView> {
}
