/*
 * Injects the analytics tracker into an existing SecurityViewModel, handing the field write to
 * BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.profile.features.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SecurityViewModel_MembersInjector implements MembersInjector<SecurityViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SecurityViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SecurityViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SecurityViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SecurityViewModel instance) {
    // A tracker is taken from the provider on each call. This is the same post-construction step
    // that the factory's get() performs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
