/*
 * Abstract binding for the smart net screen. It stores six views, handed in by the concrete
 * binding in constructor order, and two bindable variables, the presenter and the presentation
 * model. The concrete binding implements the setters for both variables.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.ui.smartnet.SmartNetPresentationModel;
import com.raldarel.android.senukai.ui.smartnet.SmartNetPresenter;
import com.raldarel.android.senukai.utils.views.BarcodeImageView;

/**
 * Binding for activity_smart_net: the loyalty card's barcode, number and balance, the link to
 * manage the card, and the loading and error states.
 */
public abstract class ActivitySmartNetBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final BarcodeImageView barcode;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView error;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton manageCardButton;

  /**
   * Source of the click handlers and of the loading, balance-visible and error LiveData that the
   * concrete binding observes.
   */
  @Bindable
  public SmartNetPresenter mPresenter;

  /**
   * Supplies the barcode, card number, balance and manage link; the concrete binding reads it on
   * each rebind but does not observe it.
   */
  @Bindable
  public SmartNetPresentationModel mSmartNetModel;

  /**
   * Arguments are matched by position and three of them are TextViews, so balance, cardNumber and
   * error can be swapped without a compile error.
   */
  public ActivitySmartNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, BarcodeImageView barcode, TextView cardNumber, TextView error,
      ProgressBar loading, MaterialButton manageCardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.barcode = barcode;
    this.cardNumber = cardNumber;
    this.error = error;
    this.loading = loading;
    this.manageCardButton = manageCardButton;
  }

  public abstract void setPresenter(@Nullable SmartNetPresenter presenter);

  public abstract void setSmartNetModel(@Nullable SmartNetPresentationModel smartNetModel);
}
