/*
 * Extends the base Lci view with ListItemsPresentationModel as its data, and adds navigation to a
 * product, search or sharing, plus info and error messages.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;

public interface ListItemsView extends BaseMvpLciView<ListItemsPresentationModel> {

  void openProduct(Product product);

  void openSearch();

  void openShare();

  void showInfo(String message);

  void showError(String message);
}
