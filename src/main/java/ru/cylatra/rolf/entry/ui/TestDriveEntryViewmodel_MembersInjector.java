/*
 * Injects the analytics tracker into an existing TestDriveEntryViewmodel by delegating to the base
 * view model's injector. It sets the same field that the factory sets after construction, so it
 * can be used on an instance that already exists when only member injection is needed.
 */
package ru.cylatra.rolf.entry.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TestDriveEntryViewmodel_MembersInjector implements MembersInjector<TestDriveEntryViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TestDriveEntryViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TestDriveEntryViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TestDriveEntryViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TestDriveEntryViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
