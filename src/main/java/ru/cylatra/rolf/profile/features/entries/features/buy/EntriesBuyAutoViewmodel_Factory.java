/*
 * Creates EntriesBuyAutoViewmodel objects for Dagger. The GetEntriesBuyAutoRepository is passed to
 * the constructor, and the AnalyticsTracker is written into the instance afterwards. create()
 * keeps both providers, and each get() call resolves them again and returns a new view model.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetEntriesBuyAutoRepository;

public final class EntriesBuyAutoViewmodel_Factory implements Factory<EntriesBuyAutoViewmodel> {
  /**
   * Supplies the repository that reaches the view model as its constructor argument getEntries.
   */
  private final Provider<GetEntriesBuyAutoRepository> getEntriesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesBuyAutoViewmodel_Factory(
      Provider<GetEntriesBuyAutoRepository> getEntriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEntriesProvider = getEntriesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntriesBuyAutoViewmodel get() {
    EntriesBuyAutoViewmodel instance = newInstance(getEntriesProvider.get());
    // The tracker is set only after the constructor returns, so it is not yet available while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntriesBuyAutoViewmodel_Factory create(
      Provider<GetEntriesBuyAutoRepository> getEntriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesBuyAutoViewmodel_Factory(getEntriesProvider, analyticsTrackerProvider);
  }

  /**
   * Leaves the tracker unset; only get() performs both steps.
   */
  public static EntriesBuyAutoViewmodel newInstance(GetEntriesBuyAutoRepository getEntries) {
    return new EntriesBuyAutoViewmodel(getEntries);
  }
}
