/*
 * Drives the address creation form. setType picks the visible field groups and, for a private
 * payer, loads a user to prefill name and phone. save reads an Address from the view for the given
 * type, sends it through AddressRepository on the io scheduler, and handles the outcome on the
 * main thread. On success the saved address goes back to the caller and the screen closes. On
 * failure the error is logged, and if it is an AbstractException its parsed error is shown as a
 * message or spread over the form fields. Each subscription is registered through addSubscription,
 * and each callback that touches the view first checks that the view is still attached.
 */
package com.raldarel.android.senukai.ui.address;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Map;

import lt.onea.android.app.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Saves a new address of the chosen creation type and maps server validation errors onto the form
 * fields. A new private payer starts from the signed-in user's name and phone.
 */
public class AddressCreationPresenter extends BasePresenter<AddressCreationView> {

    public final AddressRepository addressRepository;
    public final UserRepository userRepository;

    public AddressCreationPresenter(AnalyticsLogger analyticsLogger, AddressRepository addressRepository,
                                    UserRepository userRepository) {
        super(analyticsLogger);
        this.addressRepository = addressRepository;
        this.userRepository = userRepository;
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Address creation";
    }

    /**
     * 2: claimer, 3: private payer, 4: company payer, anything else: address.
     */
    public void setType(int type) {
        // With no view attached there is nothing to configure and no fields for the payer load to
        // fill, so the call is dropped.
        if (!isViewAttached()) {
            return;
        }
        switch (type) {
            case 2:
                getView().setTypeClaimer();
                break;
            case 3:
                getView().setTypePayerPrivate();
                // first keeps only the first emitted user and then ends the stream. A failed load
                // is only logged, and the form stays as it is.
                addSubscription(userRepository.get(1)
                        .first()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPayerLoaded, Timber::e));
                break;
            case 4:
                getView().setTypePayerCompany(null, null);
                break;
            default:
                getView().setTypeAddress();
                break;
        }
    }

    private void onPayerLoaded(User user) {
        // The view may have detached while the user loaded, and a null user leaves the form
        // untouched.
        if (isViewAttached() && user != null) {
            getView().setPayer(user);
        }
    }

    public void save(int type) {
        if (!isViewAttached()) {
            return;
        }
        // The form is read on the calling thread before subscribing. The type is converted through
        // AddressUtils.parseType, and only the repository save runs on the io scheduler.
        final Address address = getView().getAddressByType(type);
        addSubscription(addressRepository
                .save(address, AddressUtils.parseType(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, this::handleError));
    }

    private void handleResponse(Address address) {
        if (isViewAttached()) {
            // Setting the result before close ensures the address is attached before the activity
            // finishes.
            getView().setResult(address);
            getView().close();
        }
    }

    private void handleError(Throwable throwable) {
        // Every failure is logged. Only an AbstractException leads to a visible message or field
        // error, and any other throwable ends here.
        Timber.e(throwable, throwable.getMessage());
        if (throwable instanceof AbstractException) {
            ((AbstractException) throwable).parseError(new ErrorMapper.ErrorMapListener() {
                @Override
                public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
                    if (isViewAttached()) {
                        // The raw error value goes to TypeUtils.doIfString together with a
                        // callback that shows it, so whether a message appears depends on that
                        // helper.
                        TypeUtils.doIfString(error.getError(), message -> getView().showError(message));
                    }
                }

                @Override
                public void onMapArrayError(Map<String, String[]> map) {
                    for (Map.Entry<String, String[]> entry : map.entrySet()) {
                        // Several messages under one key are joined with ", " into a single error
                        // string for that field.
                        showFieldError(entry.getKey(), Joiner.on(", ").join(entry.getValue()));
                    }
                }

                @Override
                public void onMapObjectError(Map<String, String> map) {
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        // Each key carries one message, which is passed on as it is.
                        showFieldError(entry.getKey(), entry.getValue());
                    }
                }

                @Override
                public void onUnknownError(Object object) {
                    if (isViewAttached()) {
                        // An error body of any other shape shows the generic unknown-error text.
                        getView().showError(getString(R.string.error_unknown));
                    }
                }
            });
        }
    }

    /**
     * Server keys are matched to their fields, as in AddressEditPresenter, and city_id to the
     * city; other keys are ignored.
     */
    private void showFieldError(String key, String message) {
        // Checked on each key because errors are applied one entry at a time while iterating the
        // map.
        if (!isViewAttached()) {
            return;
        }
        switch (key) {
            // The form has a single name field that is split into first and last name, so an error
            // on either part lands there. When both keys arrive, the message set later replaces
            // the earlier one.
            case "first_name":
            case "last_name":
                getView().setNameError(message);
                break;
            case "phone_number":
                getView().setPhoneError(message);
                break;
            case "street":
                getView().setAddressError(message);
                break;
            case "city_id":
                getView().setCityError(message);
                break;
            case "postal_code":
                getView().setPostalCodeError(message);
                break;
            case "comment":
                getView().setInfoError(message);
                break;
            case "company_name":
                getView().setCompanyNameError(message);
                break;
            case "company_code":
                getView().setCompanyCodeError(message);
                break;
            case "company_vat_code":
                getView().setCompanyVatCodeError(message);
                break;
            case "company_address":
                getView().setCompanyAddressError(message);
                break;
        }
    }
}
