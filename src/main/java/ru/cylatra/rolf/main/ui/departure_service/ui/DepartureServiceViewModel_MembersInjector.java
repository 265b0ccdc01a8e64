/*
 * Injects the analytics tracker into a DepartureServiceViewModel built some other way, using the
 * same BaseViewModel_MembersInjector setter as the factory's get(). Unlike the factory, it does
 * not call the constructor and sets no other dependency.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DepartureServiceViewModel_MembersInjector implements MembersInjector<DepartureServiceViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DepartureServiceViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DepartureServiceViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DepartureServiceViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DepartureServiceViewModel instance) {
    // Reads the provider once per call; calling again overwrites the tracker with the newest
    // value.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
