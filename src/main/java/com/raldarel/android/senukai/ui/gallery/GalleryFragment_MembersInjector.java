/*
 * Fills a GalleryFragment's presenter and view-state fields from two providers. Each provider is
 * wrapped in DoubleCheck.lazy, so nothing is created until the fragment first calls get, and later
 * calls on the same Lazy return the cached value. The gallery component also calls the static
 * inject methods directly, passing its own Lazy wrappers.
 */
package com.raldarel.android.senukai.ui.gallery;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  public final Provider<GalleryPresenter> presenterProvider;

  public final Provider<GalleryViewState> viewStateProvider;

  public GalleryFragment_MembersInjector(Provider<GalleryPresenter> presenterProvider,
      Provider<GalleryViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<GalleryPresenter> presenterProvider,
      Provider<GalleryViewState> viewStateProvider) {
    return new GalleryFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * Writes the package-private field directly, which requires this class to sit in the fragment's
   * package.
   */
  public static void injectLazyPresenter(GalleryFragment instance,
      Lazy<GalleryPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(GalleryFragment instance,
      Lazy<GalleryViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
