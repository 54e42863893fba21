/*
 * Shows a list of payment methods to choose from. The methods arrive as a parcelable list under
 * "extra.payment.methods" in the arguments, and on a new view state they go into the adapter and
 * are recorded in the view state. Taps in the adapter go straight to presenter.select. The view
 * answers through setResult, which returns the method under "result.payment.method" with
 * RESULT_OK, and close, which finishes the activity.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class PaymentMethodSelectionFragment
    extends BaseViewStateFragment<PaymentMethodSelectionView, PaymentMethodSelectionPresenter>
    implements PaymentMethodSelectionView {

  Lazy<PaymentMethodSelectionViewState> viewStateLazy;
  Lazy<PaymentMethodSelectionPresenter> presenterLazy;

  public RecyclerView recyclerView;
  public PaymentMethodSelectionAdapter adapter;

  /**
   * Wraps the list in a Bundle under the same key that onNewViewStateInstance reads.
   */
  public static PaymentMethodSelectionFragment newInstance(ArrayList<PaymentMethod> paymentMethods) {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("extra.payment.methods", paymentMethods);
    return newInstance(bundle);
  }

  public static PaymentMethodSelectionFragment newInstance(@Nullable Bundle bundle) {
    PaymentMethodSelectionFragment fragment = new PaymentMethodSelectionFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void injectComponent(BaseActivityComponent activityComponent) {
    ((CheckoutInjection.Component) activityComponent).inject(this);
  }

  @Override public void close() {
    getActivity().finish();
  }

  @Override public void onNewViewStateInstance() {
    Bundle bundle = getArguments();
    // Without arguments nothing is set and the list stays empty. When the key is missing, an empty
    // list is used, so the adapter is still cleared and the view state still records an empty
    // list.
    if (bundle != null) {
      List<PaymentMethod> paymentMethods =
          bundle.getParcelableArrayList("extra.payment.methods");
      if (paymentMethods == null) {
        paymentMethods = Collections.emptyList();
      }
      setPaymentMethods(paymentMethods);
    }
  }

  @Override public ViewState createViewState() {
    return viewStateLazy.get();
  }

  @NonNull @Override public PaymentMethodSelectionPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_payment_method_selection, container, false);
    recyclerView = view.findViewById(R.id.list);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The method reference captures the presenter when it runs, after super.onViewCreated.
    // setPaymentMethods needs the adapter built here, so it must not run before this point.
    adapter = new PaymentMethodSelectionAdapter(getContext(), this.presenter::select);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
  }

  @Override public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
    adapter.set(paymentMethods);
    // Recording the list in the view state lets a restored instance show it again without
    // rereading the arguments.
    getViewState().setPaymentMethods(paymentMethods);
  }

  @Override public PaymentMethodSelectionViewState getViewState() {
    return (PaymentMethodSelectionViewState) super.getViewState();
  }

  @Override public void setResult(PaymentMethod paymentMethod) {
    // Only sets the result; the activity is finished separately by close.
    getActivity().setResult(Activity.RESULT_OK,
        new Intent().putExtra("result.payment.method", paymentMethod));
  }
}
