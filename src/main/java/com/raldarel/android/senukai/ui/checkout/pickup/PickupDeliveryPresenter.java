/*
 * Drives the pick-up step. It loads the user's addresses on an IO thread, keeps only non-company
 * ones and hands them to the view on the main thread. It turns user choices into dispatcher
 * actions that update the checkout, and enables advance only while the view reports both a point
 * and a claimer. It checks this again when a view attaches and whenever "action.checkout.updated"
 * arrives. Every view call is guarded by isViewAttached, so results that arrive after detach are
 * dropped.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PickupDeliveryPresenter extends BaseDispatchPresenter<PickupDeliveryView> {

  public final AddressRepository addressRepository;

  public PickupDeliveryPresenter(AnalyticsLogger logger,
                                 Dispatcher dispatcher,
                                 AddressRepository addressRepository) {
    super(logger, dispatcher);
    this.addressRepository = addressRepository;
  }

  public void advance() {
    // Only sends the action; this presenter does not check canContinue here.
    dispatcher.send(Action.create("action.checkout.advance"));
  }

  public void checkCanAdvance() {
    if (isViewAttached()) {
      getView().setAdvanceEnabled(getView().canContinue());
    }
  }

  public void loadClaimers() {
    // The subscription is registered through addSubscription. The company filter runs on the IO
    // thread, and a failure is only logged, so the view keeps whatever list it had.
    addSubscription(addressRepository.getAll(Address.TYPE_ALL, 1)
            .flatMap(PickupDeliveryPresenter::filterIndividualClaimers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onClaimersLoaded,
                    PickupDeliveryPresenter::logLoadError));
  }

  /**
   * The view shows the choice at once, while canContinue waits for the checkout to reflect it; the
   * updated action then refreshes the button.
   */
  public void onClaimerSelected(Address address) {
    if (isViewAttached()) {
      getView().setClaimer(address, false);
    }
    dispatcher.send(Action.create("action.checkout.update.shipping.address",
            address.getId()));
  }

  @Override
  public void onDispatchAction(Action action) {
    super.onDispatchAction(action);
    switch (action.getType()) {
      case "action.checkout.updated":
        if (isViewAttached()) {
          getView().setAdvanceEnabled(getView().canContinue());
        }
        break;
    }
  }

  /**
   * Same pattern as onClaimerSelected, sending the point id instead.
   */
  public void onPickUpPointSelected(PickUpPoint pickUpPoint) {
    if (isViewAttached()) {
      getView().setPickUpPoint(pickUpPoint);
    }
    dispatcher.send(Action.create("action.checkout.update.pick.up.point",
            pickUpPoint.getId()));
  }

  public void onSelectAddAddress() {
    if (isViewAttached()) {
      getView().openNewClaimerCreation();
    }
  }

  /**
   * Picks the store-point or parcel-terminal screen from the stored shipping method; any other
   * method opens nothing.
   */
  public void onSelectPickUpPointClick() {
    if (isViewAttached()) {
      switch (getView().getShipmentMethod()) {
        case COLLECT_IN_STORE:
          getView().openPickupPointSelection();
          break;
        case PARCEL_TERMINAL:
          getView().openParcelTerminalSelection();
          break;
      }
    }
  }

  @Override
  public void attachView(PickupDeliveryView view) {
    super.attachView(view);
    checkCanAdvance();
  }

  /**
   * Emits each address, keeps the non-company ones and gathers them back into one list; an empty
   * input gives an empty list.
   */
  private static Observable<List<Address>> filterIndividualClaimers(
          List<Address> addresses) {
    return Observable.from(addresses)
            .filter(PickupDeliveryPresenter::isIndividualClaimer)
            .toList();
  }

  private static void logLoadError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }

  private static Boolean isIndividualClaimer(Address address) {
    return !address.isCompany();
  }

  private void onClaimersLoaded(List<Address> addresses) {
    if (isViewAttached()) {
      getView().setClaimers(addresses);
    }
  }
}
