/*
 * Fills the members of an already constructed ProfileMainViewModel. The only one is the analytics
 * tracker, which is set through BaseViewModel_MembersInjector because it belongs to the base view
 * model class.
 */
package ru.cylatra.rolf.profile.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileMainViewModel_MembersInjector implements MembersInjector<ProfileMainViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProfileMainViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ProfileMainViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileMainViewModel_MembersInjector(analyticsTrackerProvider);
  }

  // Calls the provider each time, so a second call replaces the tracker with whatever the provider
  // returns next.
  @Override
  public void injectMembers(ProfileMainViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
