/*
 * Shows the bank links passed in its arguments, reports the one the user taps back to the calling
 * activity as a result, and finishes that activity. The adapter reports a tap through
 * onItemSelected. The presenter then checks the choice and calls setResult and close on this view.
 * The adapter is built in onNewViewStateInstance, and onActivityCreated attaches it to the
 * RecyclerView found in onCreateView.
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

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class BankLinkSelectionFragment extends BaseViewStateFragment<BankLinkSelectionView, BankLinkSelectionPresenter>
        implements BankLinkSelectionView, BankLinkSelectionAdapter.OnItemSelectListener {

    /**
     * These key names match the launch intent extras, which the activity forwards as this
     * fragment's arguments.
     */
    public static final String ARG_BANK_LINKS = "extra.bank.links";
    /**
     * Extra under which the chosen PaymentMethod is returned in the result intent.
     */
    public static final String RESULT_PAYMENT_METHOD = "result.payment.method";
    public static final String ARG_PAYMENT_METHOD_ID = "extra.selected.id";

    /**
     * Lazy, so the presenter and view state are built only when createPresenter and
     * createViewState call get.
     */
    @Inject
    Lazy<BankLinkSelectionPresenter> presenterProvider;
    @Inject
    Lazy<BankLinkSelectionViewState> viewStateProvider;

    public RecyclerView recyclerView;
    public BankLinkSelectionAdapter adapter;

    public static BankLinkSelectionFragment newInstance(ArrayList<PaymentMethod> bankLinks,
            long selectedId) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_BANK_LINKS, bankLinks);
        bundle.putLong(ARG_PAYMENT_METHOD_ID, selectedId);
        return newInstance(bundle);
    }

    public static BankLinkSelectionFragment newInstance(Bundle bundle) {
        BankLinkSelectionFragment fragment = new BankLinkSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return viewStateProvider.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the RecyclerView found in onCreateView and the adapter built in
        // onNewViewStateInstance.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemSelected() {
        // Passes null when nothing is selected; the presenter ignores that case.
        presenter.select(adapter.getSeleceted());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bank_link_selection, container, false);
        recyclerView = v.findViewById(R.id.list);
        return v;
    }

    @Override
    public void onNewViewStateInstance() {
        adapter = new BankLinkSelectionAdapter(getString(R.string.title_select_bank), this);
        Bundle args = getArguments();
        if (args != null) {
            // A missing list reaches setItems as null and leaves the adapter empty. A missing id
            // defaults to 0.
            setBankLinks(args.getParcelableArrayList(ARG_BANK_LINKS),
                    args.getLong(ARG_PAYMENT_METHOD_ID, 0));
        }
    }

    @NonNull
    @Override
    public BankLinkSelectionPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void setBankLinks(List<PaymentMethod> paymentMethods, long selectedId) {
        adapter.setItems(paymentMethods, selectedId);
    }

    @Override
    public void setResult(PaymentMethod paymentMethod) {
        // Only sets the result; the presenter calls close afterwards to finish the activity.
        getActivity()
                .setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_PAYMENT_METHOD, paymentMethod));
    }

}
