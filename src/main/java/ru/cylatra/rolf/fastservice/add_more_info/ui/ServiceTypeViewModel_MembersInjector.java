/*
 * Sets the analytics tracker on an already constructed ServiceTypeViewModel by delegating to the
 * base view model injector. Only that inherited field is touched; constructor dependencies are
 * handled by the factory.
 */
package ru.cylatra.rolf.fastservice.add_more_info.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ServiceTypeViewModel_MembersInjector implements MembersInjector<ServiceTypeViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceTypeViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceTypeViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceTypeViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceTypeViewModel instance) {
    // A tracker is requested from the provider on every call, so injecting twice may assign a
    // different instance unless the binding is scoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
