/*
 * Injects only the AnalyticsTracker into an existing EntriesTestDriveViewModel, such as one built
 * by the factory's newInstance. It delegates to BaseViewModel_MembersInjector, the same call
 * EntriesTestDriveViewModel_Factory.get makes, so both paths set the tracker identically.
 */
package ru.cylatra.rolf.profile.features.entries.features.test_drive;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EntriesTestDriveViewModel_MembersInjector implements MembersInjector<EntriesTestDriveViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesTestDriveViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EntriesTestDriveViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesTestDriveViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EntriesTestDriveViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
