/*
 * Injects the analytics tracker into an already constructed ServiceMainViewmodel, mirroring the
 * step that ServiceMainViewmodel_Factory.get performs after construction. It holds a single
 * provider and asks it again on every injectMembers call. The value is passed to
 * BaseViewModel_MembersInjector rather than assigned here.
 */
package ru.cylatra.rolf.service.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ServiceMainViewmodel_MembersInjector implements MembersInjector<ServiceMainViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceMainViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceMainViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceMainViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceMainViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
