package com.raldarel.android.senukai.base.view.lci;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * Loading/content/info view that also supplies string lookup and a Context.
 */
public interface BaseMvpLciView<M> extends MvpLciView<M>, BaseMvpView {
}
