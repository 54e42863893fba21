/*
 * Screen that hosts a PromotionFragment under the shared toolbar layout. The promotion id comes
 * from the "extra.promotion.id" extra that createIntent sets. Otherwise it comes from the
 * launching intent's URI, which is the deep-link case. A Dagger component is built lazily on the
 * first getComponent call, and injectComponent uses it to fill analyticsLogger.
 */
package com.raldarel.android.senukai.ui.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.advert.AdvertInjection;
import com.raldarel.android.senukai.ui.advert.DaggerAdvertInjection_Component;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class PromotionActivity extends BaseToolbarActivity {

  public AdvertInjection.Component component;

  @Inject
  AnalyticsLogger analyticsLogger;

  /**
   * The component is cached, so repeated calls return the same graph. The cast in injectComponent
   * relies on this method returning an AdvertInjection.Component.
   */
  @Override
  public BaseActivityComponent getComponent() {
    if (component == null) {
      component = DaggerAdvertInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }

    return component;
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((AdvertInjection.Component) component).inject(this);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppsFlyerLib.getInstance().sendDeepLinkData(this);
    setContentView(R.layout.activity_base_toolbar);

    setTitle(getString(R.string.title_promotion));

    // Runs only on first creation. After a recreation the fragment manager restores the existing
    // fragment, and replacing it again would reset that fragment's state.
    if (savedInstanceState == null) {
      // Java evaluates the default argument before calling getLongExtra. getDeepLinkPromotionId
      // therefore runs, and logs a deep-link analytics event, even when the extra is present.
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container,
              PromotionFragment.newInstance(
                  getIntent().getLongExtra(
                      "extra.promotion.id",
                      getDeepLinkPromotionId(getIntent())
                  )
              )
          )
          .commit();
    }
  }

  private long getDeepLinkPromotionId(Intent data) {
    long promoId = IntentUtils.getIdFromIntentUri(data);
    analyticsLogger.logPromotionDeepLink(promoId);
    return promoId;
  }

  public static Intent createIntent(Context context, long promotionId) {
    return new Intent(context, PromotionActivity.class)
        .putExtra("extra.promotion.id", promotionId);
  }

  /**
   * Same as the two-argument form, plus an "extra.title" string extra.
   */
  public static Intent createIntent(Context context, long promotionId, String title) {
    return new Intent(context, PromotionActivity.class)
        .putExtra("extra.promotion.id", promotionId)
        .putExtra("extra.title", title);
  }
}
