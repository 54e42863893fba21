/*
 * Calls one of four static handlers, chosen by the id fixed at construction, and casts the stored
 * target and the argument to that handler's types. Id 0 and id 1 pass a String to a presenter's
 * showSimpleError. Id 2 passes a User to onPayerLoaded, and every other id forwards a
 * CharSequence.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.utils.TypeUtils;

public final class AddressSwitchCallback implements TypeUtils.Func, fg.b {
    public final int id;
    public final Object target;

    public AddressSwitchCallback(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void call(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AddressCreationPresenter$1.showSimpleError((AddressCreationPresenter$1) obj2, (String) obj);
                return;
            case 1:
                AddressEditPresenter$1.showSimpleError((AddressEditPresenter$1) obj2, (String) obj);
                return;
            case 2:
                AddressCreationPresenter.onPayerLoaded((AddressCreationPresenter) obj2, (User) obj);
                return;
            // Ids such as 3 or -1 land here, so the target must be a CitySelectionActivity and the
            // argument a CharSequence, or a cast throws ClassCastException.
            default:
                CitySelectionActivity.applyQueryChange((CitySelectionActivity) obj2, (CharSequence) obj);
                return;
        }
    }
}
