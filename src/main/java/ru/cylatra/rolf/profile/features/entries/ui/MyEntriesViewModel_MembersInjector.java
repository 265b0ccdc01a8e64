/*
 * Sets only the AnalyticsTracker on an existing MyEntriesViewModel, calling get on its provider
 * once per injectMembers call. It routes through BaseViewModel_MembersInjector, as
 * MyEntriesViewModel_Factory.get does, so the tracker is set the same way whether the view model
 * comes from the factory or is injected afterwards.
 */
package ru.cylatra.rolf.profile.features.entries.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class MyEntriesViewModel_MembersInjector implements MembersInjector<MyEntriesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MyEntriesViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MyEntriesViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MyEntriesViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MyEntriesViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
