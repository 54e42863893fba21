package com.raldarel.android.senukai.ui.checkout.address;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;

/**
 * Keeps the address list and the selected row, so the selection is shown again after recreation.
 */
public class AddressSelectionViewState
        extends ParcelableDataLciViewState<AddressesPresentationModel, AddressSelectionView> {

    public int selectedPosition = RecyclerView.NO_POSITION;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void apply(AddressSelectionView view, boolean retained) {
        super.apply(view, retained);
        // The list is set by super first, so the position points at a row of the restored data.
        if (selectedPosition >= 0) {
            view.setSelected(selectedPosition, false);
            view.scrollToSelected();
        }
    }
}
