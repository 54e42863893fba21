package com.raldarel.android.senukai.base.view.lci;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;

/**
 * Switches between the loading, content and info views with Mosby's LCE animations; the info view
 * takes the place of the error view.
 */
public class LciAnimator {

  public static void showLoading(View loadingView, View contentView, View infoView) {
    LceAnimator.showLoading(loadingView, contentView, infoView);
  }

  public static void showContent(View loadingView, View contentView, View infoView) {
    LceAnimator.showContent(loadingView, contentView, infoView);
  }

  public static void showInfoView(View loadingView, View contentView, View infoView) {
    LceAnimator.showErrorView(loadingView, contentView, infoView);
  }
}
