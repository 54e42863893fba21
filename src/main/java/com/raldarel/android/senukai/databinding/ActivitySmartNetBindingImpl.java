/*
 * Keeps the smart net screen in step with its presenter and model. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and reruns only the blocks whose masks they hit. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whichever presenter is set at that moment.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.generated.callback.OnClickListener;
import com.raldarel.android.senukai.ui.smartnet.SmartNetPresentationModel;
import com.raldarel.android.senukai.ui.smartnet.SmartNetPresenter;
import com.raldarel.android.senukai.utils.BindingAdapters;
import com.raldarel.android.senukai.utils.views.BarcodeImageView;

/**
 * Slot 0 is the root, slots 1 to 6 the barcode, card number, balance, manage button, progress and
 * error views (binding tags). The presenter's loading, balanceVisible and error are observed in
 * local fields 0 to 2 (bits 0x1 to 0x4); bit 0x8 marks the presenter, 0x10 the model and 0x20 a
 * full rebind.
 */
public class ActivitySmartNetBindingImpl extends ActivitySmartNetBinding implements OnClickListener.Listener {

  /**
   * Source id 1 is the barcode click and 2 the manage button click; both end in
   * _internalCallbackOnClick.
   */
  @Nullable
  public final OnClickListener mCallback1;
  @Nullable
  public final OnClickListener mCallback2;

  public ActivitySmartNetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The seven slots are the root plus six tagged views; there are no includes and no id-only
    // views, hence the two nulls.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private ActivitySmartNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (TextView) bindings[3]
        , (BarcodeImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (ProgressBar) bindings[5]
        , (MaterialButton) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    this.balance.setTag(null);
    this.barcode.setTag(null);
    this.cardNumber.setTag(null);
    this.error.setTag(null);
    this.loading.setTag(null);
    this.manageCardButton.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Starts with a full rebind, so the first pass binds the values and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with just 0x20, which every block's mask contains.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 16 is presenter and 19 is smartNetModel in the module's property ids.
    boolean variableSet = true;
    if (16 == variableId) {
      setPresenter((SmartNetPresenter) variable);
    } else if (19 == variableId) {
      setSmartNetModel((SmartNetPresentationModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable SmartNetPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x8 appears in the masks 0x29, 0x2a and 0x2c, so a new presenter reruns the three LiveData
      // blocks but not the model block.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setSmartNetModel(@Nullable SmartNetPresentationModel SmartNetModel) {
    this.mSmartNetModel = SmartNetModel;
    synchronized(this) {
      // 0x10 matches only mask 0x30, the model block.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData changes arrive with fieldId 0; any other fieldId, or a local field outside 0 to 2,
    // returns false and marks nothing dirty.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized(this) {
      // For example, error is local field 2, so its change sets 1 << 2 = 0x4, which only the 0x2c
      // block matches.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags in one locked step means a change that lands during binding
    // sets a fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SmartNetPresenter presenter = mPresenter;
    SmartNetPresentationModel model = mSmartNetModel;
    // 0x29 is the full rebind 0x20, the presenter 0x8 and loading 0x1.
    if ((dirtyFlags & 0x29L) != 0) {
      LiveData<Boolean> presenterLoading = presenter != null ? presenter.loading : null;
      // Re-registering moves observation to the current presenter's LiveData, or drops it when
      // there is none, so an old presenter's LiveData stops marking this binding dirty.
      updateLiveDataRegistration(0, presenterLoading);
      BindingAdapters.setVisibleOrGone(this.loading, presenterLoading != null ? presenterLoading.getValue() : null);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      LiveData<Boolean> presenterBalanceVisible = presenter != null ? presenter.balanceVisible : null;
      updateLiveDataRegistration(1, presenterBalanceVisible);
      BindingAdapters.setVisibleOrGone(this.balance, presenterBalanceVisible != null ? presenterBalanceVisible.getValue() : null);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      LiveData<Boolean> presenterError = presenter != null ? presenter.error : null;
      updateLiveDataRegistration(2, presenterError);
      BindingAdapters.setVisibleOrGone(this.error, presenterError != null ? presenterError.getValue() : null);
    }
    // 0x30 means a full rebind or a new model; because the model is not observed, its changes show
    // only after setSmartNetModel is called again.
    if ((dirtyFlags & 0x30L) != 0) {
      // With a null model the barcode keeps its last image, while the two texts are set to null.
      if (model != null) {
        this.barcode.setBarcode(model.getBarcode());
      }
      TextViewBindingAdapter.setText(this.cardNumber, model != null ? model.getCardNumber() : null);
      TextViewBindingAdapter.setText(this.balance, model != null ? model.getBalance() : null);
      // The manage button shows only when the model is set and has a non-null manage URL.
      BindingAdapters.setVisibleOrGone(this.manageCardButton, model != null && model.getManageUrl() != null);
    }
    // Listeners are attached once and read mPresenter at click time, so a new presenter needs no
    // reattachment.
    if ((dirtyFlags & 0x20L) != 0) {
      this.barcode.setOnClickListener(mCallback1);
      this.manageCardButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    SmartNetPresenter presenter = mPresenter;
    // Clicks are dropped while no presenter is set.
    if (presenter == null) {
      return;
    }
    if (sourceId == 1) {
      presenter.openBarcodeScreen();
    } else if (sourceId == 2) {
      presenter.openManageCard();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter.loading
      flag 1 (0x2L): presenter.balanceVisible
      flag 2 (0x4L): presenter.error
      flag 3 (0x8L): presenter
      flag 4 (0x10L): smartNetModel
      flag 5 (0x20L): null
  flag mapping end*/
}
