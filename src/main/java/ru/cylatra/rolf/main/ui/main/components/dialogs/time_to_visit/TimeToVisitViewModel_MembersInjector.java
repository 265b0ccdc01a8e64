/*
 * Sets the analytics tracker on a TimeToVisitViewModel that has already been built. It delegates
 * to the base view model's injector, the same call the factory's get() makes.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TimeToVisitViewModel_MembersInjector implements MembersInjector<TimeToVisitViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TimeToVisitViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TimeToVisitViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TimeToVisitViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TimeToVisitViewModel instance) {
    // The provider is queried on each call, so injecting again replaces the earlier tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
