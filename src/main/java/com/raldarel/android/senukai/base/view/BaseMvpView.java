/*
 * Mosby view contract that also requires string-resource lookup and a Context from every view.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseMvpView extends MvpView {
    String getString(@StringRes int resId);

    Context getContext();
}
