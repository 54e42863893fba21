/*
 * Routes each compare call to a static comparison method chosen by kind; Address.dateDescending
 * uses kind 0 to order addresses newest first.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionAdapter;

import java.util.Comparator;

// Shared comparator: kind 0 sorts addresses, any other kind sorts pick-up points.
public final class SwitchingComparator implements Comparator {
    public final int kind;

    public SwitchingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(
            java.lang.Object first,
            java.lang.Object second) {
        switch (this.kind) {
            // Parameters are raw Objects, so elements of the wrong type for the kind fail with
            // ClassCastException at these casts.
            case 0 : return Address.compareByCreatedAt((Address) first, (Address) second);
            default : return PickUpPointSelectionAdapter.compareByCity((PickUpPoint) first, (PickUpPoint) second);
        }
    }
}
