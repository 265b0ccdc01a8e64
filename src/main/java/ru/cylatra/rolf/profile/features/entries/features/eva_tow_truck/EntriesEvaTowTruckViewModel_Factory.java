/*
 * Creates EntriesEvaTowTruckViewModel instances in two steps. First the constructor receives a
 * GetEntriesEvaTowTruckRepository through newInstance. Then BaseViewModel_MembersInjector sets the
 * AnalyticsTracker on the finished object. Both providers are resolved on each get().
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetEntriesEvaTowTruckRepository;

public final class EntriesEvaTowTruckViewModel_Factory implements Factory<EntriesEvaTowTruckViewModel> {
  private final Provider<GetEntriesEvaTowTruckRepository> getEntriesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesEvaTowTruckViewModel_Factory(
      Provider<GetEntriesEvaTowTruckRepository> getEntriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEntriesProvider = getEntriesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntriesEvaTowTruckViewModel get() {
    // Construction comes first, so the tracker is not yet set while the constructor runs; code in
    // the constructor must not rely on it.
    EntriesEvaTowTruckViewModel instance = newInstance(getEntriesProvider.get());
    // Field injection of the tracker, inherited from the base view model, happens only here and
    // not in newInstance.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntriesEvaTowTruckViewModel_Factory create(
      Provider<GetEntriesEvaTowTruckRepository> getEntriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesEvaTowTruckViewModel_Factory(getEntriesProvider, analyticsTrackerProvider);
  }

  /**
   * Returns an object without its AnalyticsTracker; callers using this directly must inject the
   * tracker themselves.
   */
  public static EntriesEvaTowTruckViewModel newInstance(
      GetEntriesEvaTowTruckRepository getEntries) {
    return new EntriesEvaTowTruckViewModel(getEntries);
  }
}
