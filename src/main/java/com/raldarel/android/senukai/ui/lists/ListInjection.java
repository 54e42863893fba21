/*
 * Wires the wish list screens into Dagger. One component, built on ApplicationComponent with
 * ActivityModule and ListModule, injects the activity and fragment that show the lists and those
 * that show one list's items. ListModule builds three presenters from the logger, the Dispatcher
 * and the ListRepository: one for the lists, plus a container presenter and an item presenter for
 * the items screen.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Holds the Dagger component of the wish list screens and the module with their presenters.
 */
public class ListInjection {

  /**
   * The component and all three provides methods share the PerActivity scope, so each presenter is
   * created at most once per component instance.
   */
  @PerActivity
  @dagger.Component(
      dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          ListModule.class
      }
  )
  public interface Component extends BaseActivityComponent {
    void inject(ListsListActivity activity);

    // Injecting a fragment through the same component instance as its activity hands it the same
    // scoped presenters as that activity.
    void inject(ListsListFragment fragment);

    void inject(ListItemsActivity activity);

    void inject(ListItemsFragment fragment);
  }

  @dagger.Module
  public static class ListModule {

    @PerActivity
    @Provides
    public ListsListPresenter provideListsListPresenter(AnalyticsLogger logger,
                                                        Dispatcher dispatcher,
                                                        ListRepository repository) {
      return new ListsListPresenter(logger, dispatcher, repository);
    }

    /**
     * The container presenter and the item presenter are separate bindings. The items screen
     * therefore gets two distinct presenter objects, each built with the same three kinds of
     * dependency.
     */
    @PerActivity
    @Provides
    public ListItemsContainerPresenter provideListItemsContainerPresenter(AnalyticsLogger logger,
                                                                          Dispatcher dispatcher,
                                                                          ListRepository repository) {
      return new ListItemsContainerPresenter(logger, dispatcher, repository);
    }

    /**
     * This method is called at most once per component instance. Later requests for
     * ListItemsPresenter in that component reuse the first result.
     */
    @PerActivity
    @Provides
    public ListItemsPresenter provideListItemsPresenter(AnalyticsLogger logger,
                                                        Dispatcher dispatcher,
                                                        ListRepository repository) {
      return new ListItemsPresenter(logger, dispatcher, repository);
    }
  }
}
