/*
 * Injects the analytics tracker into an existing ServiceErrorsViewModel by delegating to
 * BaseViewModel_MembersInjector. ServiceErrorsViewModel_Factory.get performs the same step after
 * construction.
 */
package ru.cylatra.rolf.main.ui.service.errors.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceErrorsViewModel_MembersInjector implements MembersInjector<ServiceErrorsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceErrorsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceErrorsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceErrorsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceErrorsViewModel instance) {
    // Each call takes a new value from the provider, so whether it is the same tracker depends on
    // the provider's scope.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
