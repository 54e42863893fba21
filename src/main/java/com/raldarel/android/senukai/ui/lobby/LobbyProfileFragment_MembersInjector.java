/*
 * Dagger members injector for LobbyProfileFragment: injectMembers writes a memoizing Lazy
 * presenter and an eagerly fetched Features object into the fragment's package-private fields, so
 * the presenter is built only on first use while Features is resolved at injection time.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.utils.Features;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class LobbyProfileFragment_MembersInjector implements MembersInjector<LobbyProfileFragment> {
  public final Provider<LobbyProfilePresenter> presenterProvider;

  public final Provider<Features> featuresProvider;

  public LobbyProfileFragment_MembersInjector(Provider<LobbyProfilePresenter> presenterProvider,
      Provider<Features> featuresProvider) {
    this.presenterProvider = presenterProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<LobbyProfileFragment> create(
      Provider<LobbyProfilePresenter> presenterProvider, Provider<Features> featuresProvider) {
    return new LobbyProfileFragment_MembersInjector(presenterProvider, featuresProvider);
  }

  @Override
  public void injectMembers(LobbyProfileFragment instance) {
    // DoubleCheck.lazy defers presenterProvider.get() until the first Lazy.get() and caches that
    // result, so the fragment gets one presenter however often it asks.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectLazyPresenter(LobbyProfileFragment instance,
      Lazy<LobbyProfilePresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectFeatures(LobbyProfileFragment instance, Features features) {
    instance.features = features;
  }
}
