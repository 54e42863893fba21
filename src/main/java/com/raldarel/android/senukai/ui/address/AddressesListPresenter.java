/*
 * Loads, filters and deletes addresses for the list view. load fetches all addresses from the
 * repository, keeps those matching the view's display type, wraps them in an
 * AddressesPresentationModel and passes the stream to the base class's subscribe. delete sends the
 * delete request on the io scheduler and at once republishes the view's current data without that
 * id, so the row leaves the list before any response arrives. create and edit act only while a
 * view is attached and ask it to open the matching screen; create can also be triggered through
 * the dispatcher.
 */
package com.raldarel.android.senukai.ui.address;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

import timber.log.Timber;

import rx.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import rx.Observable;

import rx.schedulers.Schedulers;

public class AddressesListPresenter
        extends BaseRxLciPresenter<AddressListView, AddressesPresentationModel> {

    public final AddressRepository addressRepository;

    public AddressesListPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                           AddressRepository addressRepository) {
        super(analyticsLogger, dispatcher);
        this.addressRepository = addressRepository;
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 9);
    }

    @Override
    @Nullable
    public String getScreenName() {
        return "Address list";
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            // A dispatched action of this type opens creation the same way a tap on the add row
            // does.
            case "action.empty.open.create.address":
                create();
                break;
        }
    }

    /**
     * Type 2 keeps pickup and company addresses, type 1 courier addresses; any other type,
     * including the fragment's default 0, keeps none.
     */
    private Boolean isAddressMatching(int type, Address address) {
        switch (type) {
            case 2:
                return "pickup".equals(address.getType()) || "company".equals(address.getType());
            case 1:
                return "courier".equals(address.getType());
        }
        return false;
    }

    /**
     * Display type 2 maps to creation type 3 and every other value to 1; the fragment shows the
     * delivery address title only for 1.
     */
    private int parseCreationType(int type) {
        switch (type) {
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    public void create() {
        if (isViewAttached()) {
            getView().openCreate(parseCreationType(getView().getType()));
        }
    }

    public void edit(Address address) {
        if (isViewAttached()) {
            getView().openEdit(address);
        }
    }

    public void delete(final long addressId) {
        // The response is ignored and errors are only logged, so the local removal below happens
        // whatever the server answers.
        addSubscription(addressRepository
                .delete(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onDeleteResponse(response),
                        throwable -> logError(throwable)
                ));

        // The local removal reads the view's data, so it runs only while attached; true is passed
        // as the pullToRefresh flag.
        if (isViewAttached()) {
            ListStream<Address, List> list = ListStream.from(getView().getData().getAddresses());
            List<Address> addresses = list
                    .filter(address -> isOtherAddress(addressId, address))
                    .collect();
            subscribe(Observable.just(AddressesPresentationModel.from(addresses)), true);
        }
    }

    private static void onDeleteResponse(Response<?> response) {

    }

    private static void logError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    public void load(boolean pullToRefresh, int type) {
        // Each emitted list is flattened, filtered and rebuilt into one list, so a list with no
        // matches yields an empty model.
        subscribe(addressRepository.getAll(1)
                .flatMap(list -> Observable.from(list)
                        .filter(address -> isAddressMatching(type, address))
                        .toList())
                .map(AddressesPresentationModel::from), pullToRefresh);
    }

    private static Boolean isOtherAddress(long addressId, Address address) {
        // Example: deleting id 7 keeps every address whose id is not 7.
        return address.getId() != addressId;
    }

}
