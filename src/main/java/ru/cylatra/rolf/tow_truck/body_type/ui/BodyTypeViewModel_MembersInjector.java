/*
 * Sets the AnalyticsTracker field on an existing BodyTypeViewModel. It delegates to the base view
 * model's injector, fetching a tracker from the provider on each injectMembers call.
 */
package ru.cylatra.rolf.tow_truck.body_type.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class BodyTypeViewModel_MembersInjector implements MembersInjector<BodyTypeViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BodyTypeViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BodyTypeViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BodyTypeViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BodyTypeViewModel instance) {
    // Mirrors the step BodyTypeViewModel_Factory.get() runs after construction, so both paths
    // leave the tracker set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
