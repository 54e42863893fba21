/*
 * Records which of four screens an LCI view last showed, together with its data and info state,
 * and replays that screen onto a view through apply. Each setState method stores a state code.
 * Unless pullToRefresh keeps the current content, the loading, info and error setters also clear
 * data. apply then calls the matching view methods.
 */
package com.raldarel.android.senukai.base.view.viewstate.lci;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

public abstract class AbsLciViewState<D, V extends BaseMvpLciView<D>> implements LciViewState<D, V> {

  // 1 = content, 0 = loading, 2 = info, -1 = error
  public int state;
  public D data;
  public InfoState infoState;
  /**
   * keepContent is true when the last loading, info or error state came from pull-to-refresh, so
   * the old data stays shown beneath it.
   */
  public boolean keepContent;

  @Override public void setStateShowContent(D data) {
    state = 1;
    this.data = data;
    infoState = null;
  }

  @Override public void setStateShowError(InfoState infoState, boolean pullToRefresh) {
    state = -1;
    this.infoState = infoState;
    keepContent = pullToRefresh;
    if (!keepContent) {
      data = null;
    }
  }

  @Override public void setStateShowInfo(InfoState infoState, boolean pullToRefresh) {
    state = 2;
    this.infoState = infoState;
    keepContent = pullToRefresh;
    if (!keepContent) {
      data = null;
    }
  }

  @Override public void setStateShowLoading(boolean pullToRefresh) {
    state = 0;
    keepContent = pullToRefresh;
    infoState = null;
    if (!pullToRefresh) {
      data = null;
    }
  }

  @Override public void apply(V view, boolean retained) {

    if (state == 1) {

      view.setData(data);
      view.showContent();
    } else if (state == 0) {

      // Example: after setStateShowLoading(true), data is kept, so apply shows that content first
      // and then calls showLoading(true) or loadData(true).
      if (keepContent) {
        view.setData(data);
        view.showContent();
      }

      // A retained state only shows the loading view again, otherwise the data is loaded anew
      if (retained) {
        view.showLoading(keepContent);
      } else {
        view.loadData(keepContent);
      }
    } else if (state == 2) {

      // Info shows no content here, even when keepContent is true.
      view.showInfo(infoState, keepContent);
    } else if (state == -1) {

      // read before showContent(), which may reset the stored info state
      InfoState infoState = this.infoState;
      if (keepContent) {
        view.setData(data);
        view.showContent();
      }

      view.showError(infoState, keepContent);
    }
  }
}
