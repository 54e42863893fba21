package com.raldarel.android.senukai.base.view;

import android.content.Context;

import androidx.annotation.StringRes;

import hb.c_2;

/**
 * Every MVP view in the app supplies string lookup and a Context.
 */
public interface BaseMvpView extends c_2 {
    String getString(@StringRes int resId);

    Context getContext();
}
