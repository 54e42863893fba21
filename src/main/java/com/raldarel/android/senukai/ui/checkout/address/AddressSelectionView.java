/*
 * Contract of the address selection screen: it shows an AddressesPresentationModel through the lci
 * base, exposes its data and selection state, and accepts commands to select, scroll, return an
 * address, open creation or close.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

public interface AddressSelectionView extends BaseMvpLciView<AddressesPresentationModel> {

    AddressesPresentationModel getData();

    void setResult(Address address);

    void close();

    void openCreate();

    boolean isSelected();

    /**
     * AddressSelectionViewState passes false here when it reapplies a saved position.
     */
    void setSelected(int position, boolean notifyListener);

    void setSelected(long addressId, boolean notifyListener);

    void scrollToSelected();
}
