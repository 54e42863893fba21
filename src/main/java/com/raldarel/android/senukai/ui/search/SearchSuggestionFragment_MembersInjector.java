/*
 * Dagger members injector that fills the fragment's two Lazy fields from providers. injectMembers
 * wraps each provider with DoubleCheck.lazy, so each injected Lazy creates its value on the first
 * get and returns that same value afterwards. A new Lazy is made on every injectMembers call.
 */
package com.raldarel.android.senukai.ui.search;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SearchSuggestionFragment_MembersInjector
    implements MembersInjector<SearchSuggestionFragment> {
  public final Provider<SearchSuggestionPresenter> presenterProvider;
  public final Provider<SearchSuggestionViewState> viewStateProvider;

  public SearchSuggestionFragment_MembersInjector(
      Provider<SearchSuggestionPresenter> presenterProvider,
      Provider<SearchSuggestionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<SearchSuggestionFragment> create(
      Provider<SearchSuggestionPresenter> presenterProvider,
      Provider<SearchSuggestionViewState> viewStateProvider) {
    return new SearchSuggestionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    // Wrapping per call means two fragments injected by this injector never share a Lazy object.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectLazyPresenter(
      SearchSuggestionFragment instance,
      Lazy<SearchSuggestionPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(
      SearchSuggestionFragment instance,
      Lazy<SearchSuggestionViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
