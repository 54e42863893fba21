/*
 * Lci view over ListsPresentationModel that can also open one list, by id, name and notification
 * flag, or a create dialog.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;

public interface ListsListView extends BaseMvpLciView<ListsPresentationModel> {

  void openList(long id, String name, boolean notifiable);

  void openCreateDialog();
}
