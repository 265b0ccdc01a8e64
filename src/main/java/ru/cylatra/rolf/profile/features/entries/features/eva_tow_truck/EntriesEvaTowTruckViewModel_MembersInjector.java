/*
 * Sets the AnalyticsTracker on an existing EntriesEvaTowTruckViewModel, the same step the view
 * model factory performs right after construction. The tracker is held as a Provider and is
 * resolved only when injectMembers runs.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EntriesEvaTowTruckViewModel_MembersInjector implements MembersInjector<EntriesEvaTowTruckViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesEvaTowTruckViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EntriesEvaTowTruckViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesEvaTowTruckViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EntriesEvaTowTruckViewModel instance) {
    // The tracker provider is queried on every call. The actual assignment is delegated to
    // BaseViewModel_MembersInjector because the field belongs to the base view model.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
