package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.models.response.users.User;

public interface AddressCreationView extends AddressInputView {

    /**
     * Fills the contact fields of a new payer from the signed-in user.
     */
    void setPayer(User user);
}
