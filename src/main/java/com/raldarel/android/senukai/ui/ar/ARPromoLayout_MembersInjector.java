package com.raldarel.android.senukai.ui.ar;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills ARPromoLayout's package-private presenterLazy field. The layout keeps a Lazy, so the
 * presenter is only obtained when createPresenter calls get().
 */
public final class ARPromoLayout_MembersInjector implements MembersInjector<ARPromoLayout> {
  public final me.a_2<ARPromoPresenter> presenterProvider;

  public ARPromoLayout_MembersInjector(me.a_2<ARPromoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ARPromoLayout instance) {
    injectPresenter(instance, ed.a_2.a(presenterProvider));
  }

  public static MembersInjector<ARPromoLayout> create(
      me.a_2<ARPromoPresenter> presenterProvider) {
    return new ARPromoLayout_MembersInjector(presenterProvider);
  }

  /**
   * Plain field assignment. A second call replaces the Lazy set earlier.
   */
  public static void injectPresenter(ARPromoLayout instance, Lazy<ARPromoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
