/*
 * Drives the address edit screen: it maps the int type onto one of four view modes, sends the
 * view's built Address to AddressRepository on submit, and feeds the response back. The update
 * runs on an IO thread, with results observed on the Android main thread so the success and error
 * handlers can touch views. On success the saved Address is set as the activity result and the
 * screen closes; on a validation error each server field key is routed to the matching field error
 * setter, and other errors show a snackbar message.
 */
package com.raldarel.android.senukai.ui.address;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Map;

import lt.onea.android.app.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class AddressEditPresenter extends BaseDispatchPresenter<AddressInputView> {

    public final AddressRepository addressRepository;

    public AddressEditPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, AddressRepository addressRepository) {
        super(analyticsLogger, dispatcher);
        this.addressRepository = addressRepository;
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Address edit";
    }

    /**
     * Calls made with no view attached are dropped; the mode is set again when the view state is
     * applied to the view.
     */
    public void setType(int type) {
        if (!isViewAttached()) {
            return;
        }

        // 2: claimer, 3: private payer, 4: company payer, anything else: address
        switch (type) {
            case 2:
                getView().setTypeClaimer();
                break;
            case 3:
                getView().setTypePayerPrivate();
                break;
            case 4:
                getView().setTypePayerCompany(null, null);
                break;
            default:
                getView().setTypeAddress();
                break;
        }
    }

    /**
     * Nothing is sent when no view is attached, since the Address is read from the view.
     */
    public void update(int type) {
        if (!isViewAttached()) {
            return;
        }

        // The view picks which fields go into the Address from the same type, and the repository
        // receives that type converted by AddressUtils.parseType.
        final Address address = getView().getAddressByType(type);

        // subscribeOn moves the repository call off the main thread, and observeOn brings both
        // callbacks back to it, which the view setters need.
        addSubscription(
                addressRepository
                        .update(address, AddressUtils.parseType(type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                updated -> handleResponse(updated),
                                throwable -> handleError(throwable)
                        )
        );
    }

    /**
     * Closes without setting a result, unlike the success path.
     */
    public void cancel() {
        if (isViewAttached()) {
            getView().close();
        }
    }

    private void handleResponse(Address address) {
        // setResult runs before close so the result is attached before the activity finishes.
        if (isViewAttached()) {
            getView().setResult(address);
            getView().close();
        }
    }

    private void handleError(Throwable throwable) {
        // Every error is logged, but only AbstractException instances reach the view; any other
        // throwable produces no visible message.
        Timber.e(throwable, throwable.getMessage());
        if (throwable instanceof AbstractException) {
            ((AbstractException) throwable).parseError(new ErrorMapper.ErrorMapListener() {
                @Override
                public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
                    if (isViewAttached()) {
                        // The error payload is passed to TypeUtils.doIfString with showSimpleError
                        // as the action, which shows it in a snackbar.
                        TypeUtils.doIfString(error.getError(), this::showSimpleError);
                    }
                }

                @Override
                public void onMapArrayError(Map<String, String[]> map) {
                    if (isViewAttached()) {
                        // Each key is matched on its own, so one map can set errors on several
                        // fields, and unmatched keys are ignored. The messages for one key are
                        // joined, so ["required", "too long"] becomes "required, too long".
                        for (Map.Entry<String, String[]> entry : map.entrySet()) {

                            // First and last name share the single name field, so when both keys
                            // are present the one iterated later replaces the other's message, in
                            // the map's iteration order.
                            if (entry.getKey().equals("first_name")) {
                                getView().setNameError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            } else if (entry.getKey().equals("last_name")) {
                                getView().setNameError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            }

                            if (entry.getKey().equals("phone_number")) {
                                getView().setPhoneError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            }

                            if (entry.getKey().equals("street")) {
                                getView().setAddressError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            }

                            if (entry.getKey().equals("postal_code")) {
                                getView().setPostalCodeError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            }

                            if (entry.getKey().equals("comment")) {
                                getView().setInfoError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            }

                            if (entry.getKey().equals("company_name")) {
                                getView().setCompanyNameError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            }

                            if (entry.getKey().equals("company_code")) {
                                getView().setCompanyCodeError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            }

                            if (entry.getKey().equals("company_vat_code")) {
                                getView().setCompanyVatCodeError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            }

                            if (entry.getKey().equals("company_address")) {
                                getView().setCompanyAddressError(Joiner.on(", ")
                                        .join(entry.getValue()));
                            }
                        }
                    }
                }

                @Override
                public void onMapObjectError(Map<String, String> entry) {
                    // Same routing as onMapArrayError, but each key carries one message that is
                    // shown as it is, without joining.
                    for (Map.Entry<String, String> e : entry.entrySet()) {
                        if (e.getKey().equals("first_name")) {
                            getView().setNameError(e.getValue());
                        } else if (e.getKey().equals("last_name")) {
                            getView().setNameError(e.getValue());
                        }

                        if (e.getKey().equals("phone_number")) {
                            getView().setPhoneError(e.getValue());
                        }

                        if (e.getKey().equals("street")) {
                            getView().setAddressError(e.getValue());
                        }

                        if (e.getKey().equals("postal_code")) {
                            getView().setPostalCodeError(e.getValue());
                        }

                        if (e.getKey().equals("comment")) {
                            getView().setInfoError(e.getValue());
                        }

                        if (e.getKey().equals("company_name")) {
                            getView().setCompanyNameError(e.getValue());
                        }

                        if (e.getKey().equals("company_code")) {
                            getView().setCompanyCodeError(e.getValue());
                        }

                        if (e.getKey().equals("company_vat_code")) {
                            getView().setCompanyVatCodeError(e.getValue());
                        }

                        if (e.getKey().equals("company_address")) {
                            getView().setCompanyAddressError(e.getValue());
                        }
                    }
                }

                @Override
                public void onUnknownError(Object object) {
                    if (isViewAttached()) {
                        // Shows the generic unknown-error string resource; the object passed in is
                        // not shown.
                        getView().showError(getString(R.string.error_unknown));
                    }
                }

                private void showSimpleError(String error) {
                    getView().showError(error);
                }
            });
        }
    }
}
