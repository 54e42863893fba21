/*
 * Shows an editable form for one address and turns its fields back into an Address for saving. The
 * form has four modes chosen by an int type: the presenter decides which mode method to call, and
 * each mode method shows or hides the ten input fields. The type lives in AddressEditViewState, so
 * after recreation Mosby replays it through apply and setType, and submit reads it from there. On
 * submit the presenter asks getAddressByType for a built Address, and on server validation errors
 * it calls the per-field error setters, each of which also moves focus to its field.
 */
package com.raldarel.android.senukai.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;

import dagger.Lazy;

import lt.onea.android.app.R;

public class AddressEditFragment extends BaseMvpViewStateFragment<AddressInputView, AddressEditPresenter>
        implements AddressInputView {

    /**
     * Filled by the generated members injector with a DoubleCheck.lazy wrapper, so every get()
     * after the first returns the same presenter instance.
     */
    Lazy<AddressEditPresenter> presenterProvider;

    Lazy<AddressEditViewState> viewStateProvider;

    /**
     * Only assigned in setAddress. It is copied into every built Address through
     * getShortTypeAddress, and stays 0 when setAddress never ran.
     */
    public long addressId;

    public EditText nameField;

    public EditText phoneField;

    public EditText addressField;

    public EditText postalCodeField;

    public CityFieldLayout cityField;

    public EditText commentField;

    public EditText companyNameField;

    public EditText companyCodeField;

    public EditText companyVatCodeField;

    public EditText companyAddressField;

    /**
     * The Address goes into the fragment arguments rather than a field, so it survives fragment
     * recreation and is read back in onNewViewStateInstance.
     */
    public static AddressEditFragment newInstance(Address address) {
        AddressEditFragment fragment = new AddressEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.address", address);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public AddressEditPresenter createPresenter() {
        return presenterProvider.get();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return viewStateProvider.get();
    }

    @Override
    public AddressEditViewState getViewState() {
        return (AddressEditViewState) super.getViewState();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Field references are looked up here, so they are null until onCreateView has run; every
        // setter and getter below depends on that.
        View view =  inflater.inflate(R.layout.fragment_address_edit, container, false);

        nameField = view.findViewById(R.id.name);
        phoneField = view.findViewById(R.id.phone);
        addressField = view.findViewById(R.id.address);
        postalCodeField = view.findViewById(R.id.postal_code);
        cityField = view.findViewById(R.id.city);
        commentField = view.findViewById(R.id.info);

        companyNameField = view.findViewById(R.id.company_name);
        companyCodeField = view.findViewById(R.id.company_code);
        companyVatCodeField = view.findViewById(R.id.company_vat_code);
        companyAddressField = view.findViewById(R.id.company_address);
        return view;
    }

    @Override
    public void onNewViewStateInstance() {
        // Mosby calls this only when the view state was freshly created, not restored, so the form
        // is filled from the arguments on a first start and not again after a restore.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Address address = arguments.getParcelable("extra.address");
            setAddress(address);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.submit).setOnClickListener(v -> onSubmitClicked(v));
    }

    private void setAddress(Address address) {
        // Expects a non-null address. The type is set first so the right fields are visible;
        // setType also records it in the view state and forwards it to the presenter.
        final int type = AddressUtils.parseType(address.getType());
        setType(type);

        addressId = address.getId();
        nameField.setText(address.getName());
        phoneField.setText(address.getPhoneNumber());
        addressField.setText(address.getStreet());
        postalCodeField.setText(address.getPostalCode());
        cityField.setCity(address.getCity());
        commentField.setText(address.getComment());
        companyNameField.setText(address.getCompanyName());
        companyCodeField.setText(address.getCompanyCode());
        companyAddressField.setText(address.getCompanyAddress());
        companyVatCodeField.setText(address.getCompanyVatCode());
    }

    /**
     * Builders are layered: getBaseTypeAddress and getCompanyTypeAddress both start from
     * getShortTypeAddress and add their own fields, so the company type never sends street, city,
     * postal code or comment. Blank text fields become null.
     */
    @Override
    public Address getAddressByType(int type) {
        // Claimer (2) and private payer (3) carry contact data only, company payer (4) adds company data
        switch (type) {
            case 2:
            case 3:
                return getShortTypeAddress().build();
            case 4:
                return getCompanyTypeAddress().build();
            default:
                return getBaseTypeAddress().build();
        }
    }

    @Override
    public void setType(int type) {
        // The view state is written before the presenter is called because submit reads the type
        // back from the view state; the presenter itself ignores the call when no view is
        // attached.
        getViewState().setType(type);
        presenter.setType(type);
    }

    @Override
    public void setPhoneError(String error) {
        // Each error setter shows the message on its field and then focuses it, so when several
        // errors arrive the last one handled keeps the focus.
        phoneField.setError(error);
        requestInputFocus(phoneField);
    }

    @Override
    public void setNameError(String error) {
        nameField.setError(error);
        requestInputFocus(nameField);
    }

    @Override
    public boolean isNameValid() {
        return false;
    }

    @Override
    public void setAddressError(String error) {
        addressField.setError(error);
        requestInputFocus(addressField);
    }

    @Override
    public void setCityError(String error) {
    }

    @Override
    public void setPostalCodeError(String error) {
        postalCodeField.setError(error);
        requestInputFocus(postalCodeField);
    }

    @Override
    public void setInfoError(String error) {
        commentField.setError(error);
        requestInputFocus(commentField);
    }

    @Override
    public void setCompanyNameError(String error) {
        companyNameField.setError(error);
        requestInputFocus(companyNameField);
    }

    @Override
    public void setCompanyCodeError(String error) {
        companyCodeField.setError(error);
        requestInputFocus(companyCodeField);
    }

    @Override
    public void setCompanyVatCodeError(String error) {
        companyVatCodeField.setError(error);
        requestInputFocus(companyVatCodeField);
    }

    @Override
    public void setCompanyAddressError(String error) {
        companyAddressField.setError(error);
        requestInputFocus(companyAddressField);
    }

    @Override
    public void setResult(Address address) {
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result.address", address));
    }

    /**
     * Every mode method sets the visibility of all ten fields, so switching from one mode to
     * another never leaves a field of the earlier mode visible.
     */
    @Override
    public void setTypeClaimer() {
        nameField.setVisibility(View.VISIBLE);
        phoneField.setVisibility(View.VISIBLE);
        addressField.setVisibility(View.GONE);
        cityField.setVisibility(View.GONE);
        postalCodeField.setVisibility(View.GONE);
        commentField.setVisibility(View.GONE);
        companyNameField.setVisibility(View.GONE);
        companyCodeField.setVisibility(View.GONE);
        companyVatCodeField.setVisibility(View.GONE);
        companyAddressField.setVisibility(View.GONE);
    }

    @Override
    public void setTypeAddress() {
        nameField.setVisibility(View.VISIBLE);
        phoneField.setVisibility(View.VISIBLE);
        addressField.setVisibility(View.VISIBLE);
        cityField.setVisibility(View.VISIBLE);
        postalCodeField.setVisibility(View.VISIBLE);
        commentField.setVisibility(View.VISIBLE);
        companyNameField.setVisibility(View.GONE);
        companyCodeField.setVisibility(View.GONE);
        companyVatCodeField.setVisibility(View.GONE);
        companyAddressField.setVisibility(View.GONE);
    }

    @Override
    public void setTypePayerCompany(String address, String city) {
        companyNameField.setVisibility(View.VISIBLE);
        companyCodeField.setVisibility(View.VISIBLE);
        companyVatCodeField.setVisibility(View.VISIBLE);
        companyAddressField.setVisibility(View.VISIBLE);
        nameField.setVisibility(View.GONE);
        phoneField.setVisibility(View.GONE);
        addressField.setVisibility(View.GONE);
        cityField.setVisibility(View.GONE);
        postalCodeField.setVisibility(View.GONE);
        commentField.setVisibility(View.GONE);
    }

    @Override
    public void setTypePayerPrivate() {
        companyNameField.setVisibility(View.GONE);
        companyCodeField.setVisibility(View.GONE);
        companyVatCodeField.setVisibility(View.GONE);
        companyAddressField.setVisibility(View.GONE);
        nameField.setVisibility(View.VISIBLE);
        phoneField.setVisibility(View.VISIBLE);
        addressField.setVisibility(View.GONE);
        cityField.setVisibility(View.GONE);
        postalCodeField.setVisibility(View.GONE);
        commentField.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // -1 is Snackbar.LENGTH_SHORT. getView() must be non-null here, so this works only while
        // the fragment's view exists.
        Snackbar.make(getView(), error, -1).show();
    }

    @Override
    public void close() {
        // Ends the host activity; a result set through setResult before this call is delivered to
        // the caller.
        getActivity().finish();
    }

    @Override
    public void injectComponent(BaseActivityComponent baseComponent) {
        ((AddressInjection.Component) baseComponent).inject(this);
    }

    private void requestInputFocus(View view) {
        view.requestFocus();
    }

    private void onSubmitClicked(View view) {
        // The type comes from the view state rather than a field, so the value restored after
        // recreation is the one submitted.
        presenter.update(getViewState().getType());
    }

    @Nullable
    private String getAddress() {
        // Every optional text getter goes through notEmptyOrNull, so an empty field is sent as
        // null rather than as an empty string.
        return notEmptyOrNull(addressField.getText().toString());
    }

    private Address.Builder getBaseTypeAddress() {
        return getShortTypeAddress()
                    .street(getAddress())
                    .city(getCity())
                    .postalCode(getPostalCode())
                    .comment(getComment());
    }

    @Nullable
    private City getCity() {
        return cityField.getCity();
    }

    @Nullable
    private String getComment() {
        return notEmptyOrNull(commentField.getText().toString());
    }

    @Nullable
    private String getCompanyAddress() {
        return notEmptyOrNull(companyAddressField.getText().toString());
    }

    @Nullable
    private String getCompanyCode() {
        return notEmptyOrNull(companyCodeField.getText().toString());
    }

    @Nullable
    private String getCompanyName() {
        return notEmptyOrNull(companyNameField.getText().toString());
    }

    @Nullable
    private String getCompanyVatCode() {
        return notEmptyOrNull(companyVatCodeField.getText().toString());
    }

    @NonNull
    private String getName() {
        // Unlike the other getters this returns the raw text, possibly empty; getFirstName and
        // getLastName apply the null conversion after splitting.
        return nameField.getText().toString();
    }

    @Nullable
    private String getFirstName() {
        // For "Ann Marie Smith" the split gives ["Ann", "Marie Smith"], so the first name is
        // "Ann". An empty field splits to [""], which notEmptyOrNull turns into null.
        final String[] split = getSplitName();
        if (split.length > 0) {
            return notEmptyOrNull(split[0]);
        }
        return null;
    }

    @Nullable
    private String getLastName() {
        // Needs at least two parts: a single word such as "Ann" gives no last name. A leading
        // space, as in " Ann", splits to ["", "Ann"], giving a null first name and "Ann" as the
        // last name.
        final String[] split = getSplitName();
        if (split.length > 1) {
            return notEmptyOrNull(split[1]);
        }
        return null;
    }

    @Nullable
    private String getPhone() {
        return notEmptyOrNull(phoneField.getText().toString());
    }

    @Nullable
    private String getPostalCode() {
        return notEmptyOrNull(postalCodeField.getText().toString());
    }

    private Address.Builder getCompanyTypeAddress() {
        return getShortTypeAddress()
                    .companyName(getCompanyName())
                    .companyAddress(getCompanyAddress())
                    .companyCode(getCompanyCode())
                    .companyVatCode(getCompanyVatCode());
    }

    private Address.Builder getShortTypeAddress() {
        // Base of all three builders, so id, first name, last name and phone are sent for every
        // type.
        return Address.builder()
                        .id(addressId)
                        .firstName(getFirstName())
                        .lastName(getLastName())
                        .phoneNumber(getPhone());
    }

    // First word is the first name, the rest is the last name
    private String[] getSplitName() {
        // The limit of 2 keeps any further spaces inside the last name instead of splitting them
        // off.
        return getName().split(" ", 2);
    }

    @Nullable
    private String notEmptyOrNull(String value) {
        // TextUtils.isEmpty treats both null and "" as empty.
        return TextUtils.isEmpty(value) ? null : value;
    }
}
