package com.raldarel.android.senukai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.raldarel.android.senukai.generated.callback.OnClickListener;
import com.raldarel.android.senukai.generated.callback.OnRefreshListener;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter;
import com.raldarel.android.senukai.utils.BindingAdapters;

import lt.onea.android.app.R;

/**
 * Slot 0 is the root; slots 1 to 5 (binding tags) are the count text, the clear and filter
 * buttons, the refresh layout and the loading bar; slots 6 and 7 (ids) the chip group and the
 * list. The presenter's LiveData refreshing, loading, hasFilters and totalCount are observed in
 * local fields 0 to 3 and mark bits 0x1 to 0x8; 0x10 marks the presenter and 0x20 a full rebind.
 */
public class ActivityPromoSuggestionsBindingImpl extends ActivityPromoSuggestionsBinding
    implements OnClickListener.Listener, OnRefreshListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chip_group, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }

  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.Button mboundView2;
  @NonNull
  public final android.widget.Button mboundView3;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView4;
  @NonNull
  public final android.widget.ProgressBar mboundView5;
  // listeners: 1 clears the filters, 2 opens them, 3 refreshes
  @NonNull
  public final OnClickListener mCallback1;
  @NonNull
  public final OnClickListener mCallback2;
  @NonNull
  public final OnRefreshListener mCallback3;

  public ActivityPromoSuggestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityPromoSuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (com.google.android.material.chip.ChipGroup) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnRefreshListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 16 is presenter in the module's property ids.
    if (16 == variableId) {
      setPresenter((PromoSuggestionsPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable PromoSuggestionsPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData report fieldId 0; local field n marks bit 1 << n.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PromoSuggestionsPresenter presenter = this.mPresenter;
    MutableLiveData<Boolean> presenterRefreshing = null;
    MutableLiveData<Boolean> presenterLoading = null;
    MutableLiveData<Boolean> presenterHasFilters = null;
    MutableLiveData<Integer> presenterTotalCount = null;
    if (presenter != null) {
      presenterRefreshing = presenter.refreshing;
      presenterLoading = presenter.loading;
      presenterHasFilters = presenter.hasFilters;
      presenterTotalCount = presenter.totalCount;
    }
    // Each block runs on its own field bit, on a new presenter (0x10) or on a full rebind (0x20).
    if ((dirtyFlags & 0x31L) != 0) {
      updateLiveDataRegistration(0, presenterRefreshing);
      this.mboundView4.setRefreshing(safeUnbox(presenterRefreshing != null ? presenterRefreshing.getValue() : null));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      updateLiveDataRegistration(1, presenterLoading);
      BindingAdapters.setVisibleOrGone(this.mboundView5, presenterLoading != null ? presenterLoading.getValue() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      updateLiveDataRegistration(2, presenterHasFilters);
      BindingAdapters.setVisibleOrGone(this.mboundView2, presenterHasFilters != null ? presenterHasFilters.getValue() : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      updateLiveDataRegistration(3, presenterTotalCount);
      int totalCount = safeUnbox(presenterTotalCount != null ? presenterTotalCount.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
          this.mboundView1.getResources().getString(R.string.promo_suggestions_count, totalCount));
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnRefreshListener(mCallback3);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    PromoSuggestionsPresenter presenter = this.mPresenter;
    if (presenter == null) {
      return;
    }
    if (sourceId == 1) {
      presenter.clearFilters();
    } else if (sourceId == 2) {
      presenter.openFilters();
    }
  }

  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    PromoSuggestionsPresenter presenter = this.mPresenter;
    if (presenter != null) {
      presenter.refresh();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter.refreshing
      flag 1 (0x2L): presenter.loading
      flag 2 (0x4L): presenter.hasFilters
      flag 3 (0x8L): presenter.totalCount
      flag 4 (0x10L): presenter
      flag 5 (0x20L): null
  flag mapping end*/
}
