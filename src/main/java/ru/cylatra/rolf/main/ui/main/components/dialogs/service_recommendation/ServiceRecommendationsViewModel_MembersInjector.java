/*
 * Sets the analytics tracker on an already constructed ServiceRecommendationsViewModel. It
 * delegates to the base view model's injector, so the field is set the same way as in the
 * factory's get().
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ServiceRecommendationsViewModel_MembersInjector implements MembersInjector<ServiceRecommendationsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceRecommendationsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ServiceRecommendationsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceRecommendationsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ServiceRecommendationsViewModel instance) {
    // Takes a tracker from the provider on every call, so injecting the same instance twice
    // replaces its tracker with whatever the provider returns the second time.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
