/*
 * Binds the product screen to its presenter. Four LiveData fields of the presenter are observed in
 * local slots 0 to 3, and a change to any of them sets its own bit through onFieldChange.
 * setPresenter sets 0x10, which every value mask includes, so a new presenter refreshes all values
 * and moves the observers. Button clicks go through four numbered callbacks into
 * _internalCallbackOnClick, which reads the presenter current at click time. Each executeBindings
 * pass clears the flags and updates only the views affected.
 */
package com.raldarel.android.senukai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.raldarel.android.senukai.generated.callback.OnClickListener;
import com.raldarel.android.senukai.ui.products.ProductsPresenter;
import com.raldarel.android.senukai.utils.BindingAdapters;

import lt.onea.android.app.R;

/**
 * Slot 0 is the root, slots 1 to 5 the count, filter, sort, list and grid views (binding tags),
 * slots 6 to 8 the chips, the refresh layout and the list (ids). The presenter's totalCount,
 * filterableLive, filteredLive and sortableLive are observed in local fields 0 to 3 (bits 0x1 to
 * 0x8); bit 0x10 marks the presenter and 0x20 a full rebind.
 */
public class FragmentProductsBindingImpl extends FragmentProductsBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These three views have no binding expressions and are found by id. The other five carry
    // binding tags and fill slots 1 to 5.
    sViewsWithIds.put(R.id.filterChips, 6);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }

  /**
   * Each callback carries a fixed source id, 1 to 4, that _internalCallbackOnClick switches on.
   * The same callback objects stay in place when the presenter changes.
   */
  @Nullable
  public final OnClickListener mCallback1;
  @Nullable
  public final OnClickListener mCallback2;
  @Nullable
  public final OnClickListener mCallback3;
  @Nullable
  public final OnClickListener mCallback4;

  public FragmentProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (ChipGroup) bindings[6]
        , (MaterialButton) bindings[2]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[4]
        , (RecyclerView) bindings[8]
        , (MaterialButton) bindings[3]
        , (SwipeRefreshLayout) bindings[7]
        , (TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    this.filterButton.setTag(null);
    this.gridButton.setTag(null);
    this.listButton.setTag(null);
    this.sortButton.setTag(null);
    this.totalCount.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    // Sets only 0x20, so the first pass fills every view and installs the click callbacks.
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
      setPresenter((ProductsPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable ProductsPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only events with fieldId 0 from slots 0 to 3 are accepted; all others return false.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
      return false;
    }
    synchronized(this) {
      // The slot number is the bit. A change in filteredLive, slot 2, sets 1L << 2 = 0x4, which
      // only the 0x34 mask below matches.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductsPresenter presenter = mPresenter;
    // With no presenter, every LiveData is null and the views take the null fallbacks below.
    LiveData<Integer> presenterTotalCount = presenter != null ? presenter.totalCount : null;
    LiveData<Boolean> presenterFilterable = presenter != null ? presenter.filterableLive : null;
    LiveData<Boolean> presenterFiltered = presenter != null ? presenter.filteredLive : null;
    LiveData<Boolean> presenterSortable = presenter != null ? presenter.sortableLive : null;
    // 0x31 combines totalCount (0x1), presenter (0x10) and full rebind (0x20).
    if ((dirtyFlags & 0x31L) != 0) {
      // Moves the slot 0 observer to the current presenter's LiveData, or drops it when that
      // LiveData is null.
      updateLiveDataRegistration(0, presenterTotalCount);
      // safeUnbox turns a null value into 0. For example, a value of 3 gives
      // getQuantityString(products_found, 3, 3): the count picks the plural form and is passed
      // again as the format argument.
      int count = ViewDataBinding.safeUnbox(presenterTotalCount != null ? presenterTotalCount.getValue() : null);
      TextViewBindingAdapter.setText(this.totalCount,
          getRoot().getResources().getQuantityString(R.plurals.products_found, count, count));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      updateLiveDataRegistration(1, presenterFilterable);
      // The Boolean is passed on as is, null included, so setVisibleOrGone decides what a missing
      // value means.
      BindingAdapters.setVisibleOrGone(this.filterButton, presenterFilterable != null ? presenterFilterable.getValue() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      updateLiveDataRegistration(2, presenterFiltered);
      // Here null unboxes to false, so the filter button shows as unselected until filteredLive
      // holds true.
      this.filterButton.setSelected(ViewDataBinding.safeUnbox(presenterFiltered != null ? presenterFiltered.getValue() : null));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      updateLiveDataRegistration(3, presenterSortable);
      BindingAdapters.setVisibleOrGone(this.sortButton, presenterSortable != null ? presenterSortable.getValue() : null);
    }
    // Runs only on a full rebind: the callbacks never change, so swapping the presenter need not
    // reinstall them.
    if ((dirtyFlags & 0x20L) != 0) {
      this.filterButton.setOnClickListener(mCallback1);
      this.sortButton.setOnClickListener(mCallback2);
      this.listButton.setOnClickListener(mCallback3);
      this.gridButton.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ProductsPresenter presenter = mPresenter;
    // Without a presenter, a click does nothing.
    if (presenter == null) {
      return;
    }
    // For example, a tap on sortButton arrives with source id 2 from mCallback2 and calls
    // presenter.openSort.
    switch (sourceId) {
      case 1:
        presenter.openFilters();
        break;
      case 2:
        presenter.openSort();
        break;
      case 3:
        presenter.changeViewTypeList();
        break;
      case 4:
        presenter.changeViewTypeGrid();
        break;
      default:
        break;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter.totalCount
      flag 1 (0x2L): presenter.filterableLive
      flag 2 (0x4L): presenter.filteredLive
      flag 3 (0x8L): presenter.sortableLive
      flag 4 (0x10L): presenter
      flag 5 (0x20L): null
  flag mapping end*/
}
