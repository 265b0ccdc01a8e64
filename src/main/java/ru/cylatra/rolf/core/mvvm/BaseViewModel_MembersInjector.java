/*
 * Sets the analytics tracker on a BaseViewModel after it has been constructed, following Dagger's
 * MembersInjector contract. injectMembers takes a value from the provider and passes it to the
 * static setter, which can also be called on its own.
 */
package ru.cylatra.rolf.core.mvvm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BaseViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BaseViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The provider is asked again on every injection, so whether view models share one tracker
    // depends on the provider's scope.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(BaseViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
