/*
 * Declares what the address list screen offers its presenter. It reports the address type it
 * lists, exposes the loaded model, and opens the edit or create form.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

public interface AddressListView extends BaseMvpLciView<AddressesPresentationModel> {

    int getType();

    void openEdit(Address address);

    void openCreate(int type);

    AddressesPresentationModel getData();
}
