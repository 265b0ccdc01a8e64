/*
 * Sets the injected members of an existing ProfileViewModel. Its one dependency, the analytics
 * tracker, is handed to the BaseViewModel injector, which is the same step
 * ProfileViewModel_Factory.get runs after construction.
 */
package ru.cylatra.rolf.profile.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProfileViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // The provider is asked on every call, so injecting the same instance twice replaces the
    // tracker with the provider's latest value.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
