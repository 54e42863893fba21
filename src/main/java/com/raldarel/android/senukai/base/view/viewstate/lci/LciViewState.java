package com.raldarel.android.senukai.base.view.viewstate.lci;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

/**
 * Records the mode last requested through the setState...() methods, to be replayed by apply().
 */
public interface LciViewState<D, V extends BaseMvpLciView<D>> extends ViewState<V> {
  /**
   * Stores the data for the content view; AbsLciViewState also clears any info state here.
   */
  void setStateShowContent(D data);

  /**
   * Sets the state in which {@link #apply} displays the loading view.
   */
  void setStateShowLoading(boolean pullToRefresh);

  void setStateShowError(InfoState infoState, boolean pullToRefresh);

  void setStateShowInfo(InfoState infoState, boolean pullToRefresh);

  /**
   * Switches the view depending on state which was previously defined
   * by calling one of "setState...()" methods.
   *
   * @param view The view to apply the state to
   * @param retained true if the state was retained.
   * If retained is true and the state is loading, only
   * {@link BaseMvpLciView#showLoading(boolean)} is called.
   */
  @Override
  void apply(V view, boolean retained);

}
