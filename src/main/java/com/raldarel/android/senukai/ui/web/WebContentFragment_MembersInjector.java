/*
 * Gives each WebContentFragment a lazy handle to its presenter rather than a ready-made presenter.
 * injectMembers wraps the presenter provider in DoubleCheck.lazy and stores the result in the
 * fragment's lazyPresenter field through the static helper.
 */
package com.raldarel.android.senukai.ui.web;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentFragment_MembersInjector implements MembersInjector<WebContentFragment> {
   public final Provider<WebContentPresenter> presenterProvider;

   public WebContentFragment_MembersInjector(Provider<WebContentPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<WebContentFragment> create(Provider<WebContentPresenter> presenterProvider) {
      return new WebContentFragment_MembersInjector(presenterProvider);
   }

   @Override
   public void injectMembers(WebContentFragment instance) {
      // DoubleCheck.lazy builds the presenter on the first get() and returns that same instance on
      // every later get().
      injectLazyPresenter(instance, DoubleCheck.lazy(this.presenterProvider));
   }

   public static void injectLazyPresenter(WebContentFragment instance, Lazy<WebContentPresenter> lazyPresenter) {
      instance.lazyPresenter = lazyPresenter;
   }
}
