/*
 * Fills BankLinkSelectionFragment's two injected fields, wrapping each provider so the fragment
 * receives a Lazy rather than a ready instance. injectMembers is the entry point, and the static
 * methods write the fields directly.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BankLinkSelectionFragment_MembersInjector implements MembersInjector<BankLinkSelectionFragment> {
   public final Provider<BankLinkSelectionPresenter> presenterProvider;

   public final Provider<BankLinkSelectionViewState> viewStateProvider;

   public BankLinkSelectionFragment_MembersInjector(Provider<BankLinkSelectionPresenter> presenterProvider,
       Provider<BankLinkSelectionViewState> viewStateProvider) {
     this.presenterProvider = presenterProvider;
     this.viewStateProvider = viewStateProvider;
   }

   @Override
   public void injectMembers(BankLinkSelectionFragment instance) {
     // DoubleCheck.lazy makes each Lazy call its provider at most once and return the cached value
     // on later get calls. One fragment therefore keeps a single presenter and a single view
     // state. A new Lazy is made on each injectMembers call.
     injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
     injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
   }

   public static MembersInjector<BankLinkSelectionFragment> create(
       Provider<BankLinkSelectionPresenter> presenterProvider,
       Provider<BankLinkSelectionViewState> viewStateProvider) {
     return new BankLinkSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
   }

   public static void injectLazyPresenter(BankLinkSelectionFragment instance,
       Lazy<BankLinkSelectionPresenter> presenterProvider) {
     // Writes the package-private field directly, which only works from inside the fragment's
     // package.
     instance.presenterProvider = presenterProvider;
   }

   public static void injectLazyViewState(BankLinkSelectionFragment instance,
       Lazy<BankLinkSelectionViewState> viewStateProvider) {
     instance.viewStateProvider = viewStateProvider;
   }
}
