/*
 * Fills the analytics tracker into a NewServiceRequestViewModel that already exists. It asks the
 * provider for a tracker and hands it to the BaseViewModel injector, because the tracker field is
 * set through the base class's injector.
 */
package ru.cylatra.rolf.fastservice.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class NewServiceRequestViewModel_MembersInjector implements MembersInjector<NewServiceRequestViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NewServiceRequestViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NewServiceRequestViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NewServiceRequestViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NewServiceRequestViewModel instance) {
    // The provider is asked on every injectMembers call, so whether repeated injections share one
    // tracker depends only on how that provider is scoped.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
