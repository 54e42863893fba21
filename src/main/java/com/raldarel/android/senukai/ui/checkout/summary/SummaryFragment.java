/*
 * Draws the checkout summary screen: cart count and total, payer, payment method, shipping or
 * pickup point with the claimer, order comment, newsletter opt-in and coupon input. All of it
 * comes from the Checkout held by the host activity, which must implement CheckoutView. Clicks,
 * toggles and coupon actions are forwarded to SummaryPresenter, which sends dispatcher actions.
 * When the presenter sees a checkout update it calls refreshCheckout, which rereads the activity's
 * Checkout and redraws through setCheckout. setCheckout ends with updateSubmit, so the submit
 * button is enabled only while the checkout is submittable and the rules box is checked.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.ui.checkout.CouponInput;
import com.raldarel.android.senukai.ui.web.WebContentActivity;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.widgets.TickCheckbox;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class SummaryFragment
		extends BaseMvpViewStateFragment<SummaryView, SummaryPresenter>
		implements SummaryView {

	/**
	 * Resolved on first get() by createPresenter and createViewState, so injection must come
	 * before those calls.
	 */
	Lazy<SummaryPresenter> lazyPresenter;
	Lazy<SummaryViewState> lazyViewState;
	AddressRepository addressRepository;

	public GridLayout            newsletterContainer;
	public TickCheckbox          newsletterConfirmation;
	public TickCheckbox          rulesConfirmation;
	public TextView              rulesText;
	public TextView              itemsCount;
	public TextView              amountTotal;
	public LinearLayout          shippingContainer;
	public LinearLayout          claimerContainer;
	public LinearLayout          cartContainer;
	public LinearLayout          payerContainer;
	public LinearLayout          paymentContainer;
	public ImageView             shippingImage;
	public TextView              shipingTitle;
	public TextView              shippingDescription;
	public TextView              shippingFooter;
	public ImageView             claimerImage;
	public TextView              claimerTitle;
	public TextView              claimerDescription;
	public TextView              comment;
	public ImageView             payerImage;
	public TextView              payerTitle;
	public TextView              payerDescription;
	public ImageView             paymentImage;
	public TextView              paymentTitle;
	public Button                submitButton;
	public CouponInput           couponInput;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Checking the host here is what lets getCheckout cast getActivity() to CheckoutView
		// without a ClassCastException later.
		if (!(activity instanceof CheckoutView)) {
			throw new RuntimeException("Container activity must be an instance of CheckoutView");
		}
	}

	@Override
	public void injectComponent(BaseActivityComponent component) {
		((CheckoutInjection.Component) component).inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_checkout_summary, container, false);

		newsletterContainer = root.findViewById(R.id.newsletter_subscription_container);
		newsletterConfirmation = root.findViewById(R.id.newsletter_confirmation);
		rulesConfirmation = root.findViewById(R.id.rules_confirmation);
		rulesText = root.findViewById(R.id.rules);
		GridLayout rulesContainer = root.findViewById(R.id.rules_container);
		itemsCount = root.findViewById(R.id.items_count);
		amountTotal = root.findViewById(R.id.amount_total);
		shippingContainer = root.findViewById(R.id.shipping_container);
		claimerContainer = root.findViewById(R.id.claimer_container);
		cartContainer = root.findViewById(R.id.cart_container);
		payerContainer = root.findViewById(R.id.payer_container);
		paymentContainer = root.findViewById(R.id.payment_container);
		shippingImage = root.findViewById(R.id.shipping_image);
		shipingTitle = root.findViewById(R.id.shipping_title);
		shippingDescription = root.findViewById(R.id.shipping_description);
		shippingFooter = root.findViewById(R.id.shipping_footer);
		claimerImage = root.findViewById(R.id.claimer_image);
		claimerTitle = root.findViewById(R.id.claimer_title);
		claimerDescription = root.findViewById(R.id.claimer_description);
		comment = root.findViewById(R.id.comment);
		payerImage = root.findViewById(R.id.payer_image);
		payerTitle = root.findViewById(R.id.payer_title);
		payerDescription = root.findViewById(R.id.payer_description);
		paymentImage = root.findViewById(R.id.payment_image);
		paymentTitle = root.findViewById(R.id.payment_title);
		submitButton = root.findViewById(R.id.submit);
		couponInput = root.findViewById(R.id.coupon_input);

		// The coupon field's visibility is fixed from the "discount_code" feature flag each time
		// the view is created.
		couponInput.setVisibility(
				Features.get(getContext()).hasFeature("discount_code") ? View.VISIBLE : View.GONE
		);

		return root;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Listeners are attached here, after onCreateView has bound every view, and each one
		// forwards to the presenter.
		cartContainer.setOnClickListener(v -> presenter.onItemsClick());
		payerContainer.setOnClickListener(v -> presenter.editPayment());
		paymentContainer.setOnClickListener(v -> presenter.editPayment());
		shippingContainer.setOnClickListener(v -> presenter.editShipping());
		claimerContainer.setOnClickListener(v -> presenter.editShipping());
		rulesText.setOnClickListener(v -> presenter.onRulesClick());
		// A click sends the page-update action. The checked-state listener below separately
		// re-evaluates the submit button through presenter.updateSubmit, which calls this view's
		// updateSubmit.
		rulesConfirmation.setOnClickListener(v -> presenter.rulesToggle());
		submitButton.setOnClickListener(v -> presenter.submit());
		rulesConfirmation.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.updateSubmit());
		newsletterConfirmation.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.updateNewsletter(isChecked));
		couponInput.addOnCouponActionListener(
				new CouponInput.OnCouponActionListener() {

					@Override
					public void onAdd(String value) {
						presenter.addCoupon(value);
					}

					@Override
					public void onRemove(String value) {
						presenter.removeCoupon(value);
					}
				}
		);
	}

	@Override
	@NonNull
	public ViewState createViewState() {
		return lazyViewState.get();
	}

	@Override
	public SummaryViewState getViewState() {
		return (SummaryViewState) super.getViewState();
	}

	/**
	 * A restored state is handled like a new one, so the screen is rebuilt from the activity's
	 * current Checkout instead of saved field values.
	 */
	@Override
	public void onViewStateInstanceRestored(boolean instanceStateRetained) {
		super.onViewStateInstanceRestored(instanceStateRetained);

		onNewViewStateInstance();
	}

	@Override
	public void onNewViewStateInstance() {
		setCheckout(getCheckout());
	}

	/**
	 * The null check covers calls made before onCreateView. When detached, getCheckout returns
	 * Checkout.empty(), so this still yields a value.
	 */
	@Override
	public boolean canContinue() {
		return getCheckout().isSubmittable() &&
				rulesConfirmation != null &&
				rulesConfirmation.isChecked();
	}

	@Override
	public void refreshCheckout() {
		setCheckout(getCheckout());
	}

	@Override
	public void openItemList() {
		// The price and lists come from the activity's current checkout, and the lists are copied
		// into new ArrayLists for the intent.
		Intent intent = ItemListActivity.createIntent(
				getContext(),
				getPrice(),
				new ArrayList<>(getItems()),
				new ArrayList<>(getServices())
		);
		startActivity(intent);
	}

	/**
	 * The plural quantity text is joined to the service-name text with " + ". For example, 3 items
	 * with services A and B give the quantity text, then " + A + B".
	 */
	private String getCartText(int items, List<ServiceItem> services) {
		String quantity = getResources().getQuantityString(R.plurals.items, items, items);
		return Joiner.on(" + ").join(quantity, getServicesText(services));
	}

	private String getServicesText(List<ServiceItem> services) {
		return Joiner.on(" + ").join(
				ListStream.from(services)
						.map(ServiceItem::getName)
						.collect()
		);
	}

	@NonNull
	private Double getPrice() {
		return getCheckout().getTotalPrice();
	}

	@Override
	public void openRules(String termsUrl) {
		Intent intent = WebContentActivity.createIntent(
				getContext(),
				getString(R.string.rules),
				"extra.url",
				termsUrl
		);
		startActivity(intent);
	}

	/**
	 * Uses Order.empty() when there is no order and an empty list when items are null, so callers
	 * never get null.
	 */
	@NonNull
	private List<CartItem> getItems() {
		List<CartItem> items = getOrder().getItems();
		if (items == null) {
			return Collections.emptyList();
		} else {
			return items;
		}
	}

	/**
	 * Sections are redrawn only when the checkout has an order. Otherwise the previous contents
	 * stay, but the submit state is still re-evaluated.
	 */
	@Override
	public void setCheckout(@NonNull Checkout checkout) {
		Order order = checkout.getOrder();
		if (order != null) {
			setCart(order);
			setPayee(order.getBillingAddress());
			setPayment(order.getPaymentMethod());
			setShipping(order);
			setComment(order.getComment());
			setNewsletter(checkout.isSubscribedToNewsletter());
		}
		updateSubmit();
	}

	@NonNull
	private Checkout getCheckout() {
		CheckoutView activity = (CheckoutView) getActivity();
		return activity != null ? activity.getData() : Checkout.empty();
	}

	@NonNull
	private Order getOrder() {
		Order order = getCheckout().getOrder();
		return order == null ? Order.empty() : order;
	}

	@NonNull
	private List<ServiceItem> getServices() {
		List<ServiceItem> services = getOrder().getServices();
		return services != null ? services : Collections.emptyList();
	}

	@NonNull
	@Override
	public SummaryPresenter createPresenter() {
		return lazyPresenter.get();
	}

	@Override
	public void updateSubmit() {
		submitButton.setEnabled(canContinue());
	}

	private void setNewsletter(boolean isSubscribedToNewsletter) {
		newsletterContainer.setVisibility(isSubscribedToNewsletter ? View.GONE : View.VISIBLE);
	}

	/**
	 * The count is the number of CartItem entries. The service names come from getServices(),
	 * which reads the activity's checkout rather than the order argument.
	 */
	private void setCart(@NonNull Order order) {
		List<CartItem> items = order.getItems();
		int itemCount = items != null ? items.size() : 0;
		itemsCount.setText(getCartText(itemCount, getServices()));

		String totalPrice = CurrencyUtils.formatCurrency(order.getTotalPrice());
		amountTotal.setText(totalPrice);
		// The submit label puts the make-order text and the formatted total into one format
		// string.
		submitButton.setText(getSubmitText(totalPrice));

		couponInput.setCoupon(order.getCoupon());
	}

	private String getSubmitText(String totalPrice) {
		return getString(R.string.format_text_dash_text, getString(R.string.make_order), totalPrice);
	}

	/**
	 * The comment view is hidden when the comment is empty but still gets text. Only the label
	 * prefix is bold: a 7-character label bolds indices 0 to 6, and the space and comment that
	 * follow stay normal.
	 */
	private void setComment(String orderComment) {
		comment.setVisibility(TextUtils.isEmpty(orderComment) ? View.GONE : View.VISIBLE);
		String commentLabel = getString(R.string.comment);
		SpannableString spannableString = new SpannableString(commentLabel + " " + orderComment);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, commentLabel.length(), 0);
		comment.setText(spannableString);
	}

	/**
	 * A null address leaves the previous payer views as they were.
	 */
	private void setPayee(@Nullable Address address) {
		if (address == null) {
			return;
		}

		payerImage.setImageDrawable(address.getIcon(getContext()));
		payerTitle.setText(address.getFormattedTitle());
		payerDescription.setText(address.getFormattedDescription(getContext()));
	}

	private void setPayment(@Nullable PaymentMethod paymentMethod) {
		// A null method leaves the previous payment image and title in place.
		if (paymentMethod == null) {
			return;
		}

		Utils.loadImage(getContext(), paymentMethod.getMobileImageUrl(), paymentImage);
		paymentTitle.setText(paymentMethod.getName());
	}

	/**
	 * The three courier identifiers share one display. An identifier not listed here leaves the
	 * shipping views unchanged.
	 */
	private void setShipping(@NonNull Order order) {
		ShippingMethod shippingMethod = order.getShippingMethod();
		if (shippingMethod == null) {
			return;
		}
		switch (shippingMethod.getShippingMethodIdentifier()) {
			case NEXT_DAY_COURIER:
			case SAME_DAY_COURIER:
			case COURIER:
				setShippingCourier(order.getShippingAddress());
				break;
			case PARCEL_TERMINAL:
				setShippingParcelTerminal(order.getPickupPoint(), order.getShippingAddress());
				break;
			case COLLECT_IN_STORE:
				setShippingCollectInStore(order.getPickupPoint(), order.getShippingAddress());
				break;
		}
	}

	/**
	 * The claimer section is hidden because the shipping address itself is what is shown.
	 */
	private void setShippingCourier(@Nullable Address address) {
		if (address == null) {
			return;
		}

		claimerContainer.setVisibility(View.GONE);
		ViewUtils.setPadding(shippingImage, 6, 1);
		shippingImage.setImageResource(R.drawable.delivery_auto);
		shipingTitle.setText(address.getFormattedTitle());
		shippingDescription.setText(address.getFormattedDescription(getContext()));
		shippingFooter.setVisibility(View.GONE);
	}

	/**
	 * Needs both the pickup point and the address. The terminal goes in the shipping block with
	 * its provider as footer, and the address goes in the claimer block.
	 */
	private void setShippingParcelTerminal(@Nullable PickUpPoint pickUpPoint, @Nullable Address address) {
		if (pickUpPoint == null || address == null) {
			return;
		}

		ViewUtils.setPadding(shippingImage, 6, 1);
		shippingImage.setImageResource(R.drawable.delivery_terminal);
		shipingTitle.setText(pickUpPoint.getName());
		shippingDescription.setText(pickUpPoint.getFormattedDescription());

		shippingFooter.setText(pickUpPoint.getProvider());
		shippingFooter.setVisibility(View.VISIBLE);

		claimerImage.setImageDrawable(address.getIcon(getContext()));
		claimerTitle.setText(address.getFormattedTitle());
		claimerDescription.setText(address.getFormattedDescription(getContext()));
		claimerContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * The store image is loaded remotely at 44dp converted to pixels, with image padding removed.
	 * The claimer block shows the address.
	 */
	private void setShippingCollectInStore(@Nullable PickUpPoint pickUpPoint, @Nullable Address address) {
		if (pickUpPoint == null || address == null) {
			return;
		}

		ViewUtils.setPadding(shippingImage, 0);
		Utils.loadImage(getContext(), pickUpPoint.getImageUrl(),
				Utils.convertDp2Pixels(getContext(), 44),
				"thumbnail",
				shippingImage
		);
		shipingTitle.setText(pickUpPoint.getAddress());
		shippingDescription.setText(pickUpPoint.getFormattedSubtitle());
		shippingFooter.setVisibility(View.GONE);

		claimerImage.setImageDrawable(address.getIcon(getContext()));
		claimerTitle.setText(address.getFormattedTitle());
		claimerDescription.setText(address.getFormattedDescription(getContext()));
		claimerContainer.setVisibility(View.VISIBLE);
	}
}
