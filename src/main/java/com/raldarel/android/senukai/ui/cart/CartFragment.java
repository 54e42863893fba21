/*
 * Shows the cart list with a checkout bar and error and warning banners, and turns user actions
 * into presenter calls. onCreate builds the adapter and layout manager, onCreateView and
 * onViewCreated find the views, and onActivityCreated wires them together. The presenter pushes
 * results back through the view interface. setData updates the banners and bar through
 * updatePeripherals, then swaps the adapter's list, and cartData keeps the last model for hasData
 * and getData. Checkout goes through login when the presenter asks for it, and resumes after a
 * successful login.
 */
package com.raldarel.android.senukai.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.checkout.CheckoutActivity;
import com.raldarel.android.senukai.ui.checkout.CheckoutBar;
import com.raldarel.android.senukai.ui.lists.ListAddDialog;
import com.raldarel.android.senukai.ui.lobby.LobbyInjection;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.ResourceUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class CartFragment
  extends BaseLciRefreshFragment<SwipeRefreshLayout, CartPresentationModel, CartFragmentView, CartFragmentPresenter>
  implements CartFragmentView {

  @Inject
  Prefs prefs;
  @Inject
  CartFragmentPresenter cartPresenter;

  public CheckoutBar checkoutBar;
  public RecyclerView recyclerView;
  public LinearLayoutManager layoutManager;
  public CartAdapter cartAdapter;
  public MaterialDialog progressDialog;
  public ListAddDialog listAddDialog;
  public View errorView;
  public TextView errorTextView;
  public View warningView;
  public TextView warningTextView;
  /**
   * Starts as an empty model, so hasData() and the load flag have a value before the first result
   * arrives.
   */
  public CartPresentationModel cartData = CartPresentationModel.empty();
  /**
   * Set when a fresh view state is created; onResume then reloads once and clears it.
   */
  public boolean reloadOnResume = false;

  /**
   * Forwards row actions to the presenter, except item taps, which open the product screen
   * directly. The wish-list action drops the cart item id.
   */
  public final CartAdapter.CartItemControlEventListener eventListener = new CartAdapter.CartItemControlEventListener() {
    @Override
    public void onCartItemChangeQuantity(CartAdapter.ViewHolder itemViewHolder, long cartItemId, long id, int value) {
      presenter.onChangeQuantity(cartItemId, value);
    }

    @Override
    public void onCartItemRemoveClick(CartAdapter.ViewHolder itemViewHolder, long cartItemId, long productId, long productVariantId) {
      presenter.onRemoveItem(cartItemId, productId, productVariantId);
    }

    @Override
    public void onCartItemWishListClick(CartAdapter.ViewHolder itemViewHolder, long cartItemId, long productId, long productVariantId) {
      presenter.onWishListEdit(productId, productVariantId);
    }

    @Override
    public void onCartItemClick(CartAdapter.ViewHolder itemViewHolder, long cartItemId, long productId) {
      startActivity(ProductActivity.createIntent(getContext(), productId));
    }
  };

  /**
   * Request code shared by openLogin and onActivityResult.
   */
  private static final int REQUEST_CHECKOUT_LOGIN = 101;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    checkoutBar.setActionText(R.string.title_order_items, v -> checkout(v));
    // Needs recyclerView and checkoutBar from onViewCreated, and the adapter and layout manager
    // from onCreate, all set before this runs.
    recyclerView.setAdapter(cartAdapter);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(false);
    recyclerView.addItemDecoration(new CartDividerDecoration(ResourceUtils.getDrawable(getContext(), R.drawable.divider_horizontal)));

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Pull-to-refresh is enabled only while the first item is fully visible, so dragging down
        // mid-list scrolls instead of refreshing.
        contentView.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_CHECKOUT_LOGIN:
        // A successful login restarts checkout with a reload; a cancelled login does nothing.
        if (resultCode == Activity.RESULT_OK) {
          presenter.startCheckoutWithReload();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Loads only when a presenter already exists, passing whether cart data is already held as the
    // pull-to-refresh flag.
    if (presenter != null) {
      presenter.load(cartData.hasData());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A null list makes the adapter start empty; the adapter also needs an Activity context for
    // its screen-width cast.
    cartAdapter = new CartAdapter(getContext(), null, eventListener);
    layoutManager = new LinearLayoutManager(getContext());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_cart, container, false);

    errorView = view.findViewById(R.id.error);
    errorTextView = view.findViewById(R.id.error_text);
    warningView = view.findViewById(R.id.warning);
    warningTextView = view.findViewById(R.id.warning_text);

    return view;
  }

  @Override
  public void onNewViewStateInstance() {
    super.onNewViewStateInstance();
    reloadOnResume = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Either flag triggers one load. Both are cleared afterwards, so a later resume without new
    // changes does not reload.
    if (reloadOnResume || prefs.isCartDirty()) {
      presenter.load(cartData.hasData());
    }
    reloadOnResume = false;
    prefs.setCartDirty(false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    recyclerView = view.findViewById(R.id.recycler);
    checkoutBar = view.findViewById(R.id.checkout_bar);
  }

  @Override
  public void showAddWishListDialog(final long productId,
                                    final long productVariantId,
                                    List<WishList> wishLists,
                                    List<Long> productWishLists) {
    // Dismisses a dialog that is still showing, so it is not left open behind the new one.
    if (listAddDialog != null && listAddDialog.isShowing()) {
      listAddDialog.dismiss();
    }
    // The listener captures productId and productVariantId, so creating a list or submitting
    // applies to the item that opened the dialog.
    listAddDialog = ListAddDialog.newInstance(getContext(), wishLists, productWishLists)
      .setListener(new ListAddDialog.CreateListener() {
        @Override
        public void onCreateList(String name) {
          presenter.createWishList(name, productId, productVariantId);
        }

        @Override
        public void onSubmit(String added, String removed) {
          presenter.updateWishLists(productId, productVariantId, added, removed);
        }
      })
      .show();
  }

  @Override
  public void showLoading(boolean pullToRefresh) {
  }

  @Override
  public void showProgress(boolean show) {
    if (show) {
      // Built once and reused; the dialog is indeterminate and cannot be cancelled by back or an
      // outside touch.
      if (progressDialog == null) {
        Context context = getContext();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.content(context.getText(R.string.loading));
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.progress(true, 0);
        progressDialog = builder.build();
        progressDialog.show();
      }
      // Handles a reused dialog that was dismissed earlier; a dialog built just above is already
      // showing and is skipped.
      if (!progressDialog.isShowing()) {
        progressDialog.show();
      }
    } else if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void updatePeripherals(CartPresentationModel cartData) {
    // A null model keeps the current data and views.
    if (cartData != null) {
      this.cartData = cartData;
      checkoutBar.setValue(cartData.getTotalPrice().doubleValue());
      // Checkout stays disabled while the model reports errors.
      checkoutBar.setEnabled(!this.cartData.hasErrors());

      errorView.setVisibility(this.cartData.hasErrors() ? View.VISIBLE : View.GONE);
      errorTextView.setText(this.cartData.getErrorMessage());

      warningView.setVisibility(this.cartData.hasWarnings() ? View.VISIBLE : View.GONE);
      warningTextView.setText(this.cartData.getWarningMessage());
    }
  }

  @NonNull
  @Override
  public CartFragmentPresenter createPresenter() {
    // Returns the injected presenter, so injectComponent must run before the base class asks for
    // it.
    return cartPresenter;
  }

  @NonNull
  @Override
  public LciViewState<CartPresentationModel, CartFragmentView> createViewState() {
    return new CartFragmentViewState();
  }

  @Override
  public CartPresentationModel getData() {
    return cartData;
  }

  @Override
  public void setData(CartPresentationModel data) {
    if (data != null) {
      updatePeripherals(data);
      // Updates the banners and bar first, then gives the adapter the new items; null data is
      // ignored.
      cartAdapter.set(data.getCartItems());
    }
  }

  private void checkout(View v) {
    presenter.startCheckout();
  }

  public static CartFragment newInstance() {
    return new CartFragment();
  }

  @Override
  public SwipeRefreshLayout getSwipeRefreshView() {
    return contentView;
  }

  @Override
  public boolean hasData() {
    return cartData.hasData();
  }

  /**
   * The component must be the lobby injection component, or this cast throws.
   */
  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((LobbyInjection.Component)component).inject(this);
  }

  @Override
  public void loadData(boolean pullToRefresh) {
    presenter.load(pullToRefresh);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void openCheckout() {
    startActivity(CheckoutActivity.getIntent(getContext()));
  }

  @Override
  public void openLogin() {
    // Started for a result, so onActivityResult can resume checkout after login.
    startActivityForResult(LoginActivity.getIntent(getContext()), REQUEST_CHECKOUT_LOGIN);
  }

  @Override
  public void removeItem(long cartItemId) {
    // Removes the row locally by cart item id; the adapter ignores unknown ids.
    cartAdapter.removeItem(cartItemId);
  }
}
