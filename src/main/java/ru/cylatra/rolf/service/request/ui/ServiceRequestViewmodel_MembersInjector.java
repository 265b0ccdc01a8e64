/*
 * Sets the analytics tracker on a ServiceRequestViewmodel that already exists, the same step the
 * factory's get() performs right after construction.
 */
package ru.cylatra.rolf.service.request.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ServiceRequestViewmodel_MembersInjector implements MembersInjector<ServiceRequestViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceRequestViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceRequestViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceRequestViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceRequestViewmodel instance) {
    // The tracker is the only member this injector sets. Each call asks the provider again rather
    // than reusing an earlier value.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
