package com.raldarel.android.senukai.ui.search;

import dagger.Lazy;
import dagger.MembersInjector;

public final class SearchSuggestionFragment_MembersInjector
    implements MembersInjector<SearchSuggestionFragment> {
  public final me.a_2<SearchSuggestionPresenter> presenterProvider;
  public final me.a_2<SearchSuggestionViewState> viewStateProvider;

  public SearchSuggestionFragment_MembersInjector(
      me.a_2<SearchSuggestionPresenter> presenterProvider,
      me.a_2<SearchSuggestionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<SearchSuggestionFragment> create(
      me.a_2<SearchSuggestionPresenter> presenterProvider,
      me.a_2<SearchSuggestionViewState> viewStateProvider) {
    return new SearchSuggestionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    // The fragment receives Lazy handles rather than instances. The presenter and view state are
    // obtained when createPresenter and createViewState call get().
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
  }

  public static void injectLazyPresenter(
      SearchSuggestionFragment instance,
      Lazy<SearchSuggestionPresenter> lazyPresenter) {
    // Assigns the package-private field directly, so this injector must stay in the fragment's
    // package.
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(
      SearchSuggestionFragment instance,
      Lazy<SearchSuggestionViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
