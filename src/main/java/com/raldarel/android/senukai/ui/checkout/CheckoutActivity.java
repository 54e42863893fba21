/*
 * Runs the multi-step checkout inside one activity by swapping MVP fragments in a single container
 * while a presenter decides the flow. The presenter calls showPage with a string tag; each tag
 * sets the title, the step indicator and which toolbar menu group shows, then reuses a cached
 * fragment or creates one and passes it to replace. The tag-to-fragment cache is saved as a list
 * of tags and rebuilt from the fragment manager on restore, while checkout data, edit mode, the
 * page stack and the current step live in the view state. Results from payment activities are held
 * back until onPostResume before reaching the presenter.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.raldarel.android.senukai.base.view.androidx.MvpViewStateFragment;
import com.raldarel.android.senukai.base.view.lci.BaseToolbarLciViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationFragment;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryFragment;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.orders.OrderDetailsActivity;

import dagger.Lazy;

import javax.inject.Inject;

import lt.onea.android.app.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CheckoutActivity
    extends BaseToolbarLciViewStateActivity<View, Checkout, CheckoutView, CheckoutPresenter>
    implements CheckoutView {


  public static Intent getIntent(Context context) {
    return new Intent(context, CheckoutActivity.class);
  }

  @Inject Lazy<CheckoutPresenter> presenterLazy;
  @Inject Lazy<CheckoutViewState> viewStateLazy;
  public MaterialDialog progressDialog;
  public MaterialProgressBar progressBar;
  /**
   * Starts as Checkout.empty(), so hasData() is true from the outset and only an explicit null
   * makes it false.
   */
  public Checkout checkout = Checkout.empty();
  /**
   * Keys are page tags, the same strings replace uses as fragment-manager tags, which is how
   * onRestoreInstanceState finds the fragments again.
   */
  public final ArrayMap<String, MvpViewStateFragment> fragmentMap = new ArrayMap<>();
  public CheckoutInjection.Component component;
  /**
   * The fragment now attached to the container; replace detaches it when a different page is
   * shown.
   */
  public MvpViewStateFragment currentFragment;
  /**
   * Assigned in onCreateOptionsMenu; toggleToolbarCancel reads it, so showPage depends on the menu
   * having been created first.
   */
  public Menu menu;
  @Nullable public Runnable pendingAction;

  @Override
  public BaseActivityComponent getComponent() {
    // Built once per activity instance and reused by later calls, so all injections from it share
    // its cached objects.
    if (component == null) {
      component = DaggerCheckoutInjection_Component
          .builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }
    return component;
  }

  @Override
  public void injectComponent(com.raldarel.android.senukai.dagger.BaseActivityComponent component) {
    ((CheckoutInjection.Component) component).inject(this);
  }

  @Override
  public void onBackPressed() {
    // Back navigation is routed to the presenter, which decides whether to step back a page or to
    // call close().
    presenter.back();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_checkout);
    setTitle(getString(R.string.checkout_shipping_method));
    progressBar = findViewById(R.id.progress_indicator);
  }

  @Override
  @NonNull
  public CheckoutPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override
  @NonNull
  public CheckoutViewState createViewState() {
    return viewStateLazy.get();
  }

  @Override
  public CheckoutToolbar getToolbar() {
    return (CheckoutToolbar) super.getToolbar();
  }

  @Override
  public CheckoutViewState getViewState() {
    return (CheckoutViewState) super.getViewState();
  }

  @Override
  public boolean hasData() {
    return checkout != null;
  }

  @Override
  @NonNull
  public Checkout getData() {
    return checkout;
  }

  @Override
  public void setData(Checkout data) {
    this.checkout = data;
    // After the data is stored, the presenter is asked to restore, so it can bring back the page
    // matching the saved state.
    presenter.restore();
  }

  @Override
  public void loadData(boolean pullToRefresh) {
    presenter.load(pullToRefresh);
  }

  @Override
  public void showPage(String page) {
    // An unknown tag hits the default branch and changes nothing. For "tag.confirmation" the step
    // indicator is hidden and the close group replaces cancel, while every other page shows the
    // indicator and cancel.
    switch (page) {
      case "tag.shipping.method.selection":
        setTitle(getString(R.string.checkout_shipping_method));
        getToolbar().toggleStepIndicator(true);
        toggleToolbarCancel(true);
        showShippingMethodSelection();
        break;
      case "tag.payment.method.selection":
        setTitle(getString(R.string.checkout_payment_info));
        getToolbar().toggleStepIndicator(true);
        toggleToolbarCancel(true);
        showPaymentMethodSelection();
        break;
      case "tag.confirmation":
        setTitle(getString(R.string.success_order));
        getToolbar().toggleStepIndicator(false);
        toggleToolbarCancel(false);
        showConfirmation();
        break;
      case "tag.summary":
        setTitle(getString(R.string.confirm_order));
        getToolbar().toggleStepIndicator(true);
        toggleToolbarCancel(true);
        showSummary();
        break;
      case "tag.parcel.terminal.form":
        setTitle(getString(R.string.checkout_pickup_info));
        getToolbar().toggleStepIndicator(true);
        toggleToolbarCancel(true);
        showParcelTerminalForm();
        break;
      case "tag.courier.form":
        setTitle(getString(R.string.checkout_main_title));
        getToolbar().toggleStepIndicator(true);
        toggleToolbarCancel(true);
        showCourierForm();
        break;
      case "tag.pick.up.form":
        setTitle(getString(R.string.checkout_pickup_info));
        getToolbar().toggleStepIndicator(true);
        toggleToolbarCancel(true);
        showPickUpForm();
        break;
      default:
        break;
    }
  }

  @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState != null) {
      // Only tags were saved; each one is looked up in the fragment manager, which restored the
      // fragments under the tags given in replace.
      String[] tags = savedInstanceState.getStringArray("key.fragment.map");
      for (String tag : tags) {
        cacheFragment(tag, (MvpViewStateFragment) getSupportFragmentManager().findFragmentByTag(tag));
      }
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    ArrayMap<String, MvpViewStateFragment> fragmentMap = this.fragmentMap;
    // Saves the keys alone; the fragment manager saves and recreates the fragments themselves.
    outState.putStringArray("key.fragment.map", fragmentMap.keySet().toArray(new String[fragmentMap.keySet().size()]));
  }

  private void showSummary() {
    MvpViewStateFragment fragment = getFragment("tag.summary");
    if (fragment == null) {
      // Each show method reuses the cached fragment for its tag, so constructor arguments apply
      // only when the fragment is first created.
      fragment = new SummaryFragment();
    }
    replace(fragment, "tag.summary");
  }

  private void showPickUpForm() {
    MvpViewStateFragment fragment = getFragment("tag.pick.up.form");
    if (fragment == null) {
      // Pickup and parcel terminal share one fragment class; separate tags keep them as two
      // independent instances, one per shipping method.
      fragment = PickupDeliveryFragment.newInstance(ShippingMethodIdentifier.COLLECT_IN_STORE);
    }
    replace(fragment, "tag.pick.up.form");
  }

  private void showCourierForm() {
    MvpViewStateFragment fragment = getFragment("tag.courier.form");
    if (fragment == null) {
      fragment = CourierDeliveryFragment.newInstance();
    }
    replace(fragment, "tag.courier.form");
  }

  private void showParcelTerminalForm() {
    MvpViewStateFragment fragment = getFragment("tag.parcel.terminal.form");
    if (fragment == null) {
      fragment = PickupDeliveryFragment.newInstance(ShippingMethodIdentifier.PARCEL_TERMINAL);
    }
    replace(fragment, "tag.parcel.terminal.form");
  }

  private void showPaymentMethodSelection() {
    MvpViewStateFragment fragment = getFragment("tag.payment.method.selection");
    if (fragment == null) {
      fragment = BillPaymentFragment.newInstance();
    }
    replace(fragment, "tag.payment.method.selection");
  }

  private void showConfirmation() {
    MvpViewStateFragment fragment = getFragment("tag.confirmation");
    if (fragment == null) {
      // The order is read from checkout only when the fragment is first created; a cached
      // confirmation fragment keeps the order it was made with.
      fragment = ConfirmationFragment.newInstance(checkout.getOrder());
    }
    replace(fragment, "tag.confirmation");
  }

  private void showShippingMethodSelection() {
    MvpViewStateFragment fragment = getFragment("tag.shipping.method.selection");
    if (fragment == null) {
      fragment = ShippingMethodSelectionFragment.newInstance(checkout.getAvailiableShippingMethods());
    }
    replace(fragment, "tag.shipping.method.selection");
  }

  private void replace(MvpViewStateFragment fragment, String page) {
    // The fragment is cached before the transaction, so even a fragment being added for the first
    // time is already in the map when onSaveInstanceState runs.
    cacheFragment(page, fragment);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // Detaching keeps the old page's fragment instance in the manager, so returning to it later
    // takes the attach branch instead of a new add.
    if (currentFragment != null && currentFragment != fragment) {
      transaction.detach(currentFragment);
    }
    // Three cases: a previously detached page is re-attached, a fragment never added is added
    // under its tag, and one already attached (the same page shown again) only has its view state
    // restored. Going from summary to courier the first time detaches summary and adds courier.
    if (fragment.isDetached()) {
      transaction.attach(fragment);
    } else if (!fragment.isAdded()) {
      transaction.add(R.id.container, fragment, page);
    } else {
      fragment.onViewStateInstanceRestored(true);
    }
    currentFragment = fragment;
    transaction.commit();
  }

  private void cacheFragment(String tag, MvpViewStateFragment fragment) {
    fragmentMap.put(tag, fragment);
  }

  /**
   * Returns null for a tag not yet shown, which tells the show methods to construct a new
   * fragment.
   */
  @Nullable private MvpViewStateFragment getFragment(String page) {
    SimpleArrayMap<String, MvpViewStateFragment> fragmentMap = this.fragmentMap;
    if (fragmentMap.containsKey(page)) {
      return fragmentMap.get(page);
    }
    return null;
  }

  @Override
  public void showProgress(boolean progress, boolean pullToRefresh) {
    // pullToRefresh shows the thin bar; otherwise a modal dialog that cannot be cancelled is built
    // once, kept in progressDialog and shown again on later calls.
    if (progress) {
      if (pullToRefresh) {
        progressBar.setVisibility(View.VISIBLE);
      } else {
        if (progressDialog == null) {
          Context context = getContext();
          MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
          builder.content(context.getText(R.string.processing));
          builder.cancelable(false);
          builder.canceledOnTouchOutside(false);
          builder.progress(true, 0);
          MaterialDialog dialog = builder.build();
          dialog.show();
          progressDialog = dialog;
        }
        if (!progressDialog.isShowing()) {
          progressDialog.show();
        }
      }
    } else {
      // Hiding dismisses the dialog and hides the bar whichever mode showed progress, so one call
      // clears both.
      Dialog dialog = this.progressDialog;
      if (dialog != null) {
        if (dialog.isShowing()) {
          progressDialog.dismiss();
        }
      }
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void updateCheckout(Checkout checkout) {
    // Stored in the view state as well as the field, so the newest checkout survives activity
    // recreation.
    getViewState().setCheckout(checkout);
    this.checkout = checkout;
  }

  @Override
  public void close() {
    // Calls the superclass directly to finish normally; calling the overridden onBackPressed would
    // loop back into the presenter.
    super.onBackPressed();
  }

  @Override
  public MvpView getCurrentPage() {
    return currentFragment;
  }

  @Override public boolean isEditMode() {
    return getViewState().isEditMode();
  }

  @Override public void setEditMode(boolean editMode) {
    getViewState().setEditMode(editMode);
  }

  @Override
  public void pushPage(String page) {
    // The page stack lives in the view state, so pushes and pops made before recreation are still
    // there afterwards.
    getViewState().pushPage(page);
  }

  @Override
  @Nullable
  public String peakPage() {
    return getViewState().peakPage();
  }

  @Override
  @Nullable
  public String popPage() {
    return getViewState().popPage();
  }

  @Override
  public void setCurrentStep(int step) {
    // The step is written to the toolbar for display and to the view state so it can be restored.
    getToolbar().setStep(step);
    getViewState().setStep(step);
  }

  @Override
  public void openCategories() {
    startActivity(LobbyActivity.getIntent(getContext(), LobbyTab.CATEGORIES));
  }

  @Override
  public void openLobby() {
    startActivity(LobbyActivity.getIntent(getContext(), LobbyTab.HOME));
  }

  @Override
  public void openOrder(Order order) {
    startActivity(OrderDetailsActivity.getIntent(getContext(), order));
  }

  // The result is handed to the presenter once the activity has resumed.
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The lambda captures the result arguments; a second result arriving before the activity
    // resumes replaces the first one.
    pendingAction = () -> presenter.onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onPostResume() {
    super.onPostResume();
    if (pendingAction != null) {
      // Cleared after running so the same result reaches the presenter only once.
      pendingAction.run();
      pendingAction = null;
    }
  }

  @Override
  public void showErrorMessage(String error) {
    Snackbar.make(findViewById(R.id.container), error, Snackbar.LENGTH_LONG)
        .show();
  }

  @Override
  public void openExternalPayment(Intent intent, int requestCode) {
    startActivityForResult(intent, requestCode);
  }

  @Override
  public void openPayment(String url, int requestCode) {
    startActivityForResult(WebPayContainerActivity.getIntent(getContext(), url), requestCode);
  }

  private void toggleToolbarCancel(boolean toggle) {
    // The cancel and close groups are always set opposite to each other, so exactly one of them is
    // visible.
    menu.setGroupVisible(R.id.menu_group_cancel, toggle);
    menu.setGroupVisible(R.id.menu_group_close, !toggle);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    this.menu = menu;
    getMenuInflater().inflate(R.menu.menu_checkout, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Both items go to presenter.cancel, so the presenter alone decides what cancelling means on
    // each page.
    if (item.getItemId() == R.id.action_cancel || item.getItemId() == R.id.action_close) {
      presenter.cancel();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
