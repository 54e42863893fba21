/*
 * Declares what an address form screen offers its presenter. It returns the entered Address for a
 * given type and takes one error message per field. It switches the visible field group, delivers
 * the finished Address and closes.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

/**
 * Address form of the edit and creation screens: the type picks the visible field group.
 */
public interface AddressInputView extends BaseMvpView {

    Address getAddressByType(int type);

    void setType(int type);

    void setPhoneError(String error);

    void setNameError(String error);

    boolean isNameValid();

    void setAddressError(String error);

    void setCityError(String error);

    void setPostalCodeError(String error);

    void setInfoError(String error);

    void setCompanyNameError(String error);

    void setCompanyCodeError(String error);

    void setCompanyVatCodeError(String error);

    void setCompanyAddressError(String error);

    void setResult(Address address);

    void setTypeClaimer();

    void setTypeAddress();

    /**
     * Unlike the other type setters, the payer company variant takes an address and a city string.
     */
    void setTypePayerCompany(String address, String city);

    void setTypePayerPrivate();

    void showError(String error);

    void close();
}
