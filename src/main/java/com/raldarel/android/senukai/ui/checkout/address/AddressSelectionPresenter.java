/*
 * Loads addresses of a given type through AddressRepository and maps them into a presentation
 * model. When loading completes it shows the list, or shows an info state and opens address
 * creation if there are none. select hands the chosen address to the view as the screen result and
 * closes the screen.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class AddressSelectionPresenter extends BaseRxLciPresenter<AddressSelectionView,
        AddressesPresentationModel> {

    public final AddressRepository repository;

    public AddressSelectionPresenter(AnalyticsLogger analytics,
                                     Dispatcher dispatcher,
                                     AddressRepository repository) {
        super(analytics, dispatcher);
        this.repository = repository;
    }

    @Override
    public void onCompleted(boolean showContent) {
        if (isViewAttached()) {
            // With no addresses, the empty info state is shown and the creation screen opens
            // immediately. The showContent flag is passed as the animate argument.
            if (getView().hasData()) {
                getView().showContent();
            } else {
                getView().showInfo(getEmptyState(), showContent);
                getView().openCreate();
            }
        }

        // Unsubscribes after completion whether or not a view is attached.
        unsubscribe();
    }

    public void load(String addressType, boolean isRefreshing) {
        // Each result is mapped through AddressesPresentationModel.from before it reaches the base
        // class subscribe, which also receives the refresh flag.
        subscribe(repository.getAll(addressType, 1)
                .map(AddressesPresentationModel::from), isRefreshing);
    }

    public void select(Address address) {
        // Does nothing when no view is attached, so a selection made after detach is dropped.
        if (isViewAttached()) {
            getView().setResult(address);
            getView().close();
        }
    }
}
