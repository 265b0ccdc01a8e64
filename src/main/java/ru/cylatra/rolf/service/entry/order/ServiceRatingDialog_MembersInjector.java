/*
 * Fills the analyticsTracker field of a ServiceRatingDialog from a single provider. injectMembers
 * reads the provider on each call and hands the value to the static setter.
 */
package ru.cylatra.rolf.service.entry.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class ServiceRatingDialog_MembersInjector implements MembersInjector<ServiceRatingDialog> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceRatingDialog_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceRatingDialog> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceRatingDialog_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceRatingDialog instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Writes the field directly without checking the value, so whatever the provider returns is
   * stored as is. The field cannot be private.
   */
  public static void injectAnalyticsTracker(ServiceRatingDialog instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
