/*
 * Sets ARPromoLayout.presenterLazy to a DoubleCheck.lazy wrapper over the presenter provider. The
 * presenter is therefore built only on the first Lazy.get(), and that same instance is returned
 * afterwards.
 */
package com.raldarel.android.senukai.ui.ar;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ARPromoLayout_MembersInjector implements MembersInjector<ARPromoLayout> {
  public final Provider<ARPromoPresenter> presenterProvider;

  public ARPromoLayout_MembersInjector(Provider<ARPromoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ARPromoLayout instance) {
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static MembersInjector<ARPromoLayout> create(
      Provider<ARPromoPresenter> presenterProvider) {
    return new ARPromoLayout_MembersInjector(presenterProvider);
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package.
   */
  public static void injectPresenter(ARPromoLayout instance, Lazy<ARPromoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
