/*
 * Shows one form for creating an address, claimer or payer, and turns its fields into an Address.
 * On a fresh view state, the argument type goes through AddressUtils.parseCreationType, is stored
 * in AddressCreationViewState and is passed to the presenter. The presenter then calls back one of
 * the setType methods, which decide which field groups are visible. Submitting hands the stored
 * type to the presenter's save, which reads the form back through getAddressByType. On failure,
 * server errors are routed to the per-field setters, and most of those also move focus to their
 * field.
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
import com.raldarel.android.senukai.data.models.response.users.User;

import dagger.Lazy;

import lt.onea.android.app.R;

/**
 * Form for a new address, on the same fields as AddressEditFragment. The creation type held in
 * AddressCreationViewState decides which fields are shown and sent.
 */
public class AddressCreationFragment extends BaseMvpViewStateFragment<AddressCreationView, AddressCreationPresenter>
        implements AddressCreationView {

    /**
     * Filled by AddressCreationFragment_MembersInjector, which must run before createPresenter
     * because createPresenter calls get on it. The Lazy returns the same presenter on every get.
     */
    Lazy<AddressCreationPresenter> presenterProvider;

    /**
     * These fields stay null until onCreateView has run. cityField is a CityFieldLayout that
     * supplies a city value instead of text.
     */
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

    public static AddressCreationFragment newInstance(int type) {
        AddressCreationFragment fragment = new AddressCreationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra.type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public AddressCreationPresenter createPresenter() {
        // Fails if injection has not set presenterProvider yet, so the component must inject this
        // fragment before the presenter is created.
        return presenterProvider.get();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return new AddressCreationViewState();
    }

    @Override
    public AddressCreationViewState getViewState() {
        // The cast holds because createViewState returns an AddressCreationViewState, which
        // carries the creation type.
        return (AddressCreationViewState) super.getViewState();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the edit screen's layout, so creation and editing share one set of field ids.
        // Every group exists in the layout, and showFields hides the groups a type does not use.
        View view = inflater.inflate(R.layout.fragment_address_edit, container, false);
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type comes from the view state, not the arguments, so after a restore the saved type
        // is the one submitted.
        view.findViewById(R.id.submit).setOnClickListener(v -> presenter.save(getViewState().getType()));
    }

    @Override
    public void onNewViewStateInstance() {
        // Runs only when no saved view state was restored, so the argument type is parsed and
        // applied once for each new state.
        setType(AddressUtils.parseCreationType(getArguments().getInt("extra.type")));
    }

    @Override
    public void setType(int type) {
        // The type is stored in the view state before the presenter is told, so the value
        // submitted later matches the type that chose the visible groups.
        getViewState().setType(type);
        presenter.setType(type);
    }

    @Override
    public Address getAddressByType(int type) {
        // Every type sends the name and phone. Types 2 and 3 send nothing more, and type 4 adds
        // the four company fields. Any other value, type 1 included, adds street, city, postal
        // code and comment. For example, the name "first second third" yields firstName "first"
        // and lastName "second third".
        Address.Builder builder = Address.builder()
                .firstName(getSplitName(0))
                .lastName(getSplitName(1))
                .phoneNumber(text(phoneField));
        switch (type) {
            case 2:
            case 3:
                return builder.build();
            case 4:
                return builder.companyName(text(companyNameField))
                        .companyAddress(text(companyAddressField))
                        .companyCode(text(companyCodeField))
                        .companyVatCode(text(companyVatCodeField))
                        .build();
            default:
                return builder.street(text(addressField))
                        .city(cityField.getCity())
                        .postalCode(text(postalCodeField))
                        .comment(text(commentField))
                        .build();
        }
    }

    @Override
    public void setPayer(User user) {
        // Only empty fields are filled, so anything typed before the asynchronous user load
        // finishes is kept.
        if (TextUtils.isEmpty(nameField.getText())) {
            // A missing part becomes an empty string and trim drops the joining space, so first
            // name "X" with no last name gives "X " and then "X".
            nameField.setText(TextUtils.join(" ", new String[]{
                    user.getFirstName() != null ? user.getFirstName() : "",
                    user.getLastName() != null ? user.getLastName() : ""}).trim());
        }
        if (TextUtils.isEmpty(phoneField.getText())) {
            phoneField.setText(user.getPhoneNumber());
        }
    }

    @Override
    public void setPhoneError(String error) {
        showFieldError(phoneField, error);
    }

    @Override
    public void setNameError(String error) {
        showFieldError(nameField, error);
    }

    @Override
    public boolean isNameValid() {
        return false;
    }

    @Override
    public void setAddressError(String error) {
        showFieldError(addressField, error);
    }

    @Override
    public void setCityError(String error) {
        cityField.setError(error);
    }

    @Override
    public void setPostalCodeError(String error) {
        showFieldError(postalCodeField, error);
    }

    @Override
    public void setInfoError(String error) {
        showFieldError(commentField, error);
    }

    @Override
    public void setCompanyNameError(String error) {
        showFieldError(companyNameField, error);
    }

    @Override
    public void setCompanyCodeError(String error) {
        showFieldError(companyCodeField, error);
    }

    @Override
    public void setCompanyVatCodeError(String error) {
        showFieldError(companyVatCodeField, error);
    }

    @Override
    public void setCompanyAddressError(String error) {
        showFieldError(companyAddressField, error);
    }

    @Override
    public void setResult(Address address) {
        // Only attaches the result. The presenter calls close right after, and finishing the
        // activity delivers the result to the caller.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result.address", address));
    }

    @Override
    public void setTypeClaimer() {
        showFields(true, false, false);
    }

    @Override
    public void setTypeAddress() {
        showFields(true, true, false);
    }

    @Override
    public void setTypePayerCompany(String address, String city) {
        // Shows only the company group and hides name and phone.
        showFields(false, false, true);
    }

    /**
     * A private payer sends only a name and a phone, so only those fields are shown.
     */
    @Override
    public void setTypePayerPrivate() {
        showFields(true, false, false);
    }

    @Override
    public void showError(String error) {
        // Needs the fragment's root view, so it only works while the view exists.
        Snackbar.make(getView(), error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void injectComponent(BaseActivityComponent baseComponent) {
        ((AddressInjection.Component) baseComponent).inject(this);
    }

    /**
     * The three groups toggle as units. Contact is name and phone, address is street, city, postal
     * code and comment, and company is the four company fields. GONE removes hidden fields from
     * the layout entirely.
     */
    private void showFields(boolean contact, boolean address, boolean company) {
        for (View field : new View[]{nameField, phoneField}) {
            field.setVisibility(contact ? View.VISIBLE : View.GONE);
        }
        for (View field : new View[]{addressField, cityField, postalCodeField, commentField}) {
            field.setVisibility(address ? View.VISIBLE : View.GONE);
        }
        for (View field : new View[]{companyNameField, companyCodeField, companyVatCodeField, companyAddressField}) {
            field.setVisibility(company ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Because each error also takes focus, when several errors arrive together the field of the
     * last one shown ends up focused. The city is the exception, since setCityError does not go
     * through here.
     */
    private void showFieldError(EditText field, String error) {
        field.setError(error);
        field.requestFocus();
    }

    /**
     * First word is the first name, the rest is the last name; missing parts are null.
     */
    @Nullable
    private String getSplitName(int index) {
        // A split limit of 2 keeps later spaces inside the last name. A leading space gives an
        // empty first part, which becomes null, so " X" yields no first name and last name "X". An
        // empty field yields null for both.
        String[] split = nameField.getText().toString().split(" ", 2);
        return split.length > index ? notEmptyOrNull(split[index]) : null;
    }

    @Nullable
    private String text(EditText field) {
        // Blank fields become null, so the builder receives null instead of an empty string for
        // anything left out.
        return notEmptyOrNull(field.getText().toString());
    }

    @Nullable
    private String notEmptyOrNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
