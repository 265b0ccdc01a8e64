/*
 * Sets the analytics tracker on a TestDriveRequestViewmodel that already exists, for cases where
 * Dagger injects members into an instance instead of constructing one. It stores one tracker
 * provider and, in injectMembers, resolves it and delegates to BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.test_drive.request.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TestDriveRequestViewmodel_MembersInjector implements MembersInjector<TestDriveRequestViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TestDriveRequestViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TestDriveRequestViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TestDriveRequestViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TestDriveRequestViewmodel instance) {
    // This is the same call the view model factory makes after construction, so both paths leave
    // the instance with its tracker set the same way.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
