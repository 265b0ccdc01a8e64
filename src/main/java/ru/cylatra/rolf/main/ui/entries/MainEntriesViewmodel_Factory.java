/*
 * Builds MainEntriesViewmodel instances for Dagger. get pulls a GetActiveEntries from its
 * provider, constructs the view model through newInstance, then sets the AnalyticsTracker declared
 * on the base view model. The constructor dependency and the member field are supplied in two
 * separate steps, so construction must finish before the tracker can be set.
 */
package ru.cylatra.rolf.main.ui.entries;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetActiveEntries;

public final class MainEntriesViewmodel_Factory implements Factory<MainEntriesViewmodel> {
  private final Provider<GetActiveEntries> getActiveEntriesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MainEntriesViewmodel_Factory(Provider<GetActiveEntries> getActiveEntriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getActiveEntriesProvider = getActiveEntriesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MainEntriesViewmodel get() {
    // newInstance always calls the constructor, so every get call yields a fresh view model.
    MainEntriesViewmodel instance = newInstance(getActiveEntriesProvider.get());
    // The tracker is set after construction because it is an injected member of the base class,
    // not a constructor argument.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static MainEntriesViewmodel_Factory create(
      Provider<GetActiveEntries> getActiveEntriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MainEntriesViewmodel_Factory(getActiveEntriesProvider, analyticsTrackerProvider);
  }

  /**
   * Static construction path with no provider lookup. It does not set the tracker, so callers must
   * inject that separately.
   */
  public static MainEntriesViewmodel newInstance(GetActiveEntries getActiveEntries) {
    return new MainEntriesViewmodel(getActiveEntries);
  }
}
