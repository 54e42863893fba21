package com.raldarel.android.senukai.base.view.lci;

import com.raldarel.android.senukai.base.infostate.InfoState;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MvpLciView<M> extends MvpView {

  /** Loads the data. pullToRefresh describes that the user used pull-to-refresh functionality */
  void loadData(boolean pullToRefresh);

  /** Switches the view in an content state */
  void showContent();

  /**
   * Receives the model only; apply() in AbsLciViewState always calls this before showContent(),
   * never after.
   */
  void setData(M data);

  /** Shows the info view */
  void showInfo(InfoState infoState, boolean pullToRefresh);

  /** Shows the error view. pullToRefresh describes that the user used pull-to-refresh functionality */
  void showError(InfoState infoState, boolean pullToRefresh);

  /** Shows the loading view. pullToRefresh describes that the user used pull-to-refresh functionality */
  void showLoading(boolean pullToRefresh);

  /**
   * @return true if view has data already.
   */
  boolean hasData();
}
