/*
 * Performs field injection on an EntryEvaTowTruckViewModel that already exists. It sets only the
 * analytics tracker, through the base view model's injector, and leaves the constructor arguments
 * untouched.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EntryEvaTowTruckViewModel_MembersInjector implements MembersInjector<EntryEvaTowTruckViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntryEvaTowTruckViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EntryEvaTowTruckViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntryEvaTowTruckViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EntryEvaTowTruckViewModel instance) {
    // Reads from the provider on each call, so injecting two instances takes the tracker twice.
    // Whether both get the same object depends on the provider's binding.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
