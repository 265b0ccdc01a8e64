/*
 * Injects the analytics tracker into an existing ServiceEntryViewmodel. Each injectMembers call
 * asks the provider for a tracker and delegates the field write to BaseViewModel_MembersInjector.
 * This class has no field setter of its own, because the view model has no other injected members.
 */
package ru.cylatra.rolf.service.entry;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ServiceEntryViewmodel_MembersInjector implements MembersInjector<ServiceEntryViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceEntryViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceEntryViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceEntryViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceEntryViewmodel instance) {
    // This is the same step the factory's get() performs after construction. A view model injected
    // either way ends with its tracker set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
