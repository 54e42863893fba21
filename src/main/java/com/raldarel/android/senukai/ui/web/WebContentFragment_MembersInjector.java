package com.raldarel.android.senukai.ui.web;

import dagger.Lazy;
import dagger.MembersInjector;

import me.a_2;

public final class WebContentFragment_MembersInjector implements MembersInjector<WebContentFragment> {
   public final a_2<WebContentPresenter> presenterProvider;

   public WebContentFragment_MembersInjector(a_2<WebContentPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<WebContentFragment> create(a_2<WebContentPresenter> presenterProvider) {
      return new WebContentFragment_MembersInjector(presenterProvider);
   }

   @Override
   public void injectMembers(WebContentFragment instance) {
      // The fragment receives a Lazy<WebContentPresenter> built from the provider rather than a
      // ready presenter instance.
      injectLazyPresenter(instance, ed.a_2.a(this.presenterProvider));
   }

   public static void injectLazyPresenter(WebContentFragment instance, Lazy<WebContentPresenter> lazyPresenter) {
      instance.lazyPresenter = lazyPresenter;
   }
}
