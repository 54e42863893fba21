/*
 * Dialog that shows the outcome of one barcode scan: the product passed to create() travels in the
 * fragment arguments and is handed to the injected ScannerResultPresenter once the activity
 * exists. The presenter drives the dialog back through the ScannerResultView methods, setting the
 * title, photo, prices, store stock and which action buttons show. The dialog forwards button
 * clicks and dismissal to the presenter. onCreateDialog must bind every view before
 * onActivityCreated attaches listeners and starts loading, and injectComponent must run before
 * createPresenter reads presenterLazy.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.raldarel.android.senukai.base.view.BaseMvpDialogFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.lists.ListAddDialog;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class ScannerResultDialog extends BaseMvpDialogFragment<ScannerResultView,ScannerResultPresenter> implements ScannerResultView {
  /**
   * Lazy so that the presenter is built only when createPresenter first asks for it; the members
   * injector fills this field.
   */
  @Inject Lazy<ScannerResultPresenter> presenterLazy;
  public View closeButton;
  public ImageView productPhoto;
  public TextView productTitle;
  public View retailInfo;
  public TextView retailName;
  public TextView retailAddress;
  public TextView retailStock;
  public View primaryPriceContainer;
  public TextView primaryPrice;
  public TextView primaryPriceLabel;
  public View secondaryPriceContainer;
  public TextView secondaryPrice;
  public TextView secondaryPriceLabel;
  public Button continueScanningButton;
  public Button viewButton;
  public Button saveButton;
  public View notAvailableView;
  public ListAddDialog listAddDialog;
  /**
   * Target photo size in pixels, set in onActivityCreated to a fifth of the screen width, for
   * example 216 on a 1080-pixel-wide screen; it stays 0 until then.
   */
  public int photoSize = 0;

  /**
   * Use this to build the dialog: onActivityCreated reads the product back from this argument key,
   * and getArguments() is null on an instance made without create(), which throws there.
   */
  public static ScannerResultDialog create(ScannerProduct product) {
    ScannerResultDialog fragment = new ScannerResultDialog();
    Bundle args = new Bundle();
    args.putParcelable("extra.scanner.product", product);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Each of the three setAction methods sets all four views, so switching state never leaves a
   * button from the previous state visible.
   */
  private void setActionFound() {
    continueScanningButton.setVisibility(View.GONE);
    viewButton.setVisibility(View.VISIBLE);
    saveButton.setVisibility(View.VISIBLE);
    notAvailableView.setVisibility(View.GONE);
  }

  private void setActionFoundNotSellable() {
    continueScanningButton.setVisibility(View.GONE);
    viewButton.setVisibility(View.VISIBLE);
    saveButton.setVisibility(View.GONE);
    notAvailableView.setVisibility(View.VISIBLE);
  }

  private void setActionNotFound() {
    continueScanningButton.setVisibility(View.VISIBLE);
    viewButton.setVisibility(View.GONE);
    saveButton.setVisibility(View.GONE);
    notAvailableView.setVisibility(View.GONE);
  }

  /**
   * Casts to ScannerInjection.Component, so the host's component must be that type or this throws
   * ClassCastException.
   */
  @Override public void injectComponent(BaseActivityComponent component) {
    ((ScannerInjection.Component) component).inject(this);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    photoSize = (int) (Utils.getScreenWidth(getContext()) * 0.2);
    // closeButton and continueScanningButton both end in presenter.close(), leaving the presenter
    // to decide how to close.
    closeButton.setOnClickListener(this::closeClicked);
    viewButton.setOnClickListener(this::viewClicked);
    saveButton.setOnClickListener(this::saveClicked);
    continueScanningButton.setOnClickListener(this::closeRequested);

    Bundle args = getArguments();
    // Starts the presenter's load; the Parcelable cast yields null if the key is absent from
    // non-null arguments.
    presenter.onLoad((ScannerProduct) args.getParcelable("extra.scanner.product"));
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Inflated with no parent, so the root's layout_ params are not applied; the view fields are
    // bound here, before onActivityCreated uses them.
    View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_scanner_result, null);
    closeButton = layout.findViewById(R.id.close);
    productPhoto = layout.findViewById(R.id.product_photo);
    productTitle = layout.findViewById(R.id.product_title);
    retailInfo = layout.findViewById(R.id.retail_info);
    retailName = layout.findViewById(R.id.retail_name);
    retailAddress = layout.findViewById(R.id.retail_address);
    retailStock = layout.findViewById(R.id.retail_stock);
    primaryPriceContainer = layout.findViewById(R.id.primary_price_container);
    primaryPrice = layout.findViewById(R.id.primary_price);
    primaryPriceLabel = layout.findViewById(R.id.primary_price_label);
    secondaryPriceContainer = layout.findViewById(R.id.secondary_price_container);
    secondaryPrice = layout.findViewById(R.id.secondary_price);
    secondaryPriceLabel = layout.findViewById(R.id.secondary_price_label);
    continueScanningButton = layout.findViewById(R.id.action_continue_scanning);
    viewButton = layout.findViewById(R.id.action_view);
    saveButton = layout.findViewById(R.id.action_save);
    notAvailableView = layout.findViewById(R.id.action_not_available);

    return new AlertDialog.Builder(getContext(), R.style.NoEdgeDialog)
        .setView(layout)
        .create();
  }

  @Override public void onDismiss(DialogInterface dialog) {
    // The presenter is told before the base class runs its own dismissal handling.
    presenter.onDismiss();
    super.onDismiss(dialog);
  }

  /**
   * Unrecognised state strings fall through the switch and leave the buttons as they were.
   */
  @Override public void setActionState(String state) {
    switch (state) {
      case "found.not.sellable":
        setActionFoundNotSellable();
        break;
      case "found":
        setActionFound();
        break;
      case "not.found":
        setActionNotFound();
        break;
    }
  }

  @Override public void setPhotoUrl(@Nullable String photo) {
    // Uses photoSize, so it gives the intended size only after onActivityCreated has set it.
    Utils.loadImage(getContext(), photo, photoSize, productPhoto);
  }

  @Override public void setProductTitle(@NonNull String title) {
    productTitle.setText(title);
  }

  @Override public void showPhoto(boolean show) {
    productPhoto.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override public void showRetailInfo(boolean show) {
    retailInfo.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override public void setPrimaryPrice(String price, @StringRes int label, @ColorRes int textColor, @ColorRes int bgColor) {
    // TextUtils.isEmpty treats null and an empty string alike, so either one hides the whole price
    // row, while the text and colours below are still applied.
    primaryPriceContainer.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
    primaryPrice.setText(price);
    primaryPrice.setTextColor(ColorUtils.getColor(getContext(), textColor));
    primaryPriceLabel.setText(getString(label));
    primaryPriceLabel.setTextColor(ColorUtils.getColor(getContext(), textColor));
    ResourceUtils.setBackground(
        primaryPriceLabel,
        new ProductLabelDrawable(ColorUtils.getColor(getContext(), bgColor))
    );
    // The label is shown only when the retail_scanner feature is enabled, whatever the price.
    primaryPriceLabel.setVisibility(Features.get(getContext()).hasFeature("retail_scanner")
        ? View.VISIBLE : View.GONE);
  }

  @Override public void setRetailInfo(String name, String address, String balance) {
    retailName.setText(name);
    retailAddress.setText(address);
    // Builds the stock line by filling format_text_colon_text with the localized balance label and
    // the balance value.
    retailStock.setText(ResourceUtils.getString(getContext(),
        R.string.format_text_colon_text,
        ResourceUtils.getString(getContext(), R.string.balance),
        balance));
  }

  @Override public void setSecondaryPrice(String price, @StringRes int label, @ColorRes int textColor, @ColorRes int bgColor) {
    // Mirrors setPrimaryPrice for the second price row, with the same hiding on an empty price and
    // the same feature gate on the label.
    secondaryPriceContainer.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
    secondaryPrice.setText(price);
    secondaryPrice.setTextColor(ColorUtils.getColor(getContext(), textColor));
    secondaryPriceLabel.setText(getString(label));
    secondaryPriceLabel.setTextColor(ColorUtils.getColor(getContext(), textColor));
    ResourceUtils.setBackground(
        secondaryPriceLabel,
        new ProductLabelDrawable(ColorUtils.getColor(getContext(), bgColor))
    );
    secondaryPriceLabel.setVisibility(Features.get(getContext()).hasFeature("retail_scanner")
        ? View.VISIBLE : View.GONE);
  }

  @Override public void showAddWishListDialog(long productId, long variantId, List<WishList> wishLists, List<Long> productWishLists) {
    // Only one list dialog is kept: a showing one is dismissed before the reference is replaced.
    if (listAddDialog != null && listAddDialog.isShowing()) {
      listAddDialog.dismiss();
    }

    // productId and variantId are captured from this call, so a submit applies to the product this
    // dialog was opened for.
    listAddDialog = ListAddDialog.newInstance(getContext(), wishLists, productWishLists)
        .setListener(new ListAddDialog.CreateListener() {
          // New list names go to the presenter; the added and removed lists come back in onSubmit
          // as strings and are passed on unchanged.
          @Override public void onCreateList(String list) {
            presenter.createWishList(list);
          }

          @Override public void onSubmit(String newLists, String removedLists) {
            presenter.updateWishLists(productId, variantId, newLists, removedLists);
          }
        })
        .show();
  }

  @Override public void addWishList(WishList wishList) {
    // Ignored when the list dialog is not showing, so a list that arrives after it closes is not
    // added anywhere here.
    if (listAddDialog != null && listAddDialog.isShowing()) {
      listAddDialog.addWishList(wishList);
    }
  }

  @Override public void close() {
    dismiss();
  }

  /**
   * openLogin and openProduct start activities from this dialog's context and do not dismiss the
   * dialog.
   */
  @Override public void openLogin() {
    startActivity(LoginActivity.getIntent(getContext()));
  }

  @Override public void openProduct(long productId) {
    startActivity(ProductActivity.createIntent(getContext(), productId));
  }

  private void closeRequested(View view) {
    presenter.close();
  }

  private void viewClicked(View view) {
    presenter.onViewClick();
  }

  private void saveClicked(View view) {
    presenter.onSaveClick();
  }

  private void closeClicked(View view) {
    presenter.close();
  }

  @Override public ScannerResultPresenter createPresenter() {
    // The Lazy built by the members injector creates the presenter on the first call and returns
    // that same instance afterwards.
    return presenterLazy.get();
  }
}
