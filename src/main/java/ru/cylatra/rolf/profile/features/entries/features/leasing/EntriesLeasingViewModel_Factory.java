/*
 * Builds EntriesLeasingViewModel instances for Dagger. get() constructs the view model with a
 * repository from its provider, then sets the analytics tracker through the base view model's
 * members injector. create gives static access to the factory, and newInstance gives static access
 * to a bare constructor call.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetEntriesLeasingRepository;

public final class EntriesLeasingViewModel_Factory implements Factory<EntriesLeasingViewModel> {
  private final Provider<GetEntriesLeasingRepository> getEntriesLeasingProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesLeasingViewModel_Factory(
      Provider<GetEntriesLeasingRepository> getEntriesLeasingProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEntriesLeasingProvider = getEntriesLeasingProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntriesLeasingViewModel get() {
    // Construction happens before the tracker is injected, so the constructor cannot use the
    // tracker.
    EntriesLeasingViewModel instance = newInstance(getEntriesLeasingProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntriesLeasingViewModel_Factory create(
      Provider<GetEntriesLeasingRepository> getEntriesLeasingProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesLeasingViewModel_Factory(getEntriesLeasingProvider, analyticsTrackerProvider);
  }

  /**
   * Only runs the constructor and leaves the tracker unset.
   */
  public static EntriesLeasingViewModel newInstance(GetEntriesLeasingRepository getEntriesLeasing) {
    return new EntriesLeasingViewModel(getEntriesLeasing);
  }
}
