/*
 * Sets the analytics tracker on an existing ServiceOrderViewModel through
 * BaseViewModel_MembersInjector, reading the provider once per injectMembers call. It covers only
 * the tracker field, the same step ServiceOrderViewModel_Factory.get performs after construction,
 * so no constructor argument is involved here.
 */
package ru.cylatra.rolf.service.entry.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ServiceOrderViewModel_MembersInjector implements MembersInjector<ServiceOrderViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceOrderViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceOrderViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceOrderViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceOrderViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
