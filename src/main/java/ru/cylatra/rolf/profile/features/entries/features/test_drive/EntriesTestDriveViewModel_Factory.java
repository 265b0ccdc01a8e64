/*
 * Builds EntriesTestDriveViewModel instances in two stages. The GetEntriesTestDriveRepository is
 * passed to the constructor, and then the AnalyticsTracker is set through
 * BaseViewModel_MembersInjector. get performs both steps on each call, create wraps the two
 * providers, and newInstance exposes only the constructor step.
 */
package ru.cylatra.rolf.profile.features.entries.features.test_drive;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetEntriesTestDriveRepository;

public final class EntriesTestDriveViewModel_Factory implements Factory<EntriesTestDriveViewModel> {
  private final Provider<GetEntriesTestDriveRepository> entriesTestDriveProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesTestDriveViewModel_Factory(
      Provider<GetEntriesTestDriveRepository> entriesTestDriveProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.entriesTestDriveProvider = entriesTestDriveProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntriesTestDriveViewModel get() {
    // Constructor arguments must exist before the object does, so the repository is fetched here
    // and the tracker is fetched only afterwards.
    EntriesTestDriveViewModel instance = newInstance(entriesTestDriveProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntriesTestDriveViewModel_Factory create(
      Provider<GetEntriesTestDriveRepository> entriesTestDriveProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesTestDriveViewModel_Factory(entriesTestDriveProvider, analyticsTrackerProvider);
  }

  /**
   * Returns an instance with no tracker, so a caller using this directly must inject the tracker
   * itself.
   */
  public static EntriesTestDriveViewModel newInstance(
      GetEntriesTestDriveRepository entriesTestDrive) {
    return new EntriesTestDriveViewModel(entriesTestDrive);
  }
}
