/*
 * Turns summary-screen events into dispatcher actions, and asks the view to refresh when the
 * checkout-updated action arrives. Calls on the view are guarded by isViewAttached. Dispatcher
 * sends are not guarded, so they go out whether or not a view is attached. The terms URL for the
 * rules screen comes from the support repository.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class SummaryPresenter extends BaseDispatchPresenter<SummaryView> {

	public final SupportRepository supportRepository;

	public SummaryPresenter(
			AnalyticsLogger analyticsLogger, Dispatcher dispatcher, SupportRepository supportRepository) {
		super(analyticsLogger, dispatcher);

		this.supportRepository = supportRepository;
	}

	@Override
	public void onDispatchAction(Action action) {
		// The base class handles the action first, and only "action.checkout.updated" gets extra
		// handling here.
		super.onDispatchAction(action);
		switch (action.getType()) {
			case "action.checkout.updated":
				if (isViewAttached()) {
					getView().refreshCheckout();
				}
				break;
		}
	}

	public void onRulesClick() {
		if (isViewAttached()) {
			getView().openRules(supportRepository.getTermsUrl());
		}
	}

	public void onItemsClick() {
		if (isViewAttached()) {
			getView().openItemList();
		}
	}

	public void updateNewsletter(boolean checked) {
		// The checkbox state is sent as the action's payload.
		dispatcher.send(Action.create("action.checkout.update.newsletter", checked));
	}

	public void rulesToggle() {
		// Sent without a payload. The submit button is re-evaluated separately through
		// updateSubmit when the check state changes.
		dispatcher.send(Action.create("action.checkout.update.page"));
	}

	/**
	 * Round trip for the view's own checked-change listener, so the enable rule stays in
	 * SummaryFragment.canContinue.
	 */
	public void updateSubmit() {
		if (isViewAttached()) {
			getView().updateSubmit();
		}
	}

	public void submit() {
		dispatcher.send(Action.create("action.checkout.confirm.summary"));
	}

	public void editShipping() {
		dispatcher.send(Action.create("action.checkout.edit.shipping"));
	}

	public void editPayment() {
		dispatcher.send(Action.create("action.checkout.edit.payment"));
	}

	public void addCoupon(String value) {
		// The coupon string from CouponInput is passed through unchanged, as is the one sent by
		// removeCoupon.
		dispatcher.send(Action.create("action.checkout.add.coupon", value));
	}

	public void removeCoupon(String value) {
		dispatcher.send(Action.create("action.checkout.remove.coupon", value));
	}
}
