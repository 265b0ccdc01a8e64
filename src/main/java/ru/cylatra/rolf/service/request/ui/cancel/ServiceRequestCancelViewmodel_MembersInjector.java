/*
 * Injects fields into a ServiceRequestCancelViewmodel that already exists. The only step sets the
 * base view model's analytics tracker through BaseViewModel_MembersInjector, and it takes a fresh
 * value from the provider on every injectMembers call.
 */
package ru.cylatra.rolf.service.request.ui.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ServiceRequestCancelViewmodel_MembersInjector implements MembersInjector<ServiceRequestCancelViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceRequestCancelViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceRequestCancelViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceRequestCancelViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceRequestCancelViewmodel instance) {
    // This is the same call the factory's get makes after construction, so both paths leave the
    // tracker set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
